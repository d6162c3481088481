/*
 * Requests payment for orderNo and runs pay on each result; ORDER_LIST is posted once collection
 * finishes normally.
 */
package com.zenvobex.lawyer.vm

import android.app.Activity

import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.OrderEvent
import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadPayOrder(orderNo: String, payWay: String, activity: Activity) {
    handleFailure(model.payOrder(orderNo))
        .collect {
            // Skipped when orderDetailLiveData holds no value; otherwise orderNo is set on the
            // held object directly, without postValue.
            orderDetailLiveData.value?.orderNo = it.orderNo
            pay(payWay, it, activity)
        }
    // Refresh the order list once the payment flow has completed
    LiveDataBus.post(OrderEvent("ORDER_LIST"))
}
