package com.zenvobex.lawyer.vm

import android.app.Activity
import kotlinx.coroutines.flow.collect

internal class BuyServiceRequest(
    private val model: OrderViewModel,
    private val map: MutableMap<String, Any?>,
    private val activity: Activity
) {

    suspend fun run() {
        // The map may hold nulls; a null "payway" skips payment like a missing one.
        model.handleFailure(model.model.buyService(map)).collect {
            (map["payway"] as String?)?.let { it1 -> model.pay(it1, it, activity) }
        }
    }
}
