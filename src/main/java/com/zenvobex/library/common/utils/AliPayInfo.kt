/*
 * Gson model for the trade response nested in an Alipay result.
 */
package com.zenvobex.library.common.utils

data class AliPayInfo(
    val code: String? = null,
    val out_trade_no: String? = null
)
