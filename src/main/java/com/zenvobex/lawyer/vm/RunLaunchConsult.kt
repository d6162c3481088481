/*
 * Starts a consultation with the given parameters; each emitted response goes to consultLiveData,
 * followed by a LaunchServiceEvent on the bus.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus

/// 问题服务，发起咨询
internal suspend fun ServiceViewModel.runLaunchConsult(map: Map<String, String>) {
    model
        .launchConsult(map)
        .handleFailure()
        .collect {
            consultLiveData.postValue(it)  // 发起咨询返回信息投递
            LiveDataBus.post(LaunchServiceEvent(true))
        }
}
