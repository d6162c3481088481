/*
 * Loads ten-message pages filtered by messStatus into systemNoticeListLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.loadMessList(
    refresh: Boolean,
    messStatus: Int
) {
    // page is also used by the enrollment, order and template loaders; refresh restarts it at 1.
    if (refresh)
        page = 1
    val map = hashMapOf(
        "page" to page.toString(),
        "pageSize" to 10.toString(),
        "messStatus" to messStatus.toString()
    )
    model.getMessList(map).handleFailure().collect {
        systemNoticeListLiveData.postValue(
            it.apply {
                this.page = this@loadMessList.page
            }
        )
        page++
    }
}
