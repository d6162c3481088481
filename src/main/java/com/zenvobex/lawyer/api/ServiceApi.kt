/*
 * Retrofit suspend calls for the service workflow after purchase: product and combo info, the
 * current service, company and project lists, step-by-step launch and status changes, collected
 * info, task tracks, reports, logs, e-signing, evaluation, support chat, subscription and
 * safety-check upload. Reads mostly go by GET with an id or a QueryMap, and writes by form-encoded
 * POST with a FieldMap. Every call returns the shared Response wrapper around an endpoint-specific
 * type. The interface itself holds no state and imposes no order, so the sequencing of changeStep
 * and changeStepSecond rests with its callers.
 */
package com.zenvobex.lawyer.api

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
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import com.zenvobex.library.entity.OptionInfo
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * service/info is bound three times. getService and getServiceCompany send the same QueryMap, so
 * mapOf("orderNo" to "A1") becomes service/info?orderNo=A1 in both, but they parse the reply into
 * AdvisorInfo and ServiceCompanyInfo respectively, and the caller chooses the shape by the method
 * it calls. getServiceList is overloaded: the map version posts to adviser/servicelist and returns
 * a PageData page, while the no-argument version GETs serviceproduct/list into HomeInfo.
 * getIMCustomer posts with no body and parses Any, while getIMConsult posts a form and parses
 * ChatInfo. uploadImage, like uploadOcr, needs a caller-built MultipartBody.Part.
 */
interface ServiceApi : BaseApi {

    /**
     * 获取产品详情
     */
    @GET("service/systeminfo")
    suspend fun getProductInfo(@Query("type")type : String): Response<Advisor>

    /**
     * 自由组合
     */
    @GET("service/adviserinfo")
    suspend fun getModuleList(): Response<ModuleResult>

    /**
     * 监管方向
     */
    @GET("serviceconsult/direction")
    suspend fun getDirection(): Response<List<OptionInfo>>

    /**
     * 获取当前服务，可按 id 切换或按 orderNo 查询
     */
    @GET("service/info")
    suspend fun getService(
        @QueryMap map: Map<String, String>
    ): Response<AdvisorInfo>

    /**
     * 获取公司列表
     */
    @GET("aviser/companylist")
    suspend fun getCompanyList(): Response<List<CustomerInfo>>
    /**
     * 获取项目列表
     */
    @GET("adviser/list")
    suspend fun getAdviserList(): Response<List<CustomerInfo>>

    /**
     * 启动服务分步
     */
    @FormUrlEncoded
    @POST("launch/service")
    suspend fun launchService(
        @FieldMap map : Map<String, String>
    ) : Response<LaunchResultInfo>

    /**
     * 修改状态
     */
    @FormUrlEncoded
    @POST("aviser/changestep1")
    suspend fun changeStep(
        @FieldMap map : Map<String, String>
    ) : Response<String>

    /**
     * 修改状态 第二步
     */
    @FormUrlEncoded
    @POST("aviser/changestep2")
    suspend fun changeStepSecond(
        @FieldMap map : Map<String, String>
    ) : Response<String>

    /**
     * 获取自由组合信息
     */
    @GET("adviser/info")
    suspend fun getInfo(
       @Query("id") id : String
    ) : Response<CustomerInfo>
    /**
     * 修改采集信息
     */
    @FormUrlEncoded
    @POST("adviser/update")
    suspend fun updateInfo(
        @FieldMap map : Map<String, String>
    ) :Response<String>

    /**
     * 监管列表
     */
    @FormUrlEncoded
    @POST("adviser/servicelist")
    suspend fun getServiceList(
        @FieldMap map : Map<String, String>
    ): Response<PageData<ServiceInfo>>

    /**
     * 服务track
     */
    @GET("servicetask/info")
    suspend fun getServiceDetail(
        @QueryMap map: Map<String, String>
    ): Response<ServiceListInfo>

    /**
     * 查询合同
     */
    @GET("adviser/checkingreport")
    suspend fun getReportDetail(@Query("id") id:String): Response<ReportDetail>

    /**
     * 获取报告
     */
    @FormUrlEncoded
    @POST("adviser/reportlist")
    suspend fun getReportList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<ReportInfo>>


    /**
     * 获取预排期信息
     */
    @GET("consultlog/info")
    suspend fun getConsultDetail(@Query("id") id: String) : Response<ConsultInfo>

    /**
     * 沟通日志
     */
    @GET("servicetask/log")
    suspend fun getServiceLog(
        @QueryMap map: Map<String, String>
    ): Response<RecordServiceInfo>

    /**
     * 提交记录
     */
    @GET("launchservice/log")
    suspend fun getSubmitRecord(
        @QueryMap map: Map<String, String>
    ): Response<SubmitInfo>

    /**
     * 当前服务（第二版的公司、服务人看板），同 getService
     */
    @GET("service/info")
    suspend fun getServiceCompany(@QueryMap map: Map<String, String>): Response<ServiceCompanyInfo>

    @GET("service/info")
    suspend fun getServicePerson(): Response<ServicePersonInfo>

    /**
     * 签章
     */
    @GET("esign/info")
    suspend fun getESignInfo(@Query("orderNo")orderNo:String): Response<ESignInfo>

    /**
     * 服务进度
     */
    @GET("user/servicestatus")
    suspend fun getServiceStatus(): Response<ServiceStatus>

    /**
     * 答复
     */
    @GET("appeal/info")
    suspend fun getAppealDetail() : Response<AppealInfo>

    /**
     * 获取合同情况
     */
    @FormUrlEncoded
    @POST("adviserdoc/list")
    suspend fun getContractList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<ServiceDocInfo>>

    /**
     * 评价选项
     */
    @GET("evaluate/options")
    suspend fun getEvaluationOption() : Response<List<EvaluationOption>>

    /**
     * 评价
     */
    @FormUrlEncoded
    @POST("evaluate/add")
    suspend fun evaluate(
        @FieldMap map: Map<String, String>
    ): Response<String>

    /**
     * 客服接入
     */
    @POST("imonline/kefuconsult")
    suspend fun getIMCustomer() : Response<Any>
    /**
     * 客服接入
     */
    @FormUrlEncoded
    @POST("imonline/consult")
    suspend fun getIMConsult(
       @FieldMap map: Map<String, String>
    ) : Response<ChatInfo>

    /**
     * 获取客服列表
     */
    @GET("imonline/list")
     suspend fun getIMList() : Response<PageData<MessageInfo>>

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("subscribe/consult")
    suspend fun launchConsult(
        @FieldMap map : Map<String, String>
    ): Response<Any>

    /**
     * 服务产品列表
     */
    @GET("serviceproduct/list")
    suspend fun getServiceList(): Response<HomeInfo>

    /**
     * 安评检测检查
     */
    @GET("advisercheck/info")
    suspend fun getCheckInfo(
       @Query("adviserid") id: String
    ): Response<CheckResult>

    /**
     * 提交检测信息
     */
    @FormUrlEncoded
    @POST("advisercheck/save")
    suspend fun saveCheck(
        @FieldMap map : Map<String, String>
    ) : Response<String>

    /**
     * 上传文件
     */
    @Multipart
    @POST("advisercheck/imgupload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part
    ): Response<CheckFile>

}
