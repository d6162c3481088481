package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSaveCustomerInfo(map: MutableMap<String, Any?>) {
    handleFailure(model.saveCustomerInfo(map)).collect {
        // Each emitted customer result replaces the LiveData value that observers see.
        customerLiveData.postValue(it)
    }
}
