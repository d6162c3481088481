package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

/**
 * There is one lazy instance for all OrderViewModel receivers, created on first read.
 */
val OrderViewModel.fileLiveData: DisposableLiveData<Map<String,String>> by lazy {
    DisposableLiveData()
}
