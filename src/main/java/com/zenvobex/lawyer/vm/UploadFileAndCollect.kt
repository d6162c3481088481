/*
 * Shows an upload loading message, uploads the file through the model, and posts each result to
 * fileLiveData tagged with fileType.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.FileInfo
import kotlinx.coroutines.flow.collect
import java.io.File

internal suspend fun ServiceViewModel.uploadFileAndCollect(file: File, fileType: String): Unit {
    loadingLiveData.postValue("上传中")
    model.uploadFile(file).handleFailure().collect {
        fileLiveData.postValue(FileInfo(fileType, it))
    }
}
