/*
 * Collects the adviser list flow and posts each value to adviserListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectAdviserList() {
    model.getAdviserList().handleFailure().collect {
        adviserListLiveData.postValue(it)
    }
}
