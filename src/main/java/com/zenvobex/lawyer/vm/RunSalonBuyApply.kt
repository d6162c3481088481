/*
 * Runs model.salonBuyApply through handleFailure and posts an empty string for each emitted item.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSalonBuyApply(map: Map<String, String>) {
    handleFailure(model.salonBuyApply(map)).collect {
        orderLiveData.postValue("")
    }
}
