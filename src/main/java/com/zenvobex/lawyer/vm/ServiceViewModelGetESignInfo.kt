/*
 * Requests ESign info for orderNo and posts each value the flow emits to eSignLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun ServiceViewModel.fetchESignInfo(orderNo: String) {
    model.getESignInfo(orderNo).handleFailure().collect {
        eSignLiveData.postValue(it)
    }
}
