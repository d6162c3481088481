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
 * delegated to ServiceModel, and each kind of result has its own LiveData, exposed only through
 * the getters below.
 */
@HiltViewModel
class ServiceViewModel @Inject constructor(
    application: Application,
    private val model: ServiceModel
) :
    BaseViewModel(application) {
    /**
     * Page cursor shared by getServiceList(type, refresh), getContractList and getReportList, so a
     * refresh in any one of them resets the page the other two will send. Nothing in this class
     * ever advances it past 1, and it is written from IO coroutines that can run at the same time.
     */
    private var page = 1

    /**
     * Each holder is built by lazy on its first use, so a screen pays only for the streams it
     * touches. Every later call returns that same instance.
     */
    private val serviceListLiveData by lazy { DisposableLiveData<HomeInfo>() }
    private val serviceStatusLiveData by lazy { DisposableLiveData<ServiceStatus>() }
    private val serviceLiveData by lazy { DisposableLiveData<AdvisorInfo>() }
    private val serviceTipsLiveData by lazy { DisposableLiveData<String>() }
    private val launchLiveData by lazy { DisposableLiveData<LaunchResultInfo>() }
    private val consultLiveData by lazy { DisposableLiveData<Any>() }
    private val eSignLiveData by lazy { DisposableLiveData<ESignInfo>() }
    private val fileLiveData by lazy { DisposableLiveData<String>() }
    private val paperLiveData by lazy { DisposableLiveData<FileInfo>() }
    private val imageLiveData by lazy { DisposableLiveData<String>() }
    private val serviceInfoLiveData by lazy { DisposableLiveData<ServiceListInfo>() }
    private val serviceRecordInfoLiveData by lazy { DisposableLiveData<RecordServiceInfo>() }
    private val consultInfoLiveData by lazy { DisposableLiveData<ConsultInfo>() }
    private val advisorLiveData by lazy { DisposableLiveData<Advisor>() }
    private val companyListLiveData by lazy { DisposableLiveData<List<CustomerInfo>>() }
    private val optionLiveData by lazy { DisposableLiveData<List<EvaluationOption>>() }
    private val evaluateLiveData by lazy { DisposableLiveData<String>() }
    private val docLiveData by lazy { DisposableLiveData<PageData<ServiceDocInfo>>() }
    private val reportLiveData by lazy { DisposableLiveData<PageData<ReportInfo>>() }
    private val reportDetailLiveData by lazy { DisposableLiveData<ReportDetail>() }
    private val customerLiveData by lazy { DisposableLiveData<CustomerInfo>() }
    private val modifyLiveData by lazy { DisposableLiveData<String>() }
    private val changeLiveData by lazy { DisposableLiveData<Int>() }
    /**
     * These three are plain MutableLiveData rather than DisposableLiveData, so a newly attached
     * observer receives the last value set, for example after a configuration change.
     */
    private val checkLiveData by lazy { MutableLiveData<CheckResult>() }
    private val saveLiveData by lazy { MutableLiveData<Boolean>() }
    private val fileCheckLiveData by lazy { MutableLiveData<CheckFile>() }
    private val serviceInfoListLiveData by lazy { DisposableLiveData<PageData<ServiceInfo>>() }
    private val directionLiveData by lazy { DisposableLiveData<List<OptionInfo>>() }
    private val chatLiveData by lazy { DisposableLiveData<ChatInfo>() }
    private val chatListLiveData by lazy { DisposableLiveData<PageData<MessageInfo>>() }
    private val submitLiveData by lazy { DisposableLiveData<SubmitInfo>() }
    private val appealLiveData by lazy { DisposableLiveData<AppealInfo>() }

    var serviceId: String? = null

    /**
     * Each loader starts a new coroutine on Dispatchers.IO inside viewModelScope and returns its
     * Job. Repeated calls are not merged, so two taps run two requests at once. All of them are
     * cancelled when the ViewModel is cleared. Results are not returned here; the model receives
     * this ViewModel instead.
     */
    fun getServiceList() = viewModelScope.launch(Dispatchers.IO) {
        model.serviceList(this@ServiceViewModel)
    }

    fun getServiceStatus() = viewModelScope.launch(Dispatchers.IO) {
        model.serviceStatusWork(this@ServiceViewModel)
    }

    /**
     * Both keys are optional and are passed through as they are, including when both are null.
     */
    fun getService(id: String? = null, orderNo: String? = null) =
        viewModelScope.launch(Dispatchers.IO) {
            model.getService(this@ServiceViewModel, id, orderNo)
        }

    fun launchConsult(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.launchConsult(this@ServiceViewModel, map)
    }

    /**
     * isOrder defaults to false and is forwarded unchanged to the model.
     */
    fun launchService(map: Map<String, String>, isOrder: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            model.launchService(this@ServiceViewModel, map, isOrder)
        }

    /**
     * With refresh false the current page is sent unchanged, so this overload and the other paged
     * loaders must move page before asking for more.
     */
    fun getServiceList(type: String, refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (refresh) page = 1
        model.serviceList(this@ServiceViewModel, type, page)
    }

    fun getESignInfo(orderNo: String) = viewModelScope.launch(Dispatchers.IO) {
        model.getESignInfo(this@ServiceViewModel, orderNo)
    }

    fun uploadFile(file: File, fileType: String = "2") = viewModelScope.launch(Dispatchers.IO) {
        model.uploadFile(this@ServiceViewModel, file, fileType)
    }

    fun uploadPaper(file: File, fileType: String) = viewModelScope.launch(Dispatchers.IO) {
        model.uploadPaper(this@ServiceViewModel, file, fileType)
    }

    fun getServiceDetail(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.serviceDetail(this@ServiceViewModel, map)
    }

    fun getConsultDetail(id: String) = viewModelScope.launch(Dispatchers.IO) {
        model.consultDetail(this@ServiceViewModel, id)
    }

    fun getSubmitRecord(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.submitRecord(this@ServiceViewModel, map)
    }

    fun getServiceLog(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.serviceLog(this@ServiceViewModel, map)
    }

    fun getProductInfo(type: String) = viewModelScope.launch(Dispatchers.IO) {
        model.productInfo(this@ServiceViewModel, type)
    }

    fun getCompanyList() = viewModelScope.launch(Dispatchers.IO) {
        model.companyList(this@ServiceViewModel)
    }

    fun getAdviserList() = viewModelScope.launch(Dispatchers.IO) {
        model.adviserList(this@ServiceViewModel)
    }

    fun getInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        model.info(this@ServiceViewModel, id)
    }

    fun updateInfo(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.updateInfo(this@ServiceViewModel, map)
    }

    fun getEvaluationOption() = viewModelScope.launch(Dispatchers.IO) {
        model.evaluationOption(this@ServiceViewModel)
    }

    fun evaluate(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.evaluate(this@ServiceViewModel, map)
    }

    /**
     * Shares page with the other list loaders, so refresh resets it for them as well.
     */
    fun getContractList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (refresh) page = 1
        model.contractList(this@ServiceViewModel, page)
    }

    fun getReportList(refresh: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        if (refresh) page = 1
        model.reportList(this@ServiceViewModel, page)
    }

    fun getReportDetail(id: String) = viewModelScope.launch(Dispatchers.IO) {
        model.reportDetail(this@ServiceViewModel, id)
    }

    fun changeStep(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.changeStep(this@ServiceViewModel, map)
    }

    fun changeStepSecond(map: Map<String, String>) = viewModelScope.launch(Dispatchers.IO) {
        model.changeStepSecond(this@ServiceViewModel, map)
    }

    fun getCheckInfo(id: String) = viewModelScope.launch(Dispatchers.IO) {
        model.checkInfo(this@ServiceViewModel, id)
    }

    /**
     * lastIndex defaults to false; callers pass true only when saving the final check.
     */
    fun saveCheck(map: Map<String, String>, lastIndex: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            model.saveCheck(this@ServiceViewModel, map, lastIndex)
        }

    /**
     * position is passed on with the file, letting the upload result be matched to a slot in the
     * caller's list.
     */
    fun uploadImage(file: File, position: Int, type: String) =
        viewModelScope.launch(Dispatchers.IO) {
            model.uploadCheckImage(this@ServiceViewModel, file, position, type)
        }

    fun getAppealDetail() = viewModelScope.launch(Dispatchers.IO) {
        model.appealDetail(this@ServiceViewModel)
    }

    fun getDirection() = viewModelScope.launch(Dispatchers.IO) {
        model.direction(this@ServiceViewModel)
    }

    fun getIMConsult(directionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        model.getIMConsult(this@ServiceViewModel, directionId)
    }

    /**
     * Unlike the other loaders, this one gets a Flow back instead of handing the model this
     * ViewModel. handleFailure() is applied before collecting, and every value the flow emits
     * becomes a separate chatLiveData event, posted from the IO coroutine.
     */
    fun getIMCustomer() = viewModelScope.launch(Dispatchers.IO) {
        model.getIMCustomer().handleFailure().collect {
            chatLiveData.event(it)
        }
    }

    fun getServiceListLiveData(): DisposableLiveData<HomeInfo> = serviceListLiveData

    fun getServiceStatusLiveData(): DisposableLiveData<ServiceStatus> = serviceStatusLiveData

    fun getServiceLiveData(): DisposableLiveData<AdvisorInfo> = serviceLiveData

    fun getServiceTipsLiveData(): DisposableLiveData<String> = serviceTipsLiveData

    fun getLaunchLiveData(): DisposableLiveData<LaunchResultInfo> = launchLiveData

    fun getConsultLiveData(): DisposableLiveData<Any> = consultLiveData

    fun getESignLiveData(): DisposableLiveData<ESignInfo> = eSignLiveData

    fun getFileLiveData(): DisposableLiveData<String> = fileLiveData

    fun getPaperLiveData(): DisposableLiveData<FileInfo> = paperLiveData

    fun getImageLiveData(): DisposableLiveData<String> = imageLiveData

    fun getServiceInfoLiveData(): DisposableLiveData<ServiceListInfo> = serviceInfoLiveData

    fun getServiceRecordInfoLiveData(): DisposableLiveData<RecordServiceInfo> =
        serviceRecordInfoLiveData

    fun getConsultInfoLiveData(): DisposableLiveData<ConsultInfo> = consultInfoLiveData

    fun getAdvisorLiveData(): DisposableLiveData<Advisor> = advisorLiveData

    fun getCompanyListLiveData(): DisposableLiveData<List<CustomerInfo>> = companyListLiveData

    fun getOptionLiveData(): DisposableLiveData<List<EvaluationOption>> = optionLiveData

    fun getEvaluateLiveData(): DisposableLiveData<String> = evaluateLiveData

    fun getDocLiveData(): DisposableLiveData<PageData<ServiceDocInfo>> = docLiveData

    fun getReportLiveData(): DisposableLiveData<PageData<ReportInfo>> = reportLiveData

    fun getReportDetailLiveData(): DisposableLiveData<ReportDetail> = reportDetailLiveData

    fun getCustomerLiveData(): DisposableLiveData<CustomerInfo> = customerLiveData

    fun getModifyLiveData(): DisposableLiveData<String> = modifyLiveData

    fun getChangeLiveData(): DisposableLiveData<Int> = changeLiveData

    fun getCheckLiveData(): MutableLiveData<CheckResult> = checkLiveData

    fun getSaveLiveData(): MutableLiveData<Boolean> = saveLiveData
    fun getFileCheckLiveData(): MutableLiveData<CheckFile> = fileCheckLiveData

    fun getServiceInfoListLiveData(): DisposableLiveData<PageData<ServiceInfo>> =
        serviceInfoListLiveData

    fun getDirectionLiveData(): DisposableLiveData<List<OptionInfo>> = directionLiveData

    fun getChatLiveData(): DisposableLiveData<ChatInfo> = chatLiveData

    fun getChatListLiveData(): DisposableLiveData<PageData<MessageInfo>> = chatListLiveData

    fun getSubmitLiveData(): DisposableLiveData<SubmitInfo> = submitLiveData

    fun getAppealLiveData(): DisposableLiveData<AppealInfo> = appealLiveData
}
