/*
 * Runs model.saveCustomerInfo through handleFailure, posting every emitted item to
 * customerLiveData for observers.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSaveCustomerInfo(map: Map<String, String>) {
    handleFailure(model.saveCustomerInfo(map)).collect {
        customerLiveData.postValue(it)
    }
}
