package com.zenvobex.lawyer.vm

import android.app.Activity
import kotlinx.coroutines.flow.collect

suspend inline fun OrderViewModel.runSalonBuy(map: Map<String, String>, act: Activity) {
    // pay runs once per item emitted. A payway that is not a String fails the cast.
    handleFailure(model.salonBuy(map)).collect {
        // Pay for the order only when a pay way was chosen
        val way = map["payway"] as String?
        if (way != null) {
            pay(way, it, act)
        }
    }
}
