/*
 * Builds a new DisposableLiveData for ESignInfo values on every invoke, acting as a zero-argument
 * factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ESignInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object ESignLiveDataInitializer : Function0<DisposableLiveData<ESignInfo>> {
    override fun invoke(): DisposableLiveData<ESignInfo> = DisposableLiveData()
}
