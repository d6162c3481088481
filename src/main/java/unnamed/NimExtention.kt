package unnamed

import com.zenvobex.lawyer.entity.RoomResult
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification

fun sendCustomNotification(type: String, roomMember: RoomResult?,isLawyer:Boolean=false) {
    val notification = CustomNotification()
    // For "10" and "12" this also overwrites command on the caller's own RoomResult.
    roomMember?.let {
        notification.run {
            sessionType = SessionTypeEnum.P2P
            // A lawyer targets the receiver channel's uid, anyone else the sender's; missing
            // channel info leaves the session id null.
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
