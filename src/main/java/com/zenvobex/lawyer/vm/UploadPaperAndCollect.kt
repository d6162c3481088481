/*
 * Shows an upload loading message, uploads the file through the model, and posts each result to
 * paperLiveData tagged with fileType.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.FileInfo
import kotlinx.coroutines.flow.collect
import java.io.File

internal suspend fun ServiceViewModel.uploadPaperAndCollect(file: File, fileType: String): Unit {
    loadingLiveData.postValue("上传中")
    model.uploadFile(file).handleFailure().collect {
        paperLiveData.postValue(FileInfo(fileType, it))
    }
}
