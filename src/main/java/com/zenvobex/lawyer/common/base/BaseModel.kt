/*
 * Wraps suspend API calls in cold Flows that run on the coroutine context passed to the
 * constructor. fetchData turns a Response into its data or throws HttpRequestException, and
 * uploadFile builds a multipart part and sends it through fetchData. fetchFileData saves a
 * downloaded body to disk and emits the path. Nothing is called until a collector starts the flow.
 */
package com.zenvobex.lawyer.common.base

import com.zenvobex.library.api.BaseApi
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.network.base.HttpRequestException
import com.zenvobex.library.common.network.base.Response
import com.zenvobex.lawyer.R
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

abstract class BaseModel(private val coroutineContext: CoroutineContext, private val api: BaseApi) {

    suspend fun uploadFile(file: File): Flow<String> = fetchData {
        // The MIME type comes from a string resource, read through the imported context extension.
        val requestFile = file.asRequestBody(context.getString(R.string.image_mime).toMediaType())
        val body = MultipartBody.Part.createFormData("attachFile", file.name, requestFile)
        api.uploadFile(body)
    }

    protected fun <T> fetchData(api: suspend () -> Response<T>): Flow<T> = flow {
        val response = api.invoke()
        // A successful response with null data also throws, so collectors never receive null.
        val result = if (response.isSuccess() && response.data != null) response.data else throw HttpRequestException(
            response.code,
            response.msg,
            response.data
        )
        emit(result)
    }.flowOn(coroutineContext)

    protected fun fetchFileData(api: suspend () -> ResponseBody, path: String): Flow<String> = flow {
        val response = api()
        val result = createNewFile(response, path)
        emit(result)
    }.flowOn(coroutineContext)

    /**
     * Writes the body to a new file at [path]; returns "" if the file already exists.
     */
    private fun createNewFile(returnBody: ResponseBody, path: String): String {
        val futureStudioIconFile = File(path)

        // createNewFile returns false when the file already exists, and in that case the existing
        // content is left untouched.
        if (futureStudioIconFile.createNewFile()) {
            // The whole body is read into memory before writing, and use closes the stream.
            futureStudioIconFile.writeBytes(returnBody.byteStream().use { it.readBytes() })
            return path
        }
        return ""
    }
}
