/*
 * Collects the appeal detail flow and posts each value to appealLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectAppealDetail() {
    model.getAppealDetail().handleFailure().collect {
        appealLiveData.postValue(it)
    }
}
