/*
 * Gson model for the JSON held in an Alipay result's result entry.
 */
package com.zenvobex.library.common.utils

data class OrderAliPay(
    val alipay_trade_app_pay_response: AliPayInfo? = null,
    val sign_type: String? = null
)
