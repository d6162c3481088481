/*
 * Creates a new DisposableLiveData of Int each time invoke is called.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

internal object ChangeLiveDataInitializer : Function0<DisposableLiveData<Int>> {
    override fun invoke(): DisposableLiveData<Int> = DisposableLiveData()
}
