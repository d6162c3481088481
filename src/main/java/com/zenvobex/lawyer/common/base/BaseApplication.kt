/*
 * Hilt application entry point. On start it initialises the shared library, MMKV storage, the
 * NetEase and Tencent IM SDKs through NimHelper, and JPush. In the main process only, it listens
 * for token-invalid events for the app's whole lifetime, wiping MMKV and opening the login screen.
 */
package com.zenvobex.lawyer.common.base

import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.zenvobex.lawyer.nim.NimHelper
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.TokenInvalidEvent
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.init
import com.netease.nimlib.sdk.util.NIMUtil
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        init(this)
        MMKV.initialize(this)
        NimHelper.initSDK(this)
        NimHelper.initTIMSDK(this) //初始化腾讯云
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)

        // The guard registers the observer once, in the main process, rather than in every process
        // that runs this Application. observeForever is never removed, matching the application's
        // lifetime.
        if (NIMUtil.isMainProcess(this)) {
            LiveDataBus.toObserve(TokenInvalidEvent::class.java).observeForever() {
                clearMMKV()
                LoginActivity.startActivity(this@BaseApplication)
            }
        }
    }
}
