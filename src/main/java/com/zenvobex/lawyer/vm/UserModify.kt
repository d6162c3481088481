/*
 * Sends the profile fields in map to the model and reports each emitted result.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.UserInfoEvent
import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.userModify(map: Map<String, String>) {
    handleFailure(model.userModify(map)).collect {
        // A fresh UserInfoEvent goes on LiveDataBus before userInfoUpLiveData updates.
        LiveDataBus.post(UserInfoEvent())
        userInfoUpLiveData.postValue(it)
    }
}
