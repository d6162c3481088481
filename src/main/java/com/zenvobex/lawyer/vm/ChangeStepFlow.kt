/*
 * Runs model.changeStep with params and posts 1 to changeLiveData for each value collected after
 * handleFailure.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.runChangeStep(params: Map<String, String>) {
    model.changeStep(params)
        .handleFailure()
        .collect {
            changeLiveData.postValue(1)
        }
}
