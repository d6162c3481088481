package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

private suspend fun ServiceViewModel.saveCheckLambda(map: Map<*, *>, lastIndex: Boolean) {
    // The emitted value is ignored; only lastIndex is posted, once per emission.
    handleFailure(model.saveCheck(map)).collect {
        saveLiveData.postValue(lastIndex)
    }
}
