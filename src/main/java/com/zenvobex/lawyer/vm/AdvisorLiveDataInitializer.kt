/*
 * Builds a new DisposableLiveData for Advisor values on every invoke, acting as a zero-argument
 * factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.Advisor
import com.zenvobex.library.common.event.DisposableLiveData

internal object AdvisorLiveDataInitializer : Function0<DisposableLiveData<Advisor>> {
    override fun invoke(): DisposableLiveData<Advisor> = DisposableLiveData()
}
