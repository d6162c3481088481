/*
 * Fetches info for id from the model and posts each emitted value to customerLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchInfo(id: String) {
    model.getInfo(id).handleFailure().collect {
        customerLiveData.postValue(it)
    }
}
