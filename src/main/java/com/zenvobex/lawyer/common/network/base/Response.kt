package com.zenvobex.lawyer.common.network.base

/**
 * 平台返回data数据的封装类
 */
data class Response<T>(
        val data: T? = null
) : BaseResult()
