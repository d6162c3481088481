/*
 * Creates a new DisposableLiveData for ServiceDocInfo results wrapped in PageData each time invoke
 * is called, so every call yields a separate holder.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

internal object DocLiveDataInitializer : Function0<DisposableLiveData<PageData<ServiceDocInfo>>> {
    override fun invoke(): DisposableLiveData<PageData<ServiceDocInfo>> = DisposableLiveData()
}
