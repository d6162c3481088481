/*
 * Builds a new DisposableLiveData for ConsultInfo values on every invoke, acting as a
 * zero-argument factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ConsultInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object ConsultInfoLiveDataInitializer : Function0<DisposableLiveData<ConsultInfo>> {
    override fun invoke(): DisposableLiveData<ConsultInfo> = DisposableLiveData()
}
