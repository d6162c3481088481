/*
 * A Hilt ViewModel that turns screen actions into requests on ServiceModel and sends each result
 * to its own LiveData for the screen to observe. Each loader wraps a Flow from the model in
 * handleFailure() and collects it. Some loaders post values inline. Others hand the work to helper
 * functions or to collector objects that are given this ViewModel. The page field is shared by the
 * three paged list loaders, and getReportList reads serviceId, so serviceId should be set before a
 * report list is loaded.
 */
package com.zenvobex.lawyer.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.Advisor
import com.zenvobex.lawyer.entity.AdvisorInfo
import com.zenvobex.lawyer.entity.AppealInfo
import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.lawyer.entity.CheckFile
import com.zenvobex.lawyer.entity.CheckResult
import com.zenvobex.lawyer.entity.ConsultInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.ESignInfo
import com.zenvobex.lawyer.entity.ServiceCompanyInfo
import com.zenvobex.lawyer.entity.ServicePersonInfo
import com.zenvobex.lawyer.entity.EvaluationOption
import com.zenvobex.lawyer.entity.FileInfo
import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.lawyer.entity.LaunchResultInfo
import com.zenvobex.lawyer.entity.MessageInfo
import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.lawyer.entity.ReportDetail
import com.zenvobex.lawyer.entity.ReportInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.entity.ServiceInfo
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.entity.ServiceStatus
import com.zenvobex.lawyer.entity.SubmitInfo
import com.zenvobex.lawyer.model.ServiceModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.event.HomeEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.entity.OptionInfo
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Screen-side entry point for service, consult, report and chat requests. Every request is
 * delegated to ServiceModel, and each kind of result has its own LiveData.
 */
@HiltViewModel
class ServiceViewModel @Inject constructor(
    application: Application,
    val model: ServiceModel
) :
    BaseViewModel(application) {
    /**
     * Page cursor shared by getServiceList(type, refresh), getContractList and getReportList, so a
     * refresh in any one of them resets the page the other two will send, and loading one list
     * advances the page the others will use. It is written from IO coroutines that can run at the
     * same time.
     */
    var page = 1

    /**
     * Every stream is created lazily on first access, so a screen creates only the streams it
     * reads or observes.
     */
    val serviceListLiveData by lazy { DisposableLiveData<HomeInfo>() }
    val serviceStatusLiveData by lazy { DisposableLiveData<ServiceStatus>() }
    val serviceLiveData by lazy { DisposableLiveData<AdvisorInfo>() }
    val serviceTipsLiveData by lazy { DisposableLiveData<String>() }
    val launchLiveData by lazy { DisposableLiveData<LaunchResultInfo>() }
    val consultLiveData by lazy { DisposableLiveData<Any>() }
    val eSignLiveData by lazy { DisposableLiveData<ESignInfo>() }
    val serviceCompanyLiveData by lazy { DisposableLiveData<ServiceCompanyInfo>() }
    val servicePersonLiveData by lazy { DisposableLiveData<ServicePersonInfo>() }
    val fileLiveData by lazy { DisposableLiveData<String>() }
    val paperLiveData by lazy { DisposableLiveData<FileInfo>() }
    val imageLiveData by lazy { DisposableLiveData<String>() }
    val serviceInfoLiveData by lazy { DisposableLiveData<ServiceListInfo>() }
    val serviceRecordInfoLiveData by lazy { DisposableLiveData<RecordServiceInfo>() }
    val consultInfoLiveData by lazy { DisposableLiveData<ConsultInfo>() }
    val advisorLiveData by lazy { DisposableLiveData<Advisor>() }
    val companyListLiveData by lazy { DisposableLiveData<List<CustomerInfo>>() }
    val optionLiveData by lazy { DisposableLiveData<List<EvaluationOption>>() }
    val evaluateLiveData by lazy { DisposableLiveData<String>() }
    val docLiveData by lazy { DisposableLiveData<PageData<ServiceDocInfo>>() }
    val reportLiveData by lazy { DisposableLiveData<PageData<ReportInfo>>() }
    val reportDetailLiveData by lazy { DisposableLiveData<ReportDetail>() }
    val customerLiveData by lazy { DisposableLiveData<CustomerInfo>() }
    val modifyLiveData by lazy { DisposableLiveData<String>() }
    val changeLiveData by lazy { DisposableLiveData<Int>() }
    /**
     * These three are plain MutableLiveData, unlike the DisposableLiveData streams around them. No
     * loader in this class posts to them directly.
     */
    val checkLiveData by lazy { MutableLiveData<CheckResult>() }
    val saveLiveData by lazy { MutableLiveData<Boolean>() }
    val fileCheckLiveData by lazy { MutableLiveData<CheckFile>() }
    val serviceInfoListLiveData by lazy { DisposableLiveData<PageData<ServiceInfo>>() }
    val directionLiveData by lazy { DisposableLiveData<List<OptionInfo>>() }
    val chatLiveData by lazy { DisposableLiveData<ChatInfo>() }
    val chatListLiveData by lazy { DisposableLiveData<PageData<MessageInfo>>() }
    val submitLiveData by lazy { DisposableLiveData<SubmitInfo>() }
    val appealLiveData by lazy { DisposableLiveData<AppealInfo>() }
    val imListLiveData by lazy { DisposableLiveData<PageData<MessageInfo>>() }

    /**
     * getReportList sends this value as the "id" parameter. When it is null, toString() produces
     * the text "null", and that text is what goes out.
     */
    var serviceId: String? = null

    /**
     * Each loader starts a new coroutine on Dispatchers.IO inside viewModelScope and returns its
     * Job. Repeated calls are not merged, so two taps run two requests at once. All of them are
     * cancelled when the ViewModel is cleared. Results are not returned here; each kind goes to
     * its LiveData.
     */
    fun getServiceList() = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this block runs on an IO thread, and setValue from a
        // background thread throws.
        model.getServiceList().handleFailure().collect {
            serviceListLiveData.postValue(it)
        }
    }

    /**
     * Only delegates to loadServiceStatus; the Job is returned so the caller can cancel it.
     */
    fun getServiceStatus() = viewModelScope.launch(Dispatchers.IO) { loadServiceStatus() }

    // 获取换人
    fun getService(id: String? = null, orderNo: String? = null) {
        // This launch has no dispatcher, so it runs on viewModelScope's main dispatcher. That
        // suits the toast below. The function returns Unit rather than the Job, so callers cannot
        // cancel or await the request.
        viewModelScope.launch {
            // A key is added only for a non-null, non-empty argument. For example,
            // getService(orderNo = "A1") sends {orderNo=A1}, and getService() sends an empty map.
            val map = HashMap<String, String>()
            if (!id.isNullOrEmpty()) {
                map["id"] = id
            }
            if (!orderNo.isNullOrEmpty()) {
                map["orderNo"] = orderNo
            }
            model.getService(map).handleFailure().collect {
                // Only a switch by id notifies the home page
                if (!id.isNullOrEmpty()) {
                    // The home-page event and the toast fire before the result is posted, so the
                    // home screen is told to refresh even if this screen is closing.
                    LiveDataBus.post(HomeEvent())
                    toast("切换成功")
                }
                serviceLiveData.postValue(it)
            }
        }
    }

    fun getServiceCompany(id: String? = null) = viewModelScope.launch(Dispatchers.IO) {
        // A null or empty id sends no "id" key at all, rather than an empty value.
        model.getServiceCompany(if (id.isNullOrEmpty()) emptyMap() else mapOf("id" to id)).handleFailure().collect {
            serviceCompanyLiveData.postValue(it)
        }
    }

    fun getServicePerson() = viewModelScope.launch(Dispatchers.IO) {
        model.getServicePerson().handleFailure().collect {
            servicePersonLiveData.postValue(it)
        }
    }

    /**
     * The consult request and its result handling both live in runLaunchConsult.
     */
    fun launchConsult(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) { runLaunchConsult(map) }

    /**
     * isOrder defaults to false and is stamped on the result by LaunchServiceCollector.
     */
    fun launchService(map: Map<String, String>, isOrder: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            // The collector is given this ViewModel and isOrder together, which lets it post the
            // result along with that flag.
            model.launchService(map).handleFailure().collect(LaunchServiceCollector(this@ServiceViewModel, isOrder))
        }

    fun getServiceList(type: String, refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // Passes refresh and type on to loadServiceList, which shares the page cursor with the
        // other paged loaders.
        loadServiceList(refresh, type)
    }

    fun getESignInfo(orderNo: String) = viewModelScope.launch(Dispatchers.IO) {
        fetchESignInfo(orderNo)
    }

    fun uploadFile(file: File, fileType: String = "2") = viewModelScope.launch(Dispatchers.IO) {
        // Only the file goes to the model. fileType, which defaults to "2", goes only to the
        // collector, so it affects how the result is handled, not the upload request.
        model.uploadFile(file).handleFailure().collect(UploadFileCollector(this@ServiceViewModel, fileType))
    }

    fun uploadPaper(file: File, fileType: String) = viewModelScope.launch(Dispatchers.IO) {
        uploadPaperAndCollect(file, fileType)
    }

    fun getServiceDetail(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        // The map is passed through unchanged, so the caller must supply every key the request
        // needs.
        model.getServiceDetail(map).handleFailure().collect {
            serviceInfoLiveData.postValue(it)
        }
    }

    fun getConsultDetail(id: String) = viewModelScope.launch(Dispatchers.IO) {
        collectConsultDetail(id)
    }

    fun getSubmitRecord(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        loadSubmitRecord(map)
    }

    fun getServiceLog(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        loadServiceLog(map)
    }

    fun getProductInfo(type: String) = viewModelScope.launch(Dispatchers.IO) {
        fetchProductInfo(type)
    }

    fun getCompanyList() = viewModelScope.launch(Dispatchers.IO) {
        collectCompanyList()
    }

    fun getAdviserList() = viewModelScope.launch(Dispatchers.IO) {
        // The adviser list is handled by a collector object that is given this ViewModel, not by
        // an inline block.
        model.getAdviserList().handleFailure().collect(AdviserListCollector(this@ServiceViewModel))
    }

    fun getInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        fetchInfo(id)
    }

    fun updateInfo(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        updateInfoLambda(map)
    }

    fun getEvaluationOption() = viewModelScope.launch(Dispatchers.IO) {
        fetchEvaluationOption()
    }

    fun evaluate(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        runEvaluate(map)
    }

    /**
     * Goes through the same page cursor as getReportList, so calling it between report loads
     * shifts which report page comes next.
     */
    fun getContractList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        collectContractList(refresh)
    }

    // 获取报告列表
    fun getReportList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // A refresh resets the shared cursor before the map is built. For example, after two loads
        // page is 3; a refresh sends page=1, and a successful result moves page to 2.
        if (refresh) page = 1
        // The page size is fixed at 10, and every value is sent as a string.
        val map = hashMapOf(
            "id" to serviceId.toString(),
            "page" to page.toString(),
            "pageSize" to 10.toString()
        )
        model.getReportList(map)
            .handleFailure().collect {
                // The page number is stamped on the result before the cursor moves, so observers
                // see the page this data belongs to.
                it.page = page
                reportLiveData.postValue(it)
                // The cursor advances only when collect receives a value. If no value arrives, the
                // same page is requested again on the next call.
                page++
            }
    }

    fun getReportDetail(id: String) = viewModelScope.launch(Dispatchers.IO) {
        // The report detail is handled by a collector object that is given this ViewModel.
        model.getReportDetail(id).handleFailure().collect(ServiceViewModelGetReportDetailCollector(this@ServiceViewModel))
    }

    fun changeStep(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        runChangeStep(map)
    }

    fun changeStepSecond(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        // Second step of the change flow, handled separately by runChangeStepSecond.
        runChangeStepSecond(map)
    }

    fun getCheckInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        collectCheckInfo(id)
    }

    fun saveCheck(map: Map<String, String>, lastIndex: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            // lastIndex defaults to false and is passed to saveCheckLambda unchanged.
            saveCheckLambda(map, lastIndex)
        }

    fun uploadImage(file: File, position: Int, type: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // position is passed along with the file and type, so the result can be matched to the
            // slot that started the upload.
            uploadImageAndCollect(file, position, type)
        }

    fun getAppealDetail() = viewModelScope.launch(Dispatchers.IO) {
        collectAppealDetail()
    }

    fun getDirection() = viewModelScope.launch(Dispatchers.IO) {
        fetchDirection()
    }

    fun getIMConsult(directionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        // directionId is passed as an Int, presumably chosen from the list that getDirection
        // loads.
        fetchIMConsult(directionId)
    }

    /**
     * The result is untyped here, so collecting only sends the request; nothing is posted.
     */
    fun getIMCustomer() = viewModelScope.launch(Dispatchers.IO) {
        model.getIMCustomer().handleFailure().collect(ServiceViewModelGetIMCustomerCollector())
    }

    fun getIMList() = viewModelScope.launch(Dispatchers.IO) {
        // IM history goes to imListLiveData, a separate stream from chatListLiveData even though
        // both carry PageData<MessageInfo>.
        model.getIMList().handleFailure().collect {
            imListLiveData.postValue(it)
        }
    }

}
