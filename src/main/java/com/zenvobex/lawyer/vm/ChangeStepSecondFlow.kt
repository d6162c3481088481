/*
 * Runs model.changeStepSecond with params and posts 2 to changeLiveData for each collected value,
 * where the first-step flow posts 1.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.runChangeStepSecond(params: Map<String, String>) {
    model.changeStepSecond(params)
        .handleFailure()
        .collect {
            changeLiveData.postValue(2)
        }
}
