package com.zenvobex.lawyer.common.network.base

/**
 * @param data 请求失败时携带的数据
 */
class HttpRequestException(val code: Int, val msg: String?, val data: Any? = null) : Throwable()
