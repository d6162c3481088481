package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

/**
 * Shared by all MineViewModels: the lazy delegate is top-level, so one instance exists.
 */
internal val MineViewModel.userInfoUpLiveData by lazy {
    DisposableLiveData<Any>()
}
