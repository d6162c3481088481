/*
 * Fetches user info and posts each emitted value to userInfoLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.loadUserInfo() {
    handleFailure(model.getUserInfo()).collect {
        userInfoLiveData.postValue(it)
    }
}
