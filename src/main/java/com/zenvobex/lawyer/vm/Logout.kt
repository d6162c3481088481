/*
 * Calls the model's logout and posts each emitted result to loginOutLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.logout() {
    handleFailure(model.logout()).collect {
        loginOutLiveData.postValue(it)
    }
}
