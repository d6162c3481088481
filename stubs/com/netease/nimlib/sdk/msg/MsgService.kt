// Stand-in for the NetEase IM SDK (NIM), which cannot load here: sending custom notifications,
// served by NIMClient.getService(MsgService::class.java).
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.msg.model.CustomNotification

interface MsgService {
    fun sendCustomNotification(notification: CustomNotification)
}
