// Stand-in for the NetEase NERtc SDK, which cannot load here: engine events, called on the main
// thread. Only onJoinChannel and onLeaveChannel ever come here; the others need a remote user or
// a network.
package com.netease.lava.nertc.sdk

interface NERtcCallback {
    fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long)

    fun onLeaveChannel(result: Int)

    fun onUserJoined(uid: Long)

    fun onUserLeave(uid: Long, reason: Int)

    fun onUserAudioStart(uid: Long)

    fun onUserAudioStop(uid: Long)

    fun onUserVideoStart(uid: Long, maxProfile: Int)

    fun onUserVideoStop(uid: Long)

    fun onDisconnect(reason: Int)

    fun onClientRoleChange(oldRole: Int, newRole: Int)
}
