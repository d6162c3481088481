/*
 * Loads enrollment list pages of ten into enrollmentListLiveData, using the view model's shared
 * page counter.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.loadEnrollmentList(refresh: Boolean) {
    if (refresh)
        page = 1
    val map = hashMapOf(
        "page" to page.toString(),
        "pageSize" to 10.toString()
    )
    model.getEnrollmentList(map)
        .handleFailure()
        .collect {
            enrollmentListLiveData.postValue(it.apply {
                this.page = this@loadEnrollmentList.page
            })
            // Advance so the next non-refresh call fetches the following page.
            page++
        }
}
