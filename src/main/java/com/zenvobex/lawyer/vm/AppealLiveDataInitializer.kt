/*
 * Builds a new DisposableLiveData for AppealInfo values on every invoke, acting as a zero-argument
 * factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.AppealInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object AppealLiveDataInitializer : Function0<DisposableLiveData<AppealInfo>> {
    override fun invoke(): DisposableLiveData<AppealInfo> = DisposableLiveData()
}
