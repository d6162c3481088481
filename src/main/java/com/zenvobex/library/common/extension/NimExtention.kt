/*
 * Logs in and out of the NetEase IM client and logs in to the Tencent IM client, sends
 * peer-to-peer custom notifications built from room data through the NetEase message service, and
 * formats millisecond durations as zero-padded minutes and seconds.
 */
package com.zenvobex.library.common.extension

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.TokenInvalidEvent
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 登陆163IM
 */
fun loginNIM(account:String,password:String){
    NIMClient.getService(AuthService::class.java).login(LoginInfo(account,password))
}

/**
 * 登陆腾讯Im
 */
fun loginTIM(account:String,password:String){
    LogUtils.e("account: $account")
    V2TIMManager.getInstance().login(account, password, object :
        V2TIMCallback {
        override fun onSuccess() {
            //登录成功
            LogUtils.e("loginTIM onSuccess ${TimeUtils.getNowString()}")
        }

        override fun onError(code: Int, desc: String) {
            // 6206 is the only error code that posts an event to the bus, and every error,
            // including 6206, is logged afterwards.
            if(6206==code) {
                // 登录凭证失效，通知重新登录
                LiveDataBus.post(TokenInvalidEvent())
            }
            LogUtils.e("loginTIM code $code")
            LogUtils.e("loginTIM error $desc")
        }
    })
}

fun loginOutNIM(){
    NIMClient.getService(AuthService::class.java).logout()
}

/**
 * When roomMember is null, nothing on the notification is filled in, but the send on the last line
 * still runs. For commands 10 and 12, the passed roomMember itself gets its command set before
 * serialising.
 */
fun sendCustomNotification(type: String, roomMember: RoomResult?,isLawyer:Boolean=false) {
    val notification = CustomNotification()
    roomMember?.let {
        notification.run {
            sessionType = SessionTypeEnum.P2P
            // When isLawyer is true, the notification goes to the receiver's uid, otherwise to the
            // sender's. It is null when that channel info is missing.
            sessionId = if (isLawyer) roomMember.receiveChannelInfo?.uid
            else roomMember.senderChannelInfo?.uid
            // commands "10" and "12" carry the full room data, others only the command
            content = when (type) {
                "10", "12" ->
                    Gson().toJson(roomMember.apply { command = type })
                else ->
                    Gson().toJson(RoomResult(type))
            }
        }
    }
    NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
}

/**
 * Integer division drops leftover milliseconds, and minutes are not capped at 60. For example,
 * 125999 ms gives 125 s, which is "02:05", and 3700000 ms gives "61:40".
 */
fun getTime(millis: Long): String {
    var second = millis
    second /= 1000
    val m = second / 60L
    val s = second % 60
    return (if (m < 10) "0" else "") + m + ":" + (if (s < 10) "0" else "") + s
}
/**
 * Uses the same arithmetic as getTime but with minute and second unit characters, so 65000 ms
 * gives "01分05秒".
 */
fun getMinuteSecond(millis: Long): String {
    var second = millis
    second /= 1000
    val m = second / 60L
    val s = second % 60
    return (if (m < 10) "0" else "") + m + "分" + (if (s < 10) "0" else "") + s + "秒"
}
