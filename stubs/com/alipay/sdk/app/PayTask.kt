// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk), which cannot run here: payV2 hands the
// order to the Alipay app or, without it, to Alipay's H5 pay page over the network, and neither
// can be reached. No payment is ever taken: a request answers 6002 (network error), an empty one
// 4001 (bad parameters), in the result map the SDK returns.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Blocks until the pay flow ends, as the SDK's does; here it ends at once, unpaid. */
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        if (orderInfo.isNullOrBlank()) {
            mapOf("resultStatus" to "4001", "memo" to "参数错误", "result" to "")
        } else {
            mapOf("resultStatus" to "6002", "memo" to "网络连接出错", "result" to "")
        }
}
