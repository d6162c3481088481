/*
 * Each invocation returns a fresh DisposableLiveData of String, never a shared instance.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

object ServiceTipsLiveDataFactory:()-> DisposableLiveData<String> by {
    DisposableLiveData()
}
