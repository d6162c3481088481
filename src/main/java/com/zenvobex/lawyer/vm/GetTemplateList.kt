package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.loadTemplateList(refresh: Boolean) {
    // Refresh restarts at page 1; otherwise the current page is sent, and the collector advances
    // it.
    if (refresh) {
        page = 1
    }
    val map = hashMapOf(
        "page" to page.toString(),
        "pageSize" to 10.toString(),
        "fileExt" to "",
        "fileName" to ""
    )
    handleFailure(model.getTemplateList(map)).collect(MineViewModelGetTemplateListCollector(this))
}
