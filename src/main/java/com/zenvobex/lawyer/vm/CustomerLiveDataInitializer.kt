/*
 * Builds a new DisposableLiveData for CustomerInfo values on every invoke, acting as a
 * zero-argument factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object CustomerLiveDataInitializer : Function0<DisposableLiveData<CustomerInfo>> {
    override fun invoke(): DisposableLiveData<CustomerInfo> = DisposableLiveData()
}
