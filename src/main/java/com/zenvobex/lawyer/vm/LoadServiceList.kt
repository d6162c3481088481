package com.zenvobex.lawyer.vm

/** 问题服务列表 */
internal suspend fun ServiceViewModel.loadServiceList(refresh: Boolean, type: String) {
    // Refresh restarts paging at 1; otherwise the current page is sent.
    if (refresh) {
        page = 1
    }
    // Page and page size go as strings, with size fixed at 10.
    val map: HashMap<String, Any> =
        hashMapOf("id" to serviceId, "searchType" to type, "page" to "$page", "pageSize" to "10")
    model
        .getServiceList(map)
        .handleFailure()
        .collect(ServiceListCollector(this))
}
