/*
 * Sets up two chat SDKs independently: initSDK starts NIMClient with the stored login and an
 * options object, and initTIMSDK starts V2TIMManager with a fixed app id, a log config and a
 * listener. The two paths share no state. The NIM path reads Constant.userId and Constant.yxToken
 * when initSDK is called, so both must be stored beforehand for a login to be passed.
 */
package com.zenvobex.lawyer.nim

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.zenvobex.library.common.config.Constant
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

object NimHelper {

    fun initSDK(context: Context) {
        NIMClient.init(context, getLoginInfo(), getSDKOptions())
    }

    private fun getSDKOptions(): SDKOptions {
        val options = SDKOptions()
        options.useXLog = true
        options.appKey = "YOUR_NIM_APP_KEY"
        options.asyncInitSDK = true
        return options
    }

    /**
     * Returns null unless both values are non-empty. For example, a saved id with an empty token
     * gives null, so NIMClient.init gets no login info.
     */
    private fun getLoginInfo(): LoginInfo? {
        val userId = Constant.userId
        val yxToken = Constant.yxToken
        if(!userId.isNullOrEmpty() && !yxToken.isNullOrEmpty())
            return LoginInfo(userId, yxToken)
        else
            return null
    }

    fun initTIMSDK(context: Context) {
        V2TIMManager.getInstance().initSDK(context, 1400637763, getTIMSDKConfig(), object : V2TIMSDKListener() {
            // Only logs the expiry before deferring to the base listener; no new signature is
            // requested here.
            override fun onUserSigExpired() {
                LogUtils.e("NimHelper onUserSigExpired ")
                super.onUserSigExpired()
            }
        })
    }

    private fun getTIMSDKConfig(): V2TIMSDKConfig {
        val config = V2TIMSDKConfig()
        //设置初始化配置项
        config.logLevel = 4
        return config
    }
}
