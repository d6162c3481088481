/*
 * Forwards each value a flow emits into the view model's reportDetailLiveData.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ReportDetail

import kotlinx.coroutines.flow.FlowCollector

class ServiceViewModelGetReportDetailCollector(private val viewModel: ServiceViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or any non-ReportDetail value, so the flow must carry
        // ReportDetail.
        viewModel.reportDetailLiveData.postValue(value as ReportDetail)
    }
}
