package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.DisposableLiveData

/**
 * The lazy delegate lives at top level, so every MineViewModel shares this one instance.
 */
internal val MineViewModel.loginOutLiveData: DisposableLiveData<Any> by lazy {
    DisposableLiveData()
}
