/*
 * Fetches a ten-item contract page for serviceId and posts it tagged with its page number.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun ServiceViewModel.collectContractList(refresh: Boolean) {
    if (refresh) page = 1
    val map = hashMapOf("id" to serviceId.toString(), "page" to page.toString(), "pageSize" to 10.toString())
    model.getContractList(map).handleFailure().collect {
        docLiveData.postValue(it.apply {
            page = this@collectContractList.page
        })
        // Advancing here makes the next call load the following page.
        page++
    }
}
