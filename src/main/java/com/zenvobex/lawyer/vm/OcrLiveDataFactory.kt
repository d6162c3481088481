/*
 * Works as a no-argument function: each call returns a new, empty DisposableLiveData holding
 * CustomerInfo.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object OcrLiveDataFactory : () -> DisposableLiveData<CustomerInfo> {

    override fun invoke(): DisposableLiveData<CustomerInfo> {
        return DisposableLiveData()
    }
}
