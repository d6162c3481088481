/*
 * Collects the company list flow and posts each value to companyListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectCompanyList() {
    model.getCompanyList().handleFailure().collect {
        companyListLiveData.postValue(it)
    }
}
