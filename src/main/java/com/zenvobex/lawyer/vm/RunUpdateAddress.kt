/*
 * Runs model.updateAddress through handleFailure and posts status 0 per emission, discarding its
 * value.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runUpdateAddress(map: Map<String, String>) {
    handleFailure(model.updateAddress(map)).collect {
        addressStatusLiveData.postValue(0)
    }
}
