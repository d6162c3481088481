package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.logout() {
    val logout = model.logout()
    // Each emitted result is posted; collection suspends the caller until the flow completes.
    handleFailure(logout).collect {
        loginOutLiveData.postValue(it)
    }
}
