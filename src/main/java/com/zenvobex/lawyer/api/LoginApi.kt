/*
 * Retrofit suspend calls for account access: SMS code request, code or one-step login, number
 * change, and account release with its reason list.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.CodeInfo
import com.zenvobex.lawyer.entity.LoginInfo
import com.zenvobex.lawyer.entity.Reasons
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi : BaseApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("mobile/login")
    suspend fun login(
        @FieldMap map: Map<String, String?>
    ): Response<LoginInfo>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("onestep/login")
    suspend fun oneKeyLogin(
        @FieldMap map: Map<String, String?>
    ): Response<LoginInfo>

    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("mobile/check")
    suspend fun sendCode(
        @FieldMap map: Map<String, String?>
    ): Response<CodeInfo>

    /**
     * 注销原因
     */
    @GET("user/releasereasons")
    suspend fun getReasons(): Response<List<Reasons>>

    /**
     * 账号注销
     */
    @FormUrlEncoded
    @POST("user/release")
    suspend fun userRelease(@FieldMap map: Map<String,String>): Response<Any>

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("mobile/modify")
    suspend fun mobileModify(@FieldMap map: Map<String,String?>): Response<Any>
}
