package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.library.common.event.DisposableLiveData

/**
 * The member of the same name wins over this extension, so each MineViewModel hands on its own
 * LiveData.
 */
internal val MineViewModel.userInfoLiveData: DisposableLiveData<UserInfo>
    get() = userInfoLiveData
