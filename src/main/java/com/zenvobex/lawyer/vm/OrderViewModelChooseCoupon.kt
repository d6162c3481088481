/*
 * Sends the chosen coupon request and posts each emitted result to couponLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.chooseCoupon(
    body: Map<String, String>
) {
    model.chooseCoupon(body).handleFailure()
        .collect {
           couponLiveData.postValue(it)
        }
}
