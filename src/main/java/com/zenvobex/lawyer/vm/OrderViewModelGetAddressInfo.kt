/*
 * Fetches one address by id and posts each emitted result to addressInfoLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.getAddressInfo(id: String) {
    model.getAddressInfo(id).handleFailure()
        .collect {
            addressInfoLiveData.postValue(it)
        }
}
