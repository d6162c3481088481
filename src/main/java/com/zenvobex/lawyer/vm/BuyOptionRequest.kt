package com.zenvobex.lawyer.vm

import android.app.Activity
import kotlinx.coroutines.flow.collect

internal class BuyOptionRequest(
    private val model: OrderViewModel,
    private val map: Map<String, String>,
    private val activity: Activity
) {

    suspend fun run() {
        model.handleFailure(model.model.buyOption(map)).collect {
            // Without a payway entry, pay is never called.
            map["payway"]?.let { it1 -> model.pay(it1, it, activity) }
        }
    }
}
