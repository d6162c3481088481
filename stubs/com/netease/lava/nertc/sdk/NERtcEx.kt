// Stand-in for the NetEase NERtc SDK, which cannot load here: no native audio/video engine and no
// server. It keeps the engine's state and reports joining and leaving a channel. There is one
// engine per process and nobody else to meet, so no remote user ever joins.
package com.netease.lava.nertc.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoView

class NERtcEx private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var callback: NERtcCallback? = null
    private var channelName: String? = null
    private var localAudioEnabled = true
    private var localVideoEnabled = false
    private var speakerphoneOn = false
    private var localCanvas: NERtcVideoView? = null

    /**
     * Callbacks go to this callback until release.
     */
    fun init(context: Context, appKey: String, callback: NERtcCallback, configPath: String?) {
        this.callback = callback
    }

    /**
     * Joining answers at once; onJoinChannel follows on the main thread.
     */
    fun joinChannel(token: String?, channelName: String?, uid: Long): Int {
        if (callback == null || this.channelName != null) return ERR_INVALID_STATE
        if (channelName.isNullOrEmpty()) return ERR_INVALID_PARAM
        this.channelName = channelName
        val start = SystemClock.elapsedRealtime()
        mainHandler.post {
            callback?.onJoinChannel(0, channelName.hashCode().toLong() and 0xffffffffL,
                SystemClock.elapsedRealtime() - start, uid)
        }
        return 0
    }

    fun leaveChannel(): Int {
        if (channelName == null) return ERR_INVALID_STATE
        channelName = null
        mainHandler.post { callback?.onLeaveChannel(0) }
        return 0
    }

    /**
     * Leaves any channel without a callback and forgets the callback; init is needed again.
     */
    fun release() {
        channelName = null
        callback = null
        localCanvas = null
        localAudioEnabled = true
        localVideoEnabled = false
        speakerphoneOn = false
    }

    fun enableLocalAudio(enabled: Boolean): Int {
        localAudioEnabled = enabled
        return 0
    }

    fun enableLocalVideo(enabled: Boolean): Int {
        localVideoEnabled = enabled
        return 0
    }

    fun setSpeakerphoneOn(enabled: Boolean): Int {
        speakerphoneOn = enabled
        return 0
    }

    fun setupLocalVideoCanvas(view: NERtcVideoView?): Int {
        localCanvas = view
        return 0
    }

    /**
     * No remote user is ever in the channel, so there is nobody to show or subscribe to.
     */
    fun setupRemoteVideoCanvas(view: NERtcVideoView?, uid: Long): Int = ERR_INVALID_STATE

    fun subscribeRemoteVideoStream(uid: Long, streamType: NERtcRemoteVideoStreamType, subscribe: Boolean): Int =
        ERR_INVALID_STATE

    companion object {
        private const val ERR_INVALID_PARAM = 30003
        private const val ERR_INVALID_STATE = 30005

        private val instance = NERtcEx()

        @JvmStatic
        fun getInstance(): NERtcEx = instance
    }
}
