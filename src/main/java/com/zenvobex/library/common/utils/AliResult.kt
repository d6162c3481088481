/*
 * Wraps the map returned by Alipay's payV2 and exposes the status, the memo and the trade number
 * parsed from the result JSON.
 */
package com.zenvobex.library.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AliResult(
    private val map: Map<String, String>
) {

    private val successCode: String = "9000"

    private val resultStatus: String
        get() = map["resultStatus"] ?: ""

    private val result: String
        get() = map["result"] ?: ""

    val memo: String
        get() = map["memo"] ?: ""

    val outTradeNo: String?
        get() {
            val gson = Gson()
            // Parses the result entry as OrderAliPay on every read and returns the nested
            // out_trade_no.
            val payInfo =
                gson.fromJson<OrderAliPay>(map["result"] ?: "", object : TypeToken<OrderAliPay>() {}.type)
            return payInfo.alipay_trade_app_pay_response?.out_trade_no
        }

    override fun toString(): String {
        return ("Result{"
                + "resultStatus : " + resultStatus
                + ",result : " + result
                + ",memo : " + memo
                + "}")
    }

    /**
     * Success requires resultStatus to equal "9000". A missing status reads as an empty string and
     * gives false.
     */
    val success: Boolean
        get() = resultStatus == successCode
}
