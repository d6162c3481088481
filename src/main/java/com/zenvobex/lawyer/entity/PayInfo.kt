/*
 * Bundles one order's payment data; aliPayUrl defaults to an empty string rather than null.
 */
package com.zenvobex.lawyer.entity

data class PayInfo(
    val aliPayUrl: String? = "",
    val weiXinInfo: Map<String, String>? = null,
    val orderNo: String? = null
)
