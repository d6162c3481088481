/*
 * Creates a new DisposableLiveData typed Any, so values of any type fit.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object ConsultLiveDataInitializer : Function0<DisposableLiveData<Any>> {
    override fun invoke(): DisposableLiveData<Any> = DisposableLiveData()
}
