/*
 * Loads one page of ten consult items, posts it to benefitListLiveData and advances the shared
 * page counter.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

/**
 * 获取咨询列表
 */
suspend fun MineViewModel.loadConsultList(refresh: Boolean) {
    if (refresh) {
        page = 1
    }
    val params = hashMapOf("page" to "${page}", "pageSize" to "10")


    model.getConsultList(params).handleFailure().collect {
        // The posted result is stamped with its own page before the counter moves on, e.g. page 1
        // then 2.
        benefitListLiveData.postValue(it.apply { page = this@loadConsultList.page })
        page++
    }

}
