/*
 * Uploads an image and posts each result, stamped with the caller's position and type, to
 * fileCheckLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect
import java.io.File

internal suspend fun ServiceViewModel.uploadImageAndCollect(file: File, position: Int, type: String): Unit {
    model.uploadImage(file).handleFailure().collect {
        it.position = position
        it.fileType = type
        fileCheckLiveData.postValue(it)
    }
}
