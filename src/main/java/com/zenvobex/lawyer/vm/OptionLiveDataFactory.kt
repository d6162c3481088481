/*
 * Object usable wherever a factory lambda is expected; every invoke builds a fresh
 * DisposableLiveData of AttachInfo.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object OptionLiveDataFactory : () -> DisposableLiveData<AttachInfo> {
    override fun invoke(): DisposableLiveData<AttachInfo> {
        return DisposableLiveData()
    }
}
