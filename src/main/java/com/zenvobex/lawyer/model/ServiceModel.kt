/*
 * Wraps every ServiceApi endpoint the app uses for services, consultations, reports, checks,
 * contracts and instant messaging in a suspend function that hands the call to BaseModel's
 * fetchData and returns the resulting Flow. Callers pass request parameters as string maps or
 * single ids, and the model forwards them untouched with no validation or caching of its own. The
 * only local work happens in uploadImage, which turns a File into a multipart part before the
 * call. As a Singleton, one instance is shared by everything that injects it, and this class keeps
 * no state between calls beyond the injected api.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.api.ServiceApi
import com.zenvobex.lawyer.common.base.BaseModel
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
import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.lawyer.entity.LaunchResultInfo
import com.zenvobex.lawyer.entity.MessageInfo
import com.zenvobex.lawyer.entity.ModuleResult
import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.lawyer.entity.ReportDetail
import com.zenvobex.lawyer.entity.ReportInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.entity.ServiceInfo
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.entity.ServiceStatus
import com.zenvobex.lawyer.entity.SubmitInfo
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.entity.OptionInfo
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The api is kept here for the wrappers and also handed to BaseModel along with the coroutine
 * context, which this class itself never touches.
 */
@Singleton
class ServiceModel @Inject constructor(
    private val api: ServiceApi,
    coroutineContext: CoroutineContext
) : BaseModel(coroutineContext, api) {

    /**
     * The no-argument overload returns a HomeInfo, while the map overload below returns a page of
     * ServiceInfo, so which endpoint runs depends only on whether a map is passed.
     */
    suspend fun getServiceList(): Flow<HomeInfo> {
        return fetchData {
            api.getServiceList()
        }
    }

    suspend fun getServiceStatus(): Flow<ServiceStatus> {
        return fetchData {
            api.getServiceStatus()
        }
    }

    /**
     * Map-taking methods like this one pass the map object straight to the api, so an empty map or
     * missing keys reach the api exactly as given.
     */
    suspend fun getService(map: Map<String, String>): Flow<AdvisorInfo> {
        return fetchData {
            api.getService(map)
        }
    }

    /**
     * Typed as Flow<Any>, so collectors get no typed payload and should not depend on its shape;
     * getIMCustomer below is the same.
     */
    suspend fun launchConsult(map: Map<String, String>): Flow<Any> {
        return fetchData {
            api.launchConsult(map)
        }
    }

    suspend fun launchService(map: Map<String, String>): Flow<LaunchResultInfo> {
        return fetchData {
            api.launchService(map)
        }
    }

    suspend fun getServiceList(map: Map<String, String>): Flow<PageData<ServiceInfo>> {
        return fetchData {
            api.getServiceList(map)
        }
    }

    suspend fun getServiceCompany(map: Map<String, String>): Flow<ServiceCompanyInfo> {
        return fetchData {
            api.getServiceCompany(map)
        }
    }

    suspend fun getServicePerson(): Flow<ServicePersonInfo> {
        return fetchData {
            api.getServicePerson()
        }
    }

    /**
     * The order number goes to the api as a single value rather than inside a map.
     */
    suspend fun getESignInfo(orderNo: String): Flow<ESignInfo> {
        return fetchData {
            api.getESignInfo(orderNo)
        }
    }

    suspend fun getServiceDetail(map: Map<String, String>): Flow<ServiceListInfo> {
        return fetchData {
            api.getServiceDetail(map)
        }
    }

    suspend fun getConsultDetail(id: String): Flow<ConsultInfo> {
        return fetchData {
            api.getConsultDetail(id)
        }
    }

    suspend fun getSubmitRecord(map: Map<String, String>): Flow<SubmitInfo> {
        return fetchData {
            api.getSubmitRecord(map)
        }
    }

    suspend fun getServiceLog(map: Map<String, String>): Flow<RecordServiceInfo> {
        return fetchData {
            api.getServiceLog(map)
        }
    }

    suspend fun getProductInfo(type: String): Flow<Advisor> {
        return fetchData {
            api.getProductInfo(type)
        }
    }

    suspend fun getCompanyList(): Flow<List<CustomerInfo>> {
        return fetchData {
            api.getCompanyList()
        }
    }

    suspend fun getAdviserList(): Flow<List<CustomerInfo>> {
        return fetchData {
            api.getAdviserList()
        }
    }

    suspend fun getInfo(id: String): Flow<CustomerInfo> {
        return fetchData {
            api.getInfo(id)
        }
    }

    /**
     * Like evaluate, changeStep, changeStepSecond and saveCheck, this yields the api's String
     * result rather than an updated entity, so a caller wanting the changed CustomerInfo has to
     * call getInfo again.
     */
    suspend fun updateInfo(map: Map<String, String>): Flow<String> {
        return fetchData {
            api.updateInfo(map)
        }
    }

    suspend fun getEvaluationOption(): Flow<List<EvaluationOption>> {
        return fetchData {
            api.getEvaluationOption()
        }
    }

    suspend fun evaluate(map: Map<String, String>): Flow<String> {
        return fetchData {
            api.evaluate(map)
        }
    }

    suspend fun getContractList(map: Map<String, String>): Flow<PageData<ServiceDocInfo>> {
        return fetchData {
            api.getContractList(map)
        }
    }

    suspend fun getReportList(map: Map<String, String>): Flow<PageData<ReportInfo>> {
        return fetchData {
            api.getReportList(map)
        }
    }

    suspend fun getReportDetail(id: String): Flow<ReportDetail> {
        return fetchData {
            api.getReportDetail(id)
        }
    }

    suspend fun changeStep(map: Map<String, String>): Flow<String> {
        return fetchData {
            api.changeStep(map)
        }
    }

    suspend fun changeStepSecond(map: Map<String, String>): Flow<String> {
        return fetchData {
            api.changeStepSecond(map)
        }
    }

    suspend fun getCheckInfo(id: String): Flow<CheckResult> {
        return fetchData {
            api.getCheckInfo(id)
        }
    }

    suspend fun saveCheck(map: Map<String, String>): Flow<String> {
        return fetchData {
            api.saveCheck(map)
        }
    }

    suspend fun getModuleList(): Flow<ModuleResult> {
        return fetchData {
            api.getModuleList()
        }
    }

    /**
     * Sends one image file as multipart form data under the field name img, using the file's own
     * name as the filename, and yields the CheckFile the api returns for it.
     */
    suspend fun uploadImage(file: File): Flow<CheckFile> {
        return fetchData {

            // The MIME type comes from the image_mime string resource through the library context,
            // so every upload declares that one type whatever the file's real format. In OkHttp,
            // asRequestBody reads the file only when the body is written, so the file must still
            // exist when the request is sent.
            val requestBody: RequestBody =
                file.asRequestBody(context.getString(R.string.image_mime).toMediaType())

            val multipartBody: MultipartBody.Part =
                MultipartBody.Part.createFormData("img", file.name, requestBody)

            api.uploadImage(multipartBody)
        }
    }

    suspend fun getAppealDetail(): Flow<AppealInfo> {
        return fetchData {
            api.getAppealDetail()
        }
    }

    suspend fun getDirection(): Flow<List<OptionInfo>> {
        return fetchData {
            api.getDirection()
        }
    }

    suspend fun getIMConsult(map: Map<String, String>): Flow<ChatInfo> {
        return fetchData {
            api.getIMConsult(map)
        }
    }

    suspend fun getIMCustomer(): Flow<Any> {
        return fetchData {
            api.getIMCustomer()
        }
    }

    /**
     * Takes no paging arguments, so every call makes the same request even though the result is a
     * PageData.
     */
    suspend fun getIMList(): Flow<PageData<MessageInfo>> {
        return fetchData {
            api.getIMList()
        }
    }
}
