/*
 * Each call builds a new DisposableLiveData carrying AdvisorInfo; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.AdvisorInfo
import com.zenvobex.library.common.event.DisposableLiveData

object ServiceLiveDataFactory: () -> DisposableLiveData<AdvisorInfo> by {
     DisposableLiveData()
}
