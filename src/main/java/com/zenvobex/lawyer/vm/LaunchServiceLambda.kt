/*
 * Starts a service through the model and handles each order id it emits. The id is stored on the
 * view model, and apptType sets communicationState. Update consumers for other orders are cleared,
 * and the next screen state is posted.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

private suspend fun ServiceViewModel.launchServiceLambda(map: Map<*, *>, isOrder: Boolean) {
    handleFailure(model.launchService(map)).collect {
        appointmentOrderId = it
        // apptType 2 gives state 1 and 3 gives 2; any other type leaves communicationState
        // unchanged.
        if (apptType == 2) {//语音通话
            communicationState = 1
        } else if (apptType == 3) {//视频通话
            communicationState = 2
        }

        // Each consumer is kept only when its appointmentOrderId equals the new id.
        aUpdateConsumer?.let {
            aUpdateConsumer = if (it.appointmentOrderId == appointmentOrderId) it else null
        }
        vUpdateConsumer?.let {
            vUpdateConsumer = if (it.appointmentOrderId == appointmentOrderId) it else null
        }
        // Orders post to the local LiveData, others to the shared publicDataKey one plus
        // messageLiveData.
        if (isOrder) {
            launchServiceLiveData.postValue(if (appointmentType == 1) ServiceInvitation else ServiceResultConfirm)
        } else {
            publicDataKey.launchServiceLiveData.postValue(if (appointmentType == 1) ServiceInvitation else ServiceResultConfirm)
            messageLiveData.postValue(appointmentOrderId)
        }
    }
}
