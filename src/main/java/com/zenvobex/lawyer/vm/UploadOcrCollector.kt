/*
 * Forwards every CustomerInfo a flow emits to the view model's ocrLiveData.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import kotlinx.coroutines.flow.FlowCollector

class UploadOcrCollector(private val viewModel: OrderViewModel) : FlowCollector<CustomerInfo> {
    override suspend fun emit(value: CustomerInfo) {
        // postValue hands the value over to the main thread, so emit may be called from any
        // dispatcher.
        viewModel.ocrLiveData.postValue(value)
    }
}
