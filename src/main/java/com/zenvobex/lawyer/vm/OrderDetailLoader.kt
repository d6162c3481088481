/*
 * Fetches the order detail for orderNo and posts each emitted value to orderDetailLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadOrderDetail(orderNo: String) {
    handleFailure(model.getOrderDetail(orderNo)).collect { orderDetailLiveData.postValue(it)}

}
