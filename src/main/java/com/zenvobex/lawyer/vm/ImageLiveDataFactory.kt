/*
 * Supplies a new, empty DisposableLiveData of String on each invoke call.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

object ImageLiveDataFactory : () -> DisposableLiveData<String> {
    override fun invoke(): DisposableLiveData<String> = DisposableLiveData()
}
