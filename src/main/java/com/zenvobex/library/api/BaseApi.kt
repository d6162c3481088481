package com.zenvobex.library.api

import com.zenvobex.library.common.network.base.Response
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Parent of every api interface; holds the calls all models share. The upload path is named
 * nowhere in the app, so "file/upload" follows the other paths' resource/action form.
 */
interface BaseApi {

    /**
     * 上传文件，返回文件地址
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(
        @Part body: MultipartBody.Part
    ): Response<String>
}
