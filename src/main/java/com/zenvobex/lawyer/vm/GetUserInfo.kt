package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.loadUserInfo() {
    val userInfo = model.getUserInfo()
    // Suspends until the flow ends, posting every value that handleFailure lets through.
    handleFailure(userInfo).collect {
        userInfoLiveData.postValue(it)
    }
}
