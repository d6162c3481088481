/*
 * Requests one enrollment's detail by id and collects it with EnrollmentDetailCollector.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.loadEnrollmentDetail(id: String) {
    model.salonApplyInfo(id)
        .handleFailure()
        .collect(EnrollmentDetailCollector(this))
}
