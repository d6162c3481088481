/*
 * Callable object returning a new DisposableLiveData of LaunchResultInfo on every invocation,
 * usable as a no-argument factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.LaunchResultInfo
import com.zenvobex.library.common.event.DisposableLiveData

object LaunchLiveDataFactory : () -> DisposableLiveData<LaunchResultInfo> {
    override fun invoke(): DisposableLiveData<LaunchResultInfo> = DisposableLiveData()
}
