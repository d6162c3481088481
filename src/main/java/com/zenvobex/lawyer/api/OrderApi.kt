/*
 * Retrofit suspend calls for purchases and orders: paying again or cancelling by order number,
 * buying urgency counts, templates, add-on services, combos and salon seats, choosing coupons,
 * saving customer and invoice details, OCR of a license image, order detail, and shipping
 * addresses. Most purchase calls return PayInfo, but buyOptionFace returns an untyped
 * Response<Any>, and salonBuyApply returns a plain String where salonBuy returns PayInfo. Every
 * map-based call hands its map straight to Retrofit, which encodes each entry as one form field or
 * query parameter.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponChooseInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.PayInfo
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.Response
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApi : BaseApi {
    /**
     * 通过订单编号去重新支付
     */
    @FormUrlEncoded
    @POST("order/afresh")
    suspend fun payOrder(
        @Field("orderNo")orderNo: String
    ) : Response<PayInfo>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Field("orderNo")orderNO: String,
        @Field("flag")flag: String?
    ): Response<String>

    /**
     * 自由组合默认信息
     */
    @GET("service/defaultinfo")
    suspend fun getServiceDefault(
        @QueryMap map : Map<String, String>
    ): Response<ComboDefault>

    /**
     * 加急卡次数购买
     */
    @FormUrlEncoded
    @POST("urgenttimes/buy")
    suspend fun buyUrgent(
        @FieldMap map : Map<String, String>
    ): Response<PayInfo>

    /**
     * 购买模板
     */
    @FormUrlEncoded
    @POST("doc/buy")
    suspend fun buyContract(
        @FieldMap map : Map<String, String>
    ): Response<PayInfo>

    /**
     * 购买增值服务
     */
    @FormUrlEncoded
    @POST("attachservice/buy")
    suspend fun buyOption(
        @FieldMap map : Map<String, String>
    ): Response<PayInfo>

    /**
     * 购买增值服务(面签)
     */
    @FormUrlEncoded
    @POST("attachservice/zerobuy")
    suspend fun buyOptionFace(
        @FieldMap map : Map<String, String>
    ): Response<Any>

    /**
     * 自由组合订单确认
     */
    @FormUrlEncoded
    @POST("service/buy")
    suspend fun buyService(
        @FieldMap map : Map<String, String>
    ): Response<PayInfo>

    /**
     * 增值服务详情
     */
    @GET("attachservice/info")
    suspend fun getOptionInfo(
        @Query("id")optionId : String
    ): Response<AttachInfo>

    /**
     * 保存客户信息
     */
    @FormUrlEncoded
    @POST("advisercustomer/add")
    suspend fun saveCustomerInfo(
        @FieldMap map : Map<String, String>
    ): Response<CustomerInfo>
    /**
     * 保存发票
     */
    @FormUrlEncoded
    @POST("adviserinvoice/add")
    suspend fun saveBillInfo(
        @FieldMap map : Map<String, String>
    ): Response<String>
    /**
     * 沙龙报名
     */
    @FormUrlEncoded
    @POST("salon/buy")
    suspend fun salonBuy(
        @FieldMap map : Map<String, String>
    ): Response<PayInfo>


    /**
     * 优惠券选择列表
     */
    @FormUrlEncoded
    @POST("coupon/chooselist")
    suspend fun chooseCoupon(
        @FieldMap map : Map<String, String>
    ): Response<CouponChooseInfo>

    /**
     * ocr 识别
     */
    @Multipart
    @POST("license/ocr")
    suspend fun uploadOcr(
        @Part file: MultipartBody.Part
    ): Response<CustomerInfo>

    /**
     * 订单详情
     */
    @GET("order/detailinfo")
    suspend fun getOrderDetail(
        @Query("orderNo")orderNo: String
    ) :Response<OrderDetailInfo>

    /**
     * 获取地址列表
     */
    @GET("address/list")
    suspend fun getAddressList() : Response<List<AddressInfo>>

    /**
     * 保存地址
     */
    @FormUrlEncoded
    @POST("address/add")
    suspend fun addAddress(
        @FieldMap map: Map<String, String>
    ): Response<String>

    /**
     * 更新地址
     */
    @FormUrlEncoded
    @POST("address/update")
    suspend fun updateAddress(
        @FieldMap map: Map<String, String>
    ): Response<String>
    /**
     * 删除地址
     */
    @GET("address/del")
    suspend fun deleteAddress(@Query("id")id: String) :Response<String>

    /**
     * 地址详情
     */
    @GET("address/info")
    suspend fun getAddressInfo(@Query("id")id: String) :Response<AddressInfo>

    /**
     * 沙龙报名申请
     */
    @FormUrlEncoded
    @POST("salon/apply")
    suspend fun salonBuyApply(
       @FieldMap map: Map<String, String>
    ): Response<String>
}
