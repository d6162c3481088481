/*
 * Cancels an order, then for each emitted result reloads its detail, posts the cancel outcome and
 * broadcasts an order-list refresh event.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.OrderEvent
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.cancelOrder(
    orderNo: String,
    flag: String?
) {
    model.cancelOrder(orderNo,flag).handleFailure()
        .collect {
            getOrderDetail(orderNo)
            // A null or empty flag posts the server's reply instead.
            cancelLiveData.postValue(if (flag.isNullOrEmpty()) it else flag)
            LiveDataBus.post(OrderEvent("ORDER_LIST"))
        }
}
