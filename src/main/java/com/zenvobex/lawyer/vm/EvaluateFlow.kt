/*
 * Runs model.evaluate with params and posts each value collected after handleFailure to
 * evaluateLiveData unchanged.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.runEvaluate(params: Map<String, String>) {
    model.evaluate(params)
        .handleFailure()
        .collect {
            evaluateLiveData.postValue(it)
        }
}
