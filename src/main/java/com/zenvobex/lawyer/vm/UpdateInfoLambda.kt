package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

private suspend fun ServiceViewModel.updateInfoLambda(map: Map<*, *>) {
    // postValue allows this off the main thread; rapid emissions may collapse to the last.
    handleFailure(model.updateInfo(map)).collect { orderId ->
        modifyLiveData.postValue(orderId)
    }
}
