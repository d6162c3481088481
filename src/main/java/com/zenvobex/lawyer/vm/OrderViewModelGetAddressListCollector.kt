/*
 * Passes each address list the flow emits to the view model's addressListLiveData through
 * postValue, which accepts calls from any thread.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.AddressInfo
import kotlinx.coroutines.flow.FlowCollector

internal class OrderViewModelGetAddressListCollector(
    private val viewModel: OrderViewModel
) : FlowCollector<List<AddressInfo>> {
    override suspend fun emit(value: List<AddressInfo>) {
        viewModel.addressListLiveData.postValue(value)
    }

}
