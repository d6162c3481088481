/*
 * Serializes a request value to JSON for Retrofit: the value's TypeAdapter writes through a Gson
 * JsonWriter into an in-memory Okio buffer, and the buffered bytes become the request body.
 */
package com.zenvobex.library.common.network.convert

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class CustomRequestConvert<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // Closing the writer through use flushes the UTF-8 encoder into the buffer, so the bytes
        // must be read only after this block ends.
        gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))
            .use { adapter.write(it, value) }
        // The body is built from the raw bytes with the JSON media type attached.
        return buffer.readByteString().toRequestBody("application/json".toMediaType())
    }
}
