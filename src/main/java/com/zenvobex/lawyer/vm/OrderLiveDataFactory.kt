/*
 * Invoking this object yields a distinct, empty DisposableLiveData carrying String values each
 * time.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object OrderLiveDataFactory : () -> DisposableLiveData<String> {
    override fun invoke(): DisposableLiveData<String> {
        return DisposableLiveData()
    }
}
