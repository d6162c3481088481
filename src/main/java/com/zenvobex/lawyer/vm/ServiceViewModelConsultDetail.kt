/*
 * Collects consult details for the given id and posts each value to consultInfoLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectConsultDetail(id: String) {
    model.getConsultDetail(id).handleFailure()
        .collect {
            consultInfoLiveData.postValue(it)
        }
}
