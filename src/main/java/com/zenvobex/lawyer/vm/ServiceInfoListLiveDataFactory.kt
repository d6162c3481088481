/*
 * Each invocation builds a new DisposableLiveData for paged ServiceInfo results, so no instance is
 * shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ServiceInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

object ServiceInfoListLiveDataFactory:()-> DisposableLiveData<PageData<ServiceInfo>> by {
   DisposableLiveData()
}
