package com.zenvobex.lawyer.vm

import java.io.File

// Shows the loading state, then runs OCR on the file and collects the recognised customer info.
internal suspend fun OrderViewModel.uploadOcr(file: File) {
    // postValue, not setValue, since this may run off the main thread.
    loadingLiveData.postValue("识别中")
    model.uploadOcr(file)
        .handleFailure()
        .collect(UploadOcrCollector(this))
}
