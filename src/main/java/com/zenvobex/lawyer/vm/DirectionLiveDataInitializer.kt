/*
 * Creates a new DisposableLiveData for lists of OptionInfo from the library entity package each
 * time invoke is called.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.entity.OptionInfo

internal object DirectionLiveDataInitializer : Function0<DisposableLiveData<List<OptionInfo>>> {
    override fun invoke(): DisposableLiveData<List<OptionInfo>> = DisposableLiveData()
}
