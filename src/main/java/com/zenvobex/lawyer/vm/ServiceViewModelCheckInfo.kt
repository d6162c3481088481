/*
 * Collects check info for the given id, posting each value to checkLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectCheckInfo(id: String) {
    model.getCheckInfo(id).handleFailure().collect {
        checkLiveData.postValue(it)
    }
}
