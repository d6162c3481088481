/*
 * Requests product info of the given type and posts each emitted value to advisorLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchProductInfo(type: String) {
    model.getProductInfo(type).handleFailure().collect {
        advisorLiveData.postValue(it)
    }
}
