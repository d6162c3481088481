/*
 * Loads contract types, paged contract lists, contract details and file downloads through
 * ContractModel on the IO dispatcher, posting each flow emission to a LiveData. getDocList keeps
 * its paging position in page, so list calls must run in order. A download with an id also records
 * itself and broadcasts a DownloadEvent before the path is posted.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.entity.ContractTypeInfo
import com.zenvobex.lawyer.model.ContractModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.event.DownloadEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ContractViewModel @Inject constructor(
  application: Application, private val model: ContractModel
) : BaseViewModel(application) {
  /**
   * Next page to request: reset to 1 on refresh and increased by one after each emitted page.
   */
  private var page = 1

  val contractLiveData by lazy { DisposableLiveData<ContractTypeInfo>() }
  val contractListLiveData by lazy { DisposableLiveData<PageData<ContractInfo>>() }
  val contractInfoLiveData by lazy { MutableLiveData<ContractInfo>() }
  val fileLiveData by lazy { MutableLiveData<String>() }

  var id: String? = null

  fun getDocTypes() = viewModelScope.launch(Dispatchers.IO) {
    model.getDocTypes().handleFailure()
      .collect {
        contractLiveData.postValue(it)
      }
  }

  fun getDocList(refresh: Boolean, id: String, subId: String) = viewModelScope.launch(Dispatchers.IO) {
    if (refresh) page = 1
    val params = hashMapOf(
      "parentTypeID" to id,
      "sonTypeID" to subId,
      "page" to page.toString(),
      "pageSize" to 10.toString()
    )
    model.getDocList(params).handleFailure()
      .collect {
        // Stamps the page just requested onto the result before page++ moves on; for example, a
        // refresh sends and stamps 1, and the next call sends 2.
        contractListLiveData.postValue(it.apply { page = this@ContractViewModel.page })
        page++
      }
  }

  fun getDocInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
    model.getDocInfo(id).handleFailure()
      .collect {
        contractInfoLiveData.postValue(it)
      }
  }

  fun download(url: String, path: String, id: String? = null) = viewModelScope.launch(Dispatchers.IO) {
    model.downloadFile(url, path).handleFailure()
      .collect { path ->
        if (id == null) {
          fileLiveData.postValue(path)
        } else {
          // Record the download before publishing the file path
          model.addRecord(id).handleFailure()
            .collect {
              LiveDataBus.post(DownloadEvent())
            }
          // Posted only after the record flow finishes collecting.
          fileLiveData.postValue(path)
        }
      }
  }
}
