// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: no native libraries and no
// server. One process holds the whole service. Logging in as another user ID switches the user,
// so two parties can talk through the same manager in turn.
package com.tencent.imsdk.v2

import android.content.Context
import android.os.Handler
import android.os.Looper

class V2TIMManager private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var initialized = false

    private var loginUser: String? = null

    var loginStatus = V2TIM_STATUS_LOGOUT
        private set

    /**
     * Nothing expires here, so the listener is never called.
     */
    fun initSDK(context: Context?, sdkAppID: Int, config: V2TIMSDKConfig?, listener: V2TIMSDKListener?): Boolean {
        initialized = true
        return true
    }

    /**
     * Any non-empty user ID and signature are accepted after initSDK; the result comes later on
     * the main thread. Listeners added while nobody was logged in become this user's.
     */
    fun login(userID: String?, userSig: String?, callback: V2TIMCallback?) {
        loginStatus = V2TIM_STATUS_LOGINING
        mainHandler.post {
            when {
                !initialized -> fail(6013, "sdk not init", callback)
                userID.isNullOrEmpty() || userSig.isNullOrEmpty() -> fail(6017, "invalid parameters", callback)
                else -> {
                    loginUser = userID
                    loginStatus = V2TIM_STATUS_LOGINED
                    messageManager.adoptListeners(userID)
                    callback?.onSuccess()
                }
            }
        }
    }

    /**
     * Ends the session; the result comes later on the main thread. Messages and listeners stay.
     */
    fun logout(callback: V2TIMCallback?) {
        mainHandler.post {
            loginUser = null
            loginStatus = V2TIM_STATUS_LOGOUT
            callback?.onSuccess()
        }
    }

    fun getLoginUser(): String? = loginUser

    private fun fail(code: Int, desc: String, callback: V2TIMCallback?) {
        loginUser = null
        loginStatus = V2TIM_STATUS_LOGOUT
        callback?.onError(code, desc)
    }

    companion object {
        const val V2TIM_STATUS_LOGINED = 1
        const val V2TIM_STATUS_LOGINING = 2
        const val V2TIM_STATUS_LOGOUT = 3

        private val instance = V2TIMManager()
        private val messageManager = V2TIMMessageManager()

        @JvmStatic
        fun getInstance(): V2TIMManager = instance

        @JvmStatic
        fun getMessageManager(): V2TIMMessageManager = messageManager
    }
}
