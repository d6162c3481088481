/*
 * Retrofit suspend calls for lawyers: a page of lawyers filtered by the form fields in the
 * caller's map, and one lawyer looked up by id.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The list items and the detail both parse into the same Lawyer type.
 */
interface LawyerApi : BaseApi {
    /**
     * 律师列表
     */
    @FormUrlEncoded
    @POST("lawyer/list")
    suspend fun lawyerList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<Lawyer>>

    /**
     * 律师详情
     */
    @GET("lawyer/info")
    suspend fun lawyerInfo(@Query("id")id : String): Response<Lawyer>
}
