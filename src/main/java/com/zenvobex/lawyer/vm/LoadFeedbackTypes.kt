/*
 * Fetches the feedback type list and posts each emitted result to feedbackTypesLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

// 获取意见反馈类型列表
suspend fun MineViewModel.loadFeedbackTypes() {
    model.feedbackTypes()
        .handleFailure()
        .collect {
            feedbackTypesLiveData.postValue(it)
        }
}
