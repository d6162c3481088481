/*
 * Builds a new DisposableLiveData of String each time this factory is invoked.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object FileLiveDataFactory : () -> DisposableLiveData<String> {
    override fun invoke(): DisposableLiveData<String> {
        return DisposableLiveData<String>()
    }
}
