/*
 * Posts each option info emitted for id, after handleFailure, to optionLiveData.
 */
package com.zenvobex.lawyer.vm

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.loadOptionInfo(id: String)  {
      handleFailure(model.getOptionInfo(id)).collect { optionLiveData.postValue(it)}
  }
