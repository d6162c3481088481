/*
 * Each call builds a new DisposableLiveData for RecordServiceInfo, with the type argument written
 * out explicitly.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.library.common.event.DisposableLiveData

object ServiceRecordInfoLiveDataFactory: () -> DisposableLiveData<RecordServiceInfo> by {
     DisposableLiveData<RecordServiceInfo>()
}
