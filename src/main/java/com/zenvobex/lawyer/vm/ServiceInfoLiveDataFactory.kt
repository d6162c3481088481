/*
 * Each call builds a new DisposableLiveData carrying ServiceListInfo; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.library.common.event.DisposableLiveData

object ServiceInfoLiveDataFactory: () -> DisposableLiveData<ServiceListInfo> by {
     DisposableLiveData()
}
