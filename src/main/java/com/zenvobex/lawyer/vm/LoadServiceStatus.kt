/*
 * Requests the consultation topic status and posts every emitted result to serviceStatusLiveData.
 */
package com.zenvobex.lawyer.vm

/** 咨询话题状态 */
internal suspend fun ServiceViewModel.loadServiceStatus() {
    model
        .getServiceStatus()
        .handleFailure()
        .collect {
            serviceStatusLiveData.postValue(it) // 话题状态返回信息投递
        }
}
