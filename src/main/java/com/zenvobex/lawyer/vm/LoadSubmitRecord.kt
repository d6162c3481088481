/*
 * Queries submit records with the caller's map and posts each emitted result to submitLiveData.
 */
package com.zenvobex.lawyer.vm

/** 问题服务，提交记录 */
internal suspend fun ServiceViewModel.loadSubmitRecord(map: Map<String, String>) {
    model.getSubmitRecord(map)
        .handleFailure()
        .collect {
            submitLiveData.postValue(it) // 提交记录返回信息内容投递
        }
}
