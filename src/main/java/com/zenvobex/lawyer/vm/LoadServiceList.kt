package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

/** 问题服务列表 */
internal suspend fun ServiceViewModel.loadServiceList(refresh: Boolean, type: String) {
    // Refresh restarts paging at 1; otherwise the current page is sent.
    if (refresh) {
        page = 1
    }
    // Page and page size go as strings, with size fixed at 10.
    val map: HashMap<String, String> =
        hashMapOf("id" to serviceId.toString(), "searchType" to type, "page" to "$page", "pageSize" to "10")
    model
        .getServiceList(map)
        .handleFailure()
        .collect {
            // The result is stamped with the page it answers before the counter moves on, so
            // after a refresh the first result carries 1 and the counter becomes 2.
            it.page = page
            serviceInfoListLiveData.postValue(it)
            page++
        }
}
