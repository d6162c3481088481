/*
 * Fetches directions from the model and posts each emitted value to directionLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchDirection() {
    model.getDirection().handleFailure().collect {
        directionLiveData.postValue(it)
    }
}
