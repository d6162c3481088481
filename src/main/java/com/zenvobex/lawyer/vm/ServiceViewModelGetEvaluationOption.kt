/*
 * Fetches evaluation options from the model and posts each emitted value to optionLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchEvaluationOption() {
    model.getEvaluationOption().handleFailure().collect {
        optionLiveData.postValue(it)
    }
}
