/*
 * Runs the model's save check through handleFailure and posts lastIndex to saveLiveData on each
 * emission.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.saveCheckLambda(map: Map<String, String>, lastIndex: Boolean) {
    handleFailure(model.saveCheck(map)).collect {
        saveLiveData.postValue(lastIndex)
    }
}
