/*
 * Exposes user-centre requests as suspend functions, each forwarding its arguments unchanged to
 * the matching MineApi call inside BaseModel's fetchData block. The same injected api is also
 * handed to BaseModel along with the coroutine context, so every request goes through whatever
 * handling fetchData applies. The class holds no state of its own and needs no call order, but
 * callers must run inside a coroutine.
 */
package com.zenvobex.lawyer.model

import com.zenvobex.lawyer.api.MineApi
import com.zenvobex.lawyer.common.base.BaseModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/**
 * Marked singleton so the injector hands every caller one shared instance.
 */
@Singleton
class MineModel @Inject constructor(private val api: MineApi, coroutineContext: CoroutineContext) :
    BaseModel(coroutineContext, api) {
    /**
     * 获取地址
     */
    suspend fun getAreaList(pointArea: String? = null) = fetchData {
        // A null pointArea, the default, reaches the api as is.
        api.getAreaList(pointArea)
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo() = fetchData { api.getUserInfo() }

    /**
     * The query map passes through untouched, so its keys must already match the endpoint.
     */
    suspend fun getOrderList(map: Map<String, String>) = fetchData { api.getOrderList(map) }

    suspend fun getCouponList(map: Map<String, String>) = fetchData { api.getCouponList(map) }

    suspend fun getTemplateList(map: Map<String, String>) = fetchData { api.getTemplateList(map) }

    suspend fun getEnrollmentList(map: Map<String, String>) =
        fetchData { api.getEnrollmentList(map) }

    suspend fun salonApplyInfo(id: String) = fetchData { api.salonApplyInfo(id) }

    suspend fun getMessList(map: Map<String, String>) = fetchData { api.getMessList(map) }

    suspend fun getConsultList(map: Map<String, String>) = fetchData { api.getConsultList(map) }

    suspend fun getTarget() = fetchData { api.getTarget() }

    /**
     * Wraps api.benefitDetail, not a same-named method, passing benefitId straight through.
     */
    suspend fun requestBenefitDetail(benefitId: String) = fetchData { api.benefitDetail(benefitId) }

    suspend fun applyConsult(map: Map<String, String>) = fetchData { api.applyConsult(map) }

    /**
     * 意见和反馈类型
     */
    suspend fun feedbackTypes() = fetchData { api.feedbackTypes() }

    /**
     * 提交意见和反馈
     */
    suspend fun feedbackSave(map: Map<String, String>) = fetchData { api.feedbackSave(map) }

    suspend fun userModify(map: Map<String, String>) = fetchData { api.userModify(map) }

    suspend fun checkInfo(map: Map<String, String>) = fetchData { api.checkInfo(map) }

    suspend fun getIMCustomer() = fetchData { api.getIMCustomer() }

    /**
     * 记录用户退出
     */
    suspend fun logout() = fetchData { api.logout() }
}
