/*
 * Pages through coupons filtered by couponStatus, using the same page counter as loadConsultList;
 * refresh restarts at page 1.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

/**
 * 获取我的优惠券的列表
 */
suspend fun MineViewModel.loadCoupon(refresh: Boolean, couponStatus: String) {
    if (refresh) {
        page = 1
    }
    val params = hashMapOf("page" to "${page}", "pageSize" to "10", "couponStatus" to couponStatus)


    model.getCouponList(params).handleFailure().collect {
        couponListLiveData.postValue(it.apply { page = this@loadCoupon.page })
        // Incrementing after the post makes the next call fetch the following page.
        page++
    }
}
