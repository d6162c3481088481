/*
 * Runs third-party payment and login flows. Alipay payment runs off the main thread. WeChat
 * payment and authorization share one lazily created IWXAPI, and wxPay reports only whether its
 * request was sent.
 */
package com.zenvobex.library.common.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.zenvobex.library.common.extension.context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThirdUtils {

    /**
    支付宝支付
     */
    suspend fun aliPay(activity: Activity, params: String): AliResult = withContext(Dispatchers.IO) {
        val alipay = PayTask(activity)
        // payV2 blocks until the Alipay flow returns, so it runs on Dispatchers.IO, and its result
        // map is wrapped in AliResult.
        val result = alipay.payV2(params, true)
        return@withContext AliResult(result)
    }

    val api: IWXAPI by lazy {
        // Created on first use from the application context and shared by wxPay and wxAuth.
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
    }

    /**
    微信支付
     */
    fun wxPay(map: Map<String, String>): Boolean =
        api.run {
            // Returns false without sending anything when WeChat is not installed. A true result
            // means only that the request was sent, not that payment succeeded.
            if (isWXAppInstalled) {
                registerApp("YOUR_WECHAT_APP_ID")
                sendReq(
                    PayReq().apply {
                        appId = map["appId"]
                        partnerId = map["partnerId"]
                        prepayId = map["prepayId"]
                        nonceStr = map["nonceStr"]
                        timeStamp = map["timeStamp"]
                        // Server keys are read exactly as spelled: "packAge" fills packageValue. A
                        // missing key leaves its field null.
                        packageValue = map["packAge"]
                        sign = map["sign"]
                        // The order number travels in extData, so it is carried back with WeChat's
                        // payment response.
                        extData = map["orderNo"]
                    }
                )
                true
            } else {
                false
            }
        }

    /**
    微信登录
     */
    fun wxAuth() {
        // Requests the snsapi_userinfo scope. The authorization result is not returned by this
        // method.
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }
}
