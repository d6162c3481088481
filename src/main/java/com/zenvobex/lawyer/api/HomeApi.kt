/*
 * Retrofit suspend calls behind the home screen: the index payload, salon list and detail,
 * complaint directions and submission, and the version check.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.HomeInfo
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.lawyer.entity.TargetResult
import com.zenvobex.lawyer.entity.VersionInfo
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * saveAppeal returns Response<Any>, so its payload stays untyped and callers can only inspect the
 * wrapper.
 */
interface HomeApi : BaseApi {


    /**
     * A GET with no parameters, whose whole home payload is parsed into one HomeInfo.
     */
    @GET("home/index")
    suspend fun index(): Response<HomeInfo>

    /**
     * 投诉建议
     */
    @FormUrlEncoded
    @POST("appeal/save")
    suspend fun saveAppeal(
        @FieldMap map: Map<String, String>
    ): Response<Any>
    /**
     * 获取沙龙列表
     */
    @FormUrlEncoded
    @POST("salon/list")
    suspend fun getSalonList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<Salon>>

    /**
     * 获取沙龙详情
     */
    @GET("salon/info")
    suspend fun getSalonInfo(
        @Query("id")salonId : String
    ):Response<Salon>

    /**
     * 投诉建议方向
     */
    @GET("appeal/direction")
    suspend fun getDirection(): Response<TargetResult>

    /**
     * 版本检测
     */
    @GET("version/check")
    suspend fun getVersion() : Response<VersionInfo>

}
