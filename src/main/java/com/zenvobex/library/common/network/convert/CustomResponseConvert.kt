/*
 * Decodes Retrofit responses. PDF and Word bodies pass through unread. Every other body is read as
 * a JSON object, and its code field is checked for session invalidation before the full text goes
 * to the TypeAdapter.
 */
package com.zenvobex.library.common.network.convert

import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.TokenInvalidEvent
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.network.base.HttpRequestException
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class CustomResponseConvert<T>(private val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {

    private val codeKey = "code"
    private val msgKey = "msg"

    override fun convert(value: ResponseBody): T? {
        return run {
            when (value.contentType().toString()) {
                // Documents come back as the raw ResponseBody cast to T and are not closed here. A
                // missing content type becomes the string "null" and takes the JSON path.
                MEDIA_PDF, MEDIA_WORD -> value as T
                else -> value.use {
                    val body = value.string()
                    val json = JSONObject(body)
                    // Codes 10006 and 10007 post TokenInvalidEvent, toast the server message and
                    // throw. Any other code, or none at all (optInt gives 0), is parsed by the
                    // adapter.
                    when (json.optInt(codeKey)) {
                        10006,
                        10007 -> {
                            LiveDataBus.post(TokenInvalidEvent())
                            toast(json.optString(msgKey))
                            throw HttpRequestException(
                                code = json.optInt(codeKey),
                                msg = json.optString(msgKey)
                            )
                        }
                        else -> adapter.fromJson(body)
                    }
                }
            }
        }
    }
}
