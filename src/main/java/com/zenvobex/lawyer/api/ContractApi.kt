/*
 * Retrofit suspend calls for contract templates: type list, paged list, single lookup, download
 * counting and the raw file fetch, each of which must run inside a coroutine.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.entity.ContractTypeInfo
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ContractApi : BaseApi {
    /**
     * 获取合同类型列表
     */
    @GET("doctpl/types")
    suspend fun getDocTypes(): Response<ContractTypeInfo>
    /**
     * 获取合同列表
     */
    @FormUrlEncoded
    @POST("doc/list")
    suspend fun getDocList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<ContractInfo>>

    /**
     * 合同详情
     */
    @GET("doc/info")
    suspend fun getDocInfo(@Query("id")id : String): Response<ContractInfo>

    /**
     * 记录用户下载次数
     */
    @FormUrlEncoded
    @POST("doc/downloadrecordadd")
    suspend fun addRecord(
        @Field("docid")docId : String
    ): Response<String>

    /**
     * 文件下载地址
     */
    @GET
    @Streaming
    suspend fun downloadFile(
        @Url fileUrl: String
    ): ResponseBody
}
