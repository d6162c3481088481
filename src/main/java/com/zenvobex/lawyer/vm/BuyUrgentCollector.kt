package com.zenvobex.lawyer.vm

import android.app.Activity
import com.zenvobex.lawyer.entity.PayInfo
import kotlinx.coroutines.flow.FlowCollector

internal class BuyUrgentCollector(
    private val model: OrderViewModel,
    private val map: Map<String, Any?>,
    private val activity: Activity
) : FlowCollector<PayInfo> {

    /**
     * A non-String payway makes the cast throw, and a null one skips payment.
     */
    override suspend fun emit(value: PayInfo) {
        (map["payway"] as String?)?.let { model.pay(it, value, activity) }
    }
}
