/*
 * Sends the info update through handleFailure and posts each emitted order id to modifyLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.updateInfoLambda(map: Map<String, String>) {
    handleFailure(model.updateInfo(map)).collect { orderId ->
        modifyLiveData.postValue(orderId)
    }
}
