package com.zenvobex.library.common.network.base

/**
 * 平台返回数据的公共部分
 *
 * Gson fills code and msg from the body. A body without a code reads as 0, which is not success.
 */
open class BaseResult(
    val code: Int = 0,
    val msg: String? = null
) {
    fun isSuccess(): Boolean = code == 200
}
