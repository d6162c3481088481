/*
 * Sends the map to the model and posts each default-service result to defaultListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadServiceDefault(map: Map<String, String>) {
    handleFailure(model.getServiceDefault(map)).collect { defaultListLiveData.postValue(it)}
}
