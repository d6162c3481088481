package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(private val owner: UploadFileLambda) :FlowCollector<Any>
     {
         override suspend fun emit(value: Any) {
             // Type "2" posts to fileLiveData and anything else to imageLiveData; non-String
             // values throw.
             if (owner.fileType == "2") {//文件
                 owner.model.fileLiveData.postValue(value as String)
             }else{
                 owner.model.imageLiveData.postValue(value as String)
             }
         }

     }
