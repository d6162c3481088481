/*
 * A Retrofit response converter. Bodies whose content type exactly matches the PDF or Word
 * constants are returned unread. Any other body is read in full as a JSON object and its code is
 * checked. Codes 10006 and 10007 post a TokenInvalidEvent, show the message as a toast and throw
 * HttpRequestException. Every other body is parsed from the same string through the TypeAdapter.
 */
package com.zenvobex.lawyer.common.network.convert

import com.zenvobex.lawyer.common.event.LiveDataBus
import com.zenvobex.lawyer.common.event.TokenInvalidEvent
import com.zenvobex.lawyer.common.extension.toast
import com.zenvobex.lawyer.common.network.base.HttpRequestException
import com.google.gson.TypeAdapter

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter

class CustomResponseConvert<T>(private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {

    private val codeKey = "code"
    private val dataKey = "data"
    private val msgKey = "msg"

    override fun convert(value: ResponseBody): T {
        //返回文件流,处理
        val mediaType = value.contentType().toString()
        // A null content type becomes the string "null" and matches neither type. A document body
        // is handed back open, for the caller to read.
        if (mediaType == MEDIA_PDF ||
            mediaType == MEDIA_WORD
        ) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        // use closes the body once it has been read, whether parsing succeeds or throws.
        value.use {
            val string = value.string()
            // A body that is not a JSON object makes this throw a JSONException. A missing code
            // reads as 0 through optInt.
            val json = JSONObject(string)
            val code = json.optInt(codeKey)
            if (code == 10006 || code == 10007) {
                //token失效
                LiveDataBus.post(TokenInvalidEvent())
                val msg = json.optString(msgKey)
                toast(msg)
                throw HttpRequestException(json.optInt(codeKey), json.optString(msgKey))
            }
            // The body's bytes were already used up by string(), so the adapter parses the saved
            // copy.
            return adapter.fromJson(string)
        }
    }
}
