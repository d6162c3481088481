/*
 * Retrofit suspend calls for the discovery area: a paged news list filtered by the caller's form
 * fields, its categories, and one article's detail.
 */
package com.zenvobex.lawyer.api

import com.zenvobex.lawyer.entity.FindInfo
import com.zenvobex.lawyer.entity.NewsDetail
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.network.base.PageData
import com.zenvobex.library.common.network.base.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getNewsDetail's path starts with a slash, so Retrofit resolves it from the host root and drops
 * any path segment of the base URL, unlike the relative paths beside it.
 */
interface FindApi : BaseApi {
    /**
     * 线上沙龙
     */
    @FormUrlEncoded
    @POST("news/list")
    suspend fun getNewsList(
        @FieldMap map: Map<String, String>
    ): Response<PageData<VideoInfo>>

    /**
     * 线上沙龙分类
     */
    @GET("news/cates")
    suspend fun getTypes(): Response<FindInfo>

    /**
     * 新闻详情
     */
    @GET("/news/info")
    suspend fun getNewsDetail(@Query("id")newsId : String): Response<NewsDetail>
}
