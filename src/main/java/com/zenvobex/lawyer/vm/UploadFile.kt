package com.zenvobex.lawyer.vm

import java.io.File
import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.uploadFile(file: File) {
    val upload = model.uploadFile(file)
    // Suspends the caller until the upload flow completes, posting each emitted result.
    handleFailure(upload).collect {
        fileLiveData.postValue(it)
    }
}
