package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.library.common.event.DisposableLiveData

/**
 * There is one lazy instance for all OrderViewModel receivers, created on first read.
 */
val OrderViewModel.defaultListLiveData: DisposableLiveData<ComboDefault> by lazy {
    DisposableLiveData()
}
