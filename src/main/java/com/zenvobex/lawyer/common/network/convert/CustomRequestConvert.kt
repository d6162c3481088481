/*
 * A Retrofit request converter that writes the value as UTF-8 JSON into an okio Buffer. It uses
 * the given Gson TypeAdapter, with the writer settings that Gson provides. The bytes collected in
 * the buffer then become an application/json RequestBody.
 */
package com.zenvobex.lawyer.common.network.convert

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class CustomRequestConvert<T>(private val gson: Gson, private val adapter: TypeAdapter<T>)
    : Converter<T, RequestBody> {
    private val jsonMediaType = "application/json".toMediaType()

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // use closes the JSON writer, which flushes the OutputStreamWriter's pending characters
        // into the buffer. Without it, the bytes read below could be cut short.
        gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))
                .use { jsonWriter ->
                    adapter.write(jsonWriter, value)
                }
        // The body is built from the raw bytes with the JSON media type attached.
        return buffer.readByteString().toRequestBody(jsonMediaType)
    }
}
