package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.library.common.event.DisposableLiveData

/**
 * The top-level lazy makes this one shared instance for every MineViewModel, not per object.
 */
internal val MineViewModel.userInfoLiveData by lazy {
    DisposableLiveData<UserInfo>()
}
