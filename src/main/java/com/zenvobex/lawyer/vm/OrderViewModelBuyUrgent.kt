/*
 * Asks for urgent handling of an order and reacts to each emitted reply: a success posts the
 * reply's pay info, serialized with gson, to payInfo; any other reply posts an UrgentInfoDialog
 * built from the request body and that reply.
 */
package com.zenvobex.lawyer.vm

import android.app.Activity

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.buyUrgent(
    body: Map<String, String>,
    activity: Activity
) {
    model.buyUrgent(body).handleFailure()
        .collect {
            // Only the exact string "1" counts as success; every other status opens the dialog.
            if (it.status == "1") {
                payInfo.postValue(gson.toJson(it.payInfo))
            } else {
                dialog.postValue(UrgentInfoDialog().apply {
                    this.body = body
                    this.info = it
                    listener = object : UrgentInfoDialog.OnUrgentChooseListener {
                        override fun onYesClick() {
                            activity.toast("加急失败，请重新检查您的网络或订单")
                        }

                        override fun onCancelClick() {
                            activity.toast("已取消加急办理")
                        }
                    }
                }
                )
            }
        }
}
