/*
 * Each call builds a new DisposableLiveData carrying ServiceStatus; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ServiceStatus
import com.zenvobex.library.common.event.DisposableLiveData

object ServiceStatusLiveDataFactory: () -> DisposableLiveData<ServiceStatus> by {
     DisposableLiveData()
}
