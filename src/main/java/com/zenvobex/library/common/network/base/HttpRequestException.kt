/*
 * Throwable carrying a failed request's numeric code, optional message and optional payload.
 */
package com.zenvobex.library.common.network.base

class HttpRequestException(
    val code: Int,
    val msg: String?,
    val data: Any? = null
) : Throwable()
