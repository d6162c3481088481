/*
 * Adds the app's common headers to each outgoing request before passing it on down the OkHttp
 * chain.
 */
package com.zenvobex.library.common.network.interceptor

import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.versionName
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().newBuilder()
            .apply {
                // The token header is added only when Constant.token is non-null.
                Constant.token?.let { addHeader("token", it) }
                addHeader("appkey", "android")
                addHeader("packageName", context.packageName)
                // Whole seconds by integer division: 1234567 ms becomes "1234".
                addHeader("timestamp", (System.currentTimeMillis() / 1000).toString())
                addHeader("version", versionName)
            }
            .build()
            .let {
                return chain.proceed(it)
            }
    }
}
