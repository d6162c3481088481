// Stand-in for the NetEase IM SDK (NIM), which cannot load here: a custom notification. When sent,
// sessionId is the receiving account; when received, the sending one.
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class CustomNotification {
    var sessionId: String? = null
    var sessionType: SessionTypeEnum? = null
    var content: String? = null
}
