/*
 * Uploads the file via the model, posting each emitted result to fileLiveData.
 */
package com.zenvobex.lawyer.vm

import java.io.File
import kotlinx.coroutines.flow.collect

internal suspend fun MineViewModel.uploadFile(file: File) {
    handleFailure(model.uploadFile(file)).collect {
        fileLiveData.postValue(it)
    }
}
