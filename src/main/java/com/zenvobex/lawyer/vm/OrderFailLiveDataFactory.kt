/*
 * Factory object whose invoke creates a new, empty DisposableLiveData of String per call.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object OrderFailLiveDataFactory : () -> DisposableLiveData<String> {
    override fun invoke(): DisposableLiveData<String> {
        return DisposableLiveData()
    }
}
