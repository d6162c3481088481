package com.zenvobex.lawyer.vm

import android.app.Activity
import kotlinx.coroutines.flow.collect

internal class BuyServiceRequest(
    private val model: OrderViewModel,
    private val map: Map<String, String>,
    private val activity: Activity
) {

    suspend fun run() {
        // A missing "payway" skips payment.
        model.handleFailure(model.model.buyService(map)).collect {
            // The payway string goes first, then the emitted result.
            map["payway"]?.let { it1 -> model.pay(it1, it, activity) }
        }
    }
}
