/*
 * Retrofit suspend calls for the user's own area: profile read and update, logout, consultations,
 * coupons, orders, bought templates, areas, feedback, salon sign-ups, messages and the support
 * chat id. List endpoints take a form map and return PageData pages, while detail endpoints take a
 * single id as a query parameter. The interface keeps no state, and each method maps to one HTTP
 * request, with Retrofit encoding each map entry as one form field.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.BenefitInfo
import com.zenvobex.lawyer.entity.BenefitListEntity
import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.EnrollmentDetail
import com.zenvobex.lawyer.entity.EnrollmentListEntity
import com.zenvobex.lawyer.entity.Feedback
import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.ProvinceInfo
import com.zenvobex.lawyer.entity.SystemNoticeEntity
import com.zenvobex.lawyer.entity.TargetResult
import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi : BaseApi {
    /**
     * 用户信息
     */
    @GET("user/info")
    suspend fun getUserInfo(): Response<UserInfo>

    /**
     * 查询企业
     */
    @FormUrlEncoded
    @POST("idcard/check")
    suspend fun checkInfo(
        @FieldMap map: Map<String, String>
    ): Response<CustomerInfo>

    /**
     * 获取退出登录
     */
    @GET("user/logout")
    suspend fun logout(): Response<Any>

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("user/modify")
    suspend fun userModify(@FieldMap map: Map<String, String>): Response<Any>


    /**
     * 咨询方向
     */
    @GET("consult/direction")
    suspend fun getTarget(): Response<TargetResult>


    /**
     * 用户咨询列表
     */
    @FormUrlEncoded
    @POST("consult/list")
    suspend fun getConsultList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<BenefitListEntity>>

    /**
     * 咨询详情
     */
    @GET("consult/info")
    suspend fun benefitDetail(@Query("id")benefitId : String): Response<BenefitInfo>


    /**
     * 咨询申请
     */
    @FormUrlEncoded
    @POST("consult/apply")
    suspend fun applyConsult(
        @FieldMap map: Map<String, String>
    ): Response<String>

    /**
     * 用户优惠券列表
     */
    @FormUrlEncoded
    @POST("coupon/list")
    suspend fun getCouponList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<CouponInfo>>

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("order/list")
    suspend fun getOrderList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<OrderDetailInfo>>


    /**
     * 获取模板列表
     */
    @FormUrlEncoded
    @POST("doc/boughtlist")
    suspend fun getTemplateList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<MyDocInfo>>

    /**
     * 省列表
     */
    @GET("area/list")
    suspend fun getAreaList(@Query("pointArea")id : String?): Response<List<ProvinceInfo>>

    /**
     * 意见反馈类型
     */
    @GET("feedback/types")
    suspend fun feedbackTypes(): Response<List<Feedback>>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("feedback/save")
    suspend fun feedbackSave(@FieldMap map: Map<String, String>): Response<Any>

    /**
     * 沙龙报名列表
     */
    @FormUrlEncoded
    @POST("salon/applylist")
    suspend fun getEnrollmentList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<EnrollmentListEntity>>

    /**
     * 沙龙报名详情
     */
    @GET("salon/applyinfo")
    suspend fun salonApplyInfo(@Query("salonApplyID")id : String): Response<EnrollmentDetail>

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("mess/list")
    suspend fun getMessList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<SystemNoticeEntity>>

    /**
     * 获取客服id
     */
    @POST("imonline/kefuconsult")
    suspend fun getIMCustomer(): Response<ChatInfo>
}
