package com.zenvobex.lawyer.vm

import android.app.Activity
import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSalonBuy(map: Map<String, String>, act: Activity) {
    // pay runs once per item emitted.
    handleFailure(model.salonBuy(map)).collect {
        // Pay for the order only when a pay way was chosen
        val way = map["payway"]
        if (way != null) {
            pay(way, it, act)
        }
    }
}
