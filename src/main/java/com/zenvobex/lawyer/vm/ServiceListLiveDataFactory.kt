/*
 * Each call builds a new DisposableLiveData carrying HomeInfo; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.library.common.event.DisposableLiveData

object ServiceListLiveDataFactory: () -> DisposableLiveData<HomeInfo> by {
     DisposableLiveData()
}
