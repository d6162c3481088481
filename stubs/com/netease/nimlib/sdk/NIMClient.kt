// Stand-in for the NetEase IM SDK (NIM), which cannot load here: no native libraries and no
// server. One process holds the whole service: who is logged in, and an in-process registry that
// hands custom notifications to the observers registered for the account they are sent to.
package com.netease.nimlib.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification

object NIMClient {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var status = StatusCode.UNLOGIN
    private var account: String? = null

    /**
     * Observers by the account that was logged in when they registered. Those registered while
     * nobody is logged in sit under null and go to the next account that logs in.
     */
    private val observers = HashMap<String?, MutableList<Observer<CustomNotification>>>()

    /**
     * With login info the SDK logs in by itself, as login() would.
     */
    fun init(context: Context, info: LoginInfo?, options: SDKOptions?) {
        info?.let { auth.login(it) }
    }

    fun getStatus(): StatusCode = status

    fun <T> getService(clazz: Class<T>): T = clazz.cast(
        when (clazz) {
            AuthService::class.java -> auth
            MsgService::class.java -> msg
            MsgServiceObserve::class.java -> msgObserve
            else -> throw IllegalArgumentException("no service ${clazz.name}")
        }
    )

    private val auth = object : AuthService {
        // Any non-empty account and token are accepted; the result comes later on the main thread.
        override fun login(info: LoginInfo): AbortableFuture<LoginInfo> {
            val future = Future<LoginInfo>()
            status = StatusCode.LOGINING
            mainHandler.post {
                if (!info.account.isNullOrEmpty() && !info.token.isNullOrEmpty()) {
                    account = info.account
                    status = StatusCode.LOGINED
                    observers.remove(null)?.let { observers.getOrPut(account) { mutableListOf() }.addAll(it) }
                    future.result?.onSuccess(info)
                } else {
                    account = null
                    status = StatusCode.UNLOGIN
                    future.result?.onFailed(302)
                }
            }
            return future
        }

        override fun logout() {
            account = null
            status = StatusCode.UNLOGIN
        }
    }

    private val msg = object : MsgService {
        // Only a logged-in account sends, and only to one account (P2P). The receiver gets its own
        // copy whose session id is the sender, as a notification arriving from another device.
        override fun sendCustomNotification(notification: CustomNotification) {
            val from = account ?: return
            val to = notification.sessionId ?: return
            if (status != StatusCode.LOGINED || notification.sessionType != SessionTypeEnum.P2P) return
            val received = CustomNotification().apply {
                sessionId = from
                sessionType = notification.sessionType
                content = notification.content
            }
            mainHandler.post {
                observers[to]?.toList()?.forEach { it.onEvent(received) }
            }
        }
    }

    private val msgObserve = object : MsgServiceObserve {
        override fun observeCustomNotification(observer: Observer<CustomNotification>, register: Boolean) {
            if (register) {
                val list = observers.getOrPut(account) { mutableListOf() }
                if (observer !in list) list.add(observer)
            } else {
                observers.values.forEach { it.remove(observer) }
            }
        }
    }

    private class Future<T> : AbortableFuture<T> {
        var result: RequestCallback<T>? = null

        override fun setCallback(callback: RequestCallback<T>?) {
            result = callback
        }
    }
}
