/*
 * Loads one lawyer's details and a paged list of lawyers on the IO dispatcher, posting each
 * emitted result to lazily created live data. Loading details needs id set beforehand, and the
 * list keeps its next page across calls.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.model.LawyerModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class LawyerViewModel @Inject constructor(application: Application, private val model: LawyerModel) :
    BaseViewModel(application) {

    var id: String? = null

    val lawyerLiveData by lazy { DisposableLiveData<Lawyer>() }

    val lawyerListLiveData by lazy { DisposableLiveData<PageData<Lawyer>>() }

    private var page = 1

    fun lawyerInfo() = viewModelScope.launch(Dispatchers.IO) {
        // With no id set, the coroutine ends without requesting or posting anything.
        val currentId = id ?: return@launch
        model.lawyerInfo(currentId).handleFailure().collect {
            lawyerLiveData.postValue(it)
        }
    }

    fun lawyerList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (refresh) page = 1
        val map = hashMapOf("page" to page.toString(), "pageSize" to 10.toString())
        model.lawyerList(map).handleFailure().collect {
            // Stamps the result with the page it was requested for, then advances; a refresh
            // requests and posts page 1 and leaves page at 2.
            lawyerListLiveData.postValue(it.apply { this.page = this@LawyerViewModel.page })
            page++
        }
    }
}
