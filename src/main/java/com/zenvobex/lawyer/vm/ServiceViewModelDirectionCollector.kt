/*
 * Flow collector that forwards each emitted value, cast unchecked, to the view model's
 * directionLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.FlowCollector

class ServiceViewModelDirectionCollector(private val viewModel: ServiceViewModel) :
    FlowCollector<Any?> {
    /**
     * A null value passes through and posts null.
     */
    override suspend fun emit(value: Any?) {
        // List<Nothing> fits whatever element type directionLiveData holds
        @Suppress("UNCHECKED_CAST")
        viewModel.directionLiveData.postValue(value as List<Nothing>?)
    }
}
