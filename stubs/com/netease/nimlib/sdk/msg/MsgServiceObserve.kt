// Stand-in for the NetEase IM SDK (NIM), which cannot load here: (un)registering observers of
// incoming custom notifications, served by NIMClient.getService(MsgServiceObserve::class.java).
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.CustomNotification

interface MsgServiceObserve {
    fun observeCustomNotification(observer: Observer<CustomNotification>, register: Boolean)
}
