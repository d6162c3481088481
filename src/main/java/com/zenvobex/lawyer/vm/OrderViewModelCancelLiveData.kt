package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

/**
 * A top-level delegated extension keeps one lazy instance, so every OrderViewModel shares this
 * LiveData.
 */
val OrderViewModel.cancelLiveData: DisposableLiveData<String> by lazy {
    DisposableLiveData()
}
