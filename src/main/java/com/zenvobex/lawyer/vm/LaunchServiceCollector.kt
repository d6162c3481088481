/*
 * Stamps each collected launch result with the order flag and service id, posts it to
 * launchLiveData and broadcasts a LaunchServiceEvent.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.LaunchResultInfo
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchServiceCollector(private val viewModel: ServiceViewModel, private val order: Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as LaunchResultInfo).apply {
            isOrder = order
            // A null serviceId on the view model keeps the id the result already had.
            serviceId = viewModel.serviceId ?: serviceId
            viewModel.launchLiveData.postValue(this) // 服务发起返回信息内容投递
            LiveDataBus.post(LaunchServiceEvent(true))
        }
    }
}
