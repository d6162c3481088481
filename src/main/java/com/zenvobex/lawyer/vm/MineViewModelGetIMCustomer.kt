/*
 * Fetches the IM customer and posts each emitted result to chatLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.getIMCustomer() {
    model.getIMCustomer()
        .handleFailure()
        .collect {
            chatLiveData.postValue(it)
        }
}
