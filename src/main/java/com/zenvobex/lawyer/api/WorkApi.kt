/*
 * Declares the Retrofit suspend endpoints for consultation rooms. The two GET calls each take one
 * query parameter. The two POST calls send form-encoded fields built from a map the caller
 * supplies. Each result is wrapped in the library Response type, and the room list is also paged.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.RoomList
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.entity.RoomStatus
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Extends BaseApi. sendNotice accepts nullable map values, while getRoomList requires every value
 * to be a non-null string.
 */
interface WorkApi : BaseApi {

    /**
     * 获取房间状态
     */
    @GET("netease/roomstatus")
    suspend fun getRoomStatus(
        @Query("cname") name: String,
    ): Response<RoomStatus>


    /**
     * 发送云信送事件
     */
    @FormUrlEncoded
    @POST("netease/eventnotice")
    suspend fun sendNotice(
        @FieldMap  map: Map<String, String?>
    ): Response<Any>

    /**
     * 房间信息
     */
    @GET("netease/roominfo")
    suspend fun getRoomInfo(
        @Query("id") id: String,
    ): Response<RoomResult>

    /**
     * 列表
     */
    @FormUrlEncoded
    @POST("adviserconsult/list")
    suspend fun getRoomList(
        @FieldMap  map: Map<String, String>
    ): Response<PageData<RoomList>>
}
