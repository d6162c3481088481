/*
 * Runs model.saveBillInfo through handleFailure and posts each emitted result to billLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSaveBillInfo(map: Map<String, String>) {
    handleFailure(model.saveBillInfo(map)).collect {
        billLiveData.postValue(it)
    }
}
