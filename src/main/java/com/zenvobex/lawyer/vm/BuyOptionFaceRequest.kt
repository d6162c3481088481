package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal class BuyOptionFaceRequest(
    private val model: OrderViewModel,
    private val map: Map<String, String>
) {

    suspend fun run() {
        // No payment step here; each result just posts to orderLiveData.
        model.handleFailure(model.model.buyOptionFace(map)).collect {
            model.orderLiveData.postValue("")
        }
    }
}
