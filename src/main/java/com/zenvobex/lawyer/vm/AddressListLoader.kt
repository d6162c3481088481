/*
 * Posts each address list from the model, after handleFailure, to addressListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadAddressList() {
    handleFailure(model.getAddressList()).collect { addressListLiveData.postValue(it) }
}
