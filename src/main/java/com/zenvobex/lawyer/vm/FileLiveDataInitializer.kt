/*
 * Creates a new DisposableLiveData of String each time invoke is called.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object FileLiveDataInitializer : Function0<DisposableLiveData<String>> {
    override fun invoke(): DisposableLiveData<String> = DisposableLiveData()
}
