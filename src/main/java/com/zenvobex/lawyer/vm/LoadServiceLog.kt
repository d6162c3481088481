/*
 * Fetches service records for the given query map and posts each emitted result to
 * serviceRecordInfoLiveData.
 */
package com.zenvobex.lawyer.vm

/** 服务记录 */
internal suspend fun ServiceViewModel.loadServiceLog(map: Map<String, String>) {
    model
        .getServiceLog(map)
        .handleFailure()
        .collect {
            serviceRecordInfoLiveData.postValue(it) // 服务记录返回信息投递
        }
}
