/*
 * Collects upload results and routes each value to the view model's file or image LiveData. The
 * choice depends on fileType, which is fixed at construction.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(private val model: ServiceViewModel, private val fileType: String) :FlowCollector<Any>
     {
         override suspend fun emit(value: Any) {
             // Only "2" selects the file LiveData; any other fileType goes to the image LiveData.
             if (fileType == "2") {//文件
                 // A value that is not a String throws ClassCastException here.
                 model.fileLiveData.postValue(value as String)
             }else{
                 model.imageLiveData.postValue(value as String)
             }
         }

     }
