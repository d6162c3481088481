/*
 * Forwards each EnrollmentDetail that a flow emits into the view model's enrollmentDetailLiveData,
 * so collecting a flow with it feeds that LiveData.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.EnrollmentDetail

import kotlinx.coroutines.flow.FlowCollector

internal class EnrollmentDetailCollector(private val model: MineViewModel) : FlowCollector<EnrollmentDetail> {
    override suspend fun emit(value: EnrollmentDetail) {
        model.enrollmentDetailLiveData.postValue(value)
    }
}
