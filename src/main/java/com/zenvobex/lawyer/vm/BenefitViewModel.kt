/*
 * Runs requests on the injected MineModel and exposes their results to the UI as LiveData. Each
 * method launches a coroutine in viewModelScope, passes the model's flow through handleFailure,
 * and posts each collected value to its own field, so observers read results there. The returned
 * Job lets a caller cancel one request, and viewModelScope cancels all of them when the ViewModel
 * is cleared.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.BenefitInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.TargetResult
import com.zenvobex.lawyer.model.MineModel
import com.zenvobex.library.common.event.DisposableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BenefitViewModel @Inject constructor(
    application: Application,
    private val model: MineModel
) : BaseViewModel(application) {

    val targetLiveData: MutableLiveData<TargetResult> = MutableLiveData()

    val benefitDetailLiveData: MutableLiveData<BenefitInfo> = MutableLiveData()

    val resultLiveData: MutableLiveData<String> = MutableLiveData()

    val checkLiveData: DisposableLiveData<CustomerInfo> = DisposableLiveData()

    fun getTarget(): Job = viewModelScope.launch {
        model.getTarget().handleFailure().collectLatest {
            targetLiveData.postValue(it)
        }
    }

    fun fetchBenefitDetail(benefitId: String): Job = viewModelScope.launch {
        model.requestBenefitDetail(benefitId).handleFailure().collectLatest {
            benefitDetailLiveData.postValue(it)
        }
    }

    fun applyConsult(map: Map<String, String>): Job = viewModelScope.launch {
        model.applyConsult(map).handleFailure().collectLatest {
            resultLiveData.postValue(it)
        }
    }

    /**
     * Runs on Dispatchers.IO and uses collect, so every emitted value is posted in order.
     * postValue hands each value to the main thread, and if several are posted before that thread
     * runs, observers see only the last.
     */
    fun checkInfo(map: Map<String, String>): Job = viewModelScope.launch(Dispatchers.IO) {
        model.checkInfo(map).handleFailure().collect {
            checkLiveData.postValue(it)
        }
    }
}
