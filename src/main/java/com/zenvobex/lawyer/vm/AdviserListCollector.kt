/*
 * Forwards each list the flow emits, unchanged and including empty lists, to the view model's
 * companyListLiveData through postValue.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo

import kotlinx.coroutines.flow.FlowCollector

internal class AdviserListCollector(
    private val viewModel: ServiceViewModel
) : FlowCollector<List<CustomerInfo>> {
    override suspend fun emit(value: List<CustomerInfo>) {
        viewModel.companyListLiveData.postValue(value)
    }
}
