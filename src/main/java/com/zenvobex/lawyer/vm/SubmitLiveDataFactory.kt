/*
 * Each call builds a new DisposableLiveData carrying SubmitInfo; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.SubmitInfo
import com.zenvobex.library.common.event.DisposableLiveData

object SubmitLiveDataFactory: () -> DisposableLiveData<SubmitInfo> by {
     DisposableLiveData()
}
