/*
 * Loads order list pages of ten into orderListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.loadOrderList(refresh: Boolean) {
    if (refresh)
        page = 1
    val map = hashMapOf(
        "page" to page.toString(),
        "pageSize" to 10.toString()
    )
    model.getOrderList(map).handleFailure().collect {
        // Stamps the page that was requested, e.g. 1 on refresh, before the counter becomes 2.
        orderListLiveData.postValue(it.apply {
            this.page = this@loadOrderList.page
        })
        page++
    }
}
