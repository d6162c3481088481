/*
 * Creates a new DisposableLiveData of String each time invoke is called, as a factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object EvaluateLiveDataInitializer : Function0<DisposableLiveData<String>> {
    override fun invoke(): DisposableLiveData<String> = DisposableLiveData()
}
