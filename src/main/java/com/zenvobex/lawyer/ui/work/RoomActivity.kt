/*
 * Runs an outgoing consultation call for the RoomResult passed in the intent. The NERtc engine and
 * its callback are set up before the UI. The custom-notification observer is registered, an invite
 * is sent, and a ringtone loops until the other side answers. Answer commands arrive as JSON
 * notifications and join the RTC channel as a voice or video room, after which onJoinChannel sets
 * isJoin and changes how hang-up and the countdown behave. Exit paths that end the call go through
 * setResultBack, which returns times and an event, and onDestroy releases the observer, channel,
 * engine, timer and sound pool.
 */
package com.zenvobex.lawyer.ui.work

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRoomBinding
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.entity.RoomNotice
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.vm.WorkViewModel
import com.zenvobex.library.common.extension.getTime
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.lava.nertc.sdk.NERtcCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import dagger.hilt.android.AndroidEntryPoint
import com.zenvobex.library.common.extension.sendCustomNotification

@AndroidEntryPoint
class RoomActivity : BaseActivity(), ViewModelDelegate {

    private var timer: CountDownTimer? = null
    /**
     * Starts as consultOverTime; after joining it holds the time elapsed since answering, returned
     * through setResultBack.
     */
    private var spendTime = 0L
    /**
     * Starts as consultLeftTime; each tick after joining replaces it with the milliseconds still
     * left.
     */
    private var remainTime = 0L
    /**
     * Elapsed milliseconds at the first tick after joining; zero means not captured yet.
     */
    private var answerTime = 0L

    /**
     * 0 while the ring is stopped, 1 once playRing started or resumed it, so repeated calls do not
     * start it twice.
     */
    private var poolState = 0
    /**
     * Zero until SoundPool.load returns an id, which makes the first playRing build the pool.
     */
    private var soundId: Int? = 0
    private var streamId = 0
    private var soundPool: SoundPool? = null

    /**
     * Set only by a successful onJoinChannel. It decides the hang-up codes, the timer branch and
     * whether times are returned.
     */
    private var isJoin = false

    /**
     * 首次访问时加载布局并设置为内容视图
     */
    val binding: ActivityRoomBinding by lazy {
        ActivityRoomBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: WorkViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Reads the extra on each call; a missing extra or any other type gives null.
     */
    fun getRoomMember(): RoomResult? {
        val member = intent.getSerializableExtra("EXTRA_KEY")
        return if (member !is RoomResult) null else member
    }

    companion object {
        fun getIntent(context: Context, info: RoomResult): Intent {
            return Intent(context, RoomActivity::class.java).single()
                .putExtra("EXTRA_KEY", info)
        }
    }

    /**
     * Setting up the engine first lets a failed init end the activity before the call is placed.
     */
    override fun doBeforeInitUI() {
        super.doBeforeInitUI()
        initSDK()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.status = 0
        val member = getRoomMember()
        // consultWay "5" gives roomType 5, anything else 6. Only roomType 6 turns on the local
        // camera in onJoinChannel.
        binding.roomType = if (member?.senderChannelInfo?.consultWay == "5") {
            5
        } else {
            6
        }
        binding.ivAvatar.loadCircleImage(getRoomMember()?.receiveChannelInfo?.avatar)
        binding.tvName.text = getRoomMember()?.receiveChannelInfo?.name
        // Once joined, hang-up sends "2" and reports EVENT_LAWYER_LEAVE. Before that it sends "0"
        // and reports EVENT_LAWYER_HAND_UP.
        binding.tvHandUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                toast("已挂断")
                sendCustomNotification(if (isJoin) "2" else "0", getRoomMember(), true)
                setResultBack(if (isJoin) EVENT_LAWYER_LEAVE else EVENT_LAWYER_HAND_UP)
            }
        })
        binding.tvMute.setOnClickListener { switchMute() }
        binding.tvSpeaker.setOnClickListener { switchSpeaker() }
        initCountDown()
        // Selected means the speaker is off in switchSpeaker, so the speaker button starts in that
        // state.
        binding.tvSpeaker.isSelected = true
    }

    /**
     * 显示视图
     */
    private fun showView(t: String) {
        // Both answer codes set status 1, the connected state of the layout.
        when (t) {
            "11" -> {
                binding.status = 1
                toast("已接通")
            }
            "13" -> {
                binding.status = 1
                toast("已接通")
            }
        }
    }


    /**
     * 切换静音状态
     */
    private fun switchMute(): Int {
        // A selected button means muted, so local audio is enabled with the inverse. The SDK
        // result code is returned.
        with(binding.tvMute) {
            isSelected = !isSelected
            if (isSelected) {
                toast("麦克风已关")
            } else {
                toast("麦克风已开")
            }
            text = if (isSelected) "麦克风已关" else "麦克风已开"
            return NERtcEx.getInstance().enableLocalAudio(!isSelected)
        }
    }

    /**
     * 切换扬声器
     */
    private fun switchSpeaker() {
        // Same selection rule as mute: selected turns the speakerphone off.
        with(binding.tvSpeaker) {
            isSelected = !isSelected
            if (isSelected) {
                toast("扬声器已关")
            } else {
                toast("扬声器已开")
            }
            text = if (isSelected) "扬声器已关" else "扬声器已开"
            NERtcEx.getInstance().setSpeakerphoneOn(!isSelected)
        }
    }

    /**
     * 发起呼叫通知
     */
    private fun call() {
        // Stops if the activity is already finishing, for example after initCountDown ended it.
        // Nothing is sent unless consultLeftTime is positive. Way "5" sends "12", any other way
        // sends "10".
        if (isFinishing) return
        getRoomMember()?.apply {
            senderChannelInfo?.apply {
                if (consultLeftTime > 0) {
                    playRing()
                    sendCustomNotification(
                        if (consultWay == "5") "12" else "10",
                        getRoomMember(),
                        true
                    )
                    sendNotice(EVENT_INVITE)
                }
            }
        }
    }

    /**
     * 设置本地摄像头
     */
    private fun setLocal() {
        NERtcEx.getInstance().enableLocalVideo(true)
        NERtcEx.getInstance().setupLocalVideoCanvas(findViewById<NERtcVideoView>(R.id.localView))
    }

    override fun initObserver() {
        // channelName is set first so RoomNotice results carry it. The observer is registered
        // before the invite goes out so the answer can be received.
        viewModel.channelName = getRoomMember()?.senderChannelInfo?.channelName
        registerObserver(true)
        call()
    }

    private fun registerObserver(isRegister: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(observer, isRegister)
    }

    override fun initData() {

    }

    /**
     * Not calling super keeps the back key from closing the call.
     */
    override fun onBackPressed() {
    }


    override fun onDestroy() {
        // The observer is removed first so a late notification cannot start a join while the
        // channel and engine are released.
        registerObserver(false)
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
        timer?.cancel()
        stopRing()
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    /**
     * 接通语音房间
     */
    private fun joinVoiceRoom() {
        // Stops the ring and joins with the sender's token and uid; the join is skipped when uid
        // is null. Voice calls start with the speakerphone off.
        stopRing()
        getRoomMember()?.apply {
            senderChannelInfo?.apply {
                uid?.let {
                    NERtcEx.getInstance().joinChannel(token, channelName, it.toLong())
                }
            }
        }
        showView("13")
        sendNotice(EVENT_USER_ACCEPT)
        NERtcEx.getInstance().setSpeakerphoneOn(false)
    }

    /**
     * 接通视频房间
     */
    private fun joinVideoRoom() {
        // Same join as the voice room, but the speakerphone is turned on and the speaker button is
        // unselected to match.
        stopRing()
        getRoomMember()?.apply {
            senderChannelInfo?.apply {
                uid?.let {
                    NERtcEx.getInstance().joinChannel(token, channelName, it.toLong())
                }
            }
        }
        showView("11")
        sendNotice(EVENT_USER_ACCEPT)
        NERtcEx.getInstance().setSpeakerphoneOn(true)
        binding.tvSpeaker.isSelected = false
        binding.tvSpeaker.text = "扬声器已开"
    }

    /**
     * 初始化SDK
     */
    private fun initSDK() {
        try {
            NERtcEx.getInstance().init(this, "YOUR_NERTC_APP_KEY", callback, null)
        } catch (e: Exception) {
            // An init failure ends the call with no event type.
            toast("初始化失败")
            setResultBack()
        }
    }

    /**
     * 监听自定义通知
     */
    private val observer = object : Observer<CustomNotification> {
        // Notification content is parsed as RoomResult JSON. A missing command is ignored and any
        // exception is swallowed. "1" stops the ring and reports a refusal, and "3" reports that
        // the user left.
        override fun onEvent(notification: CustomNotification?) {
            try {
                val result = Gson().fromJson<RoomResult>(
                    notification?.content,
                    object : TypeToken<RoomResult>() {}.type
                )
                val type = result?.command ?: return
                when (type) {
                    "11" -> {
                        joinVideoRoom()
                    }
                    "13" -> {
                        joinVoiceRoom()
                    }
                    "1" -> {
                        stopRing()
                        toast("用户拒绝接听")
                        setResultBack(EVENT_USER_REFUSE)
                    }
                    "3" -> {
                        toast("用户已挂断")
                        setResultBack(EVENT_USER_LEAVE)
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }


    /**
     * 倒计时
     */
    private fun initCountDown() {
        // One timer covers the answer wait plus the consult balance. Example: consultLeftTime 300
        // gives 300 × 1000 + 60 000 = 360 000 ms.
        getRoomMember()?.apply {
            senderChannelInfo?.let {
                spendTime = it.consultOverTime
                remainTime = it.consultLeftTime
            }
        }
        if (remainTime <= 0L) {
            toast("剩余时间不足")
            setResultBack()
        }
        val totalTime = remainTime * 1000 + WAIT_TIME
        // Only the first call creates and starts a timer.
        if (timer != null) return
        timer = object : CountDownTimer(totalTime,1000){
            override fun onFinish() {
                // Running out the whole span sends "0" and ends with no event type.
                sendCustomNotification("0", getRoomMember(), true)
                setResultBack()
            }

            override fun onTick(millisUntilFinished: Long) {
                val spendTime = totalTime - millisUntilFinished
                // Example: the join lands at 20 000 ms elapsed, so answerTime is 20 000. The
                // remaining time is millisUntilFinished − 60 000 + 20 000, which is 300 000 at the
                // join. It reaches zero when millisUntilFinished is 40 000, which is 300 s after
                // answering, so the wait time is not charged.
                if (isJoin && millisUntilFinished - WAIT_TIME + answerTime <= 0) {
                    toast("咨询时间已用尽")
                    setResultBack(EVENT_LAWYER_LEAVE)
                } else if (isJoin) {
                    if (answerTime == 0L) {
                        answerTime = spendTime
                    }
                    remainTime = millisUntilFinished - WAIT_TIME + answerTime
                    this@RoomActivity.spendTime = spendTime - answerTime
                    binding.tvRemain.text = "可用咨询时长剩余 ${getTime(remainTime)}"
                    binding.tvSpend.text = "当前咨询时长 ${getTime(this@RoomActivity.spendTime)}"
                } else if (spendTime > WAIT_TIME) {
                    toast("对方未接听")
                    setResultBack(EVENT_USER_NO_ANSWER)
                }
            }
        }
        timer?.start()
    }

    /**
     * 回传结果
     */
    private fun setResultBack(type: String? = null, reason: String = "0") {
        val intent = Intent()
        // Times are returned only after a successful join. The RoomNotice is added only when a
        // type is given, with reason "0" by default.
        if(isJoin) {
            intent.putExtra("EXTRA_KEY", RoomInfo(
                consultOverTime = spendTime,
                consultLeftTime = remainTime
            ))
        }
        if (!type.isNullOrEmpty()) {
            intent.putExtra("EXTRA_KEY_SECOND", RoomNotice(type, viewModel.channelName, reason))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 发送通知
     */
    private fun sendNotice(type: String) {
        viewModel.sendNotice(type)
    }

    /**
     * NERtc房间回调
     */
    private val callback = object : NERtcCallback {
        // A non-zero code ends the call. Success sets isJoin, notifies EVENT_LAWYER_JOIN and, in a
        // video room, attaches the local camera.
        override fun onJoinChannel(code: Int, channelId: Long, elapsed: Long, uid: Long) {
            if (code != 0) {
                toast("加入房间失败")
                setResultBack()
                return
            }
            isJoin = true
            sendNotice(EVENT_LAWYER_JOIN)
            if (binding.roomType == 6) {
                setLocal()
            }
        }

        // Each remote video start subscribes to the high stream and renders it into remoteView.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            NERtcEx.getInstance().subscribeRemoteVideoStream(
                uid,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                true
            )
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.remoteView, uid)
        }

        // A disconnect ends the call with no event type.
        override fun onDisconnect(reason: Int) {
            setResultBack()
        }

        override fun onUserVideoStop(uid: Long) {
        }

        override fun onUserAudioStop(uid: Long) {
        }

        override fun onUserAudioStart(uid: Long) {
        }

        override fun onLeaveChannel(code: Int) {
        }

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {
        }

        override fun onUserJoined(uid: Long) {
        }

        // Reason 0 is ignored. 30206 reports the lawyer leaving, and any other reason reports the
        // user leaving; the reason is passed back as a string.
        override fun onUserLeave(uid: Long, reason: Int) {
            when (reason) {
                30206 -> {
                    toast("已掉线")
                    setResultBack(EVENT_LAWYER_LEAVE, reason.toString())
                }
                0 -> return
                else -> {
                    toast("对方已掉线")
                    setResultBack(EVENT_USER_LEAVE, reason.toString())
                }
            }
        }
    }


    private fun playRing() {
        // If a pool already exists with a loaded sound, the paused stream is resumed. Otherwise a
        // one-stream pool is built, the ring is loaded, and playback starts from the load
        // callback.
        if (poolState != 0) return
        if (soundPool != null && (soundId == null || soundId != 0)) {
            soundId?.let {
                soundPool?.resume(streamId)
            }
            poolState = 1
            return
        }
        val audioAttributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()
        soundId = soundPool?.load(this, R.raw.ring, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) {
                streamId = soundPool.play(soundId ?: 0, 1f, 1f, 1, -1, 1f)
            }
        }
        poolState = 1
    }

    private fun stopRing() {
        // Pausing keeps the pool and stream, so a later playRing can resume them.
        soundPool?.pause(streamId)
        poolState = 0
    }

}

/**
 * Event codes sent through sendNotice and returned as RoomNotice types.
 */
const val EVENT_INVITE = "1"            // 收到邀请，包括主动发起的和被接听的
const val EVENT_LAWYER_HAND_UP = "2"
const val EVENT_USER_REFUSE = "3"
const val EVENT_USER_ACCEPT = "4"
const val EVENT_USER_NO_ANSWER = "5"
const val EVENT_LAWYER_JOIN = "6"       // 咨询师接听通话，进入房间成功
const val EVENT_LAWYER_LEAVE = "7"      // 咨询师准备离开
const val EVENT_USER_JOIN = "8"         // 用户进入房间
const val EVENT_USER_LEAVE = "9"        // 用户准备离开

/**
 * Answer window in milliseconds, placed ahead of the consult time in the countdown.
 */
const val WAIT_TIME = 60 * 1000
const val DISCONNECT = "DISCONNECT"
