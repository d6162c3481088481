/*
 * Shows an incoming voice or video consultation call described by the RoomResult in the intent: it
 * rings until the user answers or hangs up, then joins an NERtc channel and counts down the
 * consultation time. doBeforeInitUI initializes the SDK with the callback. initUI sets the layout
 * state, starts the ring and starts the countdown. The answer button checks camera and microphone
 * permission before joining a voice or video room, and a successful onJoinChannel sets isJoin,
 * which moves the timer from waiting mode to timing mode. Custom IM notifications, LiveData
 * events, the timer and the hang-up button can each close the screen, mostly through setResult.
 */
package com.zenvobex.lawyer.ui.work

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRoomReceiveBinding
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.vm.WorkViewModel
import com.zenvobex.library.common.extension.clearTop
import com.zenvobex.library.common.extension.getTime
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.newTask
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
class RoomReceiveActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Inflating also calls setContentView, so the first access to binding (in initUI) installs the
     * layout.
     */
    private val binding: ActivityRoomReceiveBinding by lazy {
        ActivityRoomReceiveBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override val viewModel: WorkViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * 0 means no sound is loaded yet; playRing uses this together with soundPool to choose between
     * resuming the existing stream and building a new pool.
     */
    private var soundId: Int? = 0
    /**
     * Set only in the load-complete listener, so it stays 0 until the ring has loaded and started.
     */
    private var streamId = 0

    private var timer: CountDownTimer? = null

    private var poolState: Int = 0 // 0-未初始化或无音频播放 1-正在播放音频

    private var soundPool: SoundPool? = null

    private val permission = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )

    /**
     * Registered as a field initializer, so it exists before the activity starts; answer() runs
     * only when both permissions were granted.
     */
    private val launcherPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            if (map[Manifest.permission.CAMERA] == true && map[Manifest.permission.RECORD_AUDIO] == true) {
                answer()
            } else {
                toast("请允许访问权限，否则无法使用")
            }
        }

    /**
     * Holds the sender's consultOverTime until the first joined tick, then elapsed talk time in
     * milliseconds.
     */
    private var spendTime = 0L

    /**
     * Seconds from consultLeftTime at setup (initCountDown multiplies it by 1_000), then
     * milliseconds once ticks after joining rewrite it.
     */
    private var remainTime = 0L

    /**
     * Milliseconds from timer start to the first tick seen after joining; 0 means that tick has
     * not happened yet.
     */
    private var answerTime = 0L

    /**
     * Set only by a successful onJoinChannel; it decides the timer mode, the hang-up command and
     * whether setResult reports times.
     */
    private var isJoin = false

    /**
     * Parses each custom notification's content as a RoomResult; malformed content is swallowed by
     * the empty catch, and only commands "0" and "2" close the call.
     */
    private val observer = Observer<CustomNotification> { notification ->
        try {
            val gson = Gson()
            val type = object : TypeToken<RoomResult>() {}.type
            val fromJson = gson.fromJson<RoomResult>(notification.content, type)
            when (fromJson?.command) {
                "0", "2" -> {
                    stopRing()
                    toast("已挂断")
                    setResult()
                }
            }
        } catch (t: Throwable) {

        }
    }

    /**
     * These callbacks are delivered only to the instance passed to init in initSDK.
     */
    private val callback = object : NERtcCallback {
        override fun onDisconnect(reason: Int) {
            sendNotice("7", "Disconnect")
        }

        override fun onClientRoleChange(oldRole: Int, newRole: Int) {

        }

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, joinElapsed: Long) {
            // A non-zero result leaves isJoin false, so the timer keeps treating the call as
            // unanswered.
            if (result != 0) return
            isJoin = true
            sendNotice("8")
            // roomType 6 is the video layout, so only video calls publish the local camera.
            if (binding.roomType == 6) {
                setLocal()
            }
        }

        override fun onLeaveChannel(result: Int) {

        }

        override fun onUserJoined(uid: Long) {

        }

        override fun onUserLeave(uid: Long, reason: Int) {
            // A reason of 0 is not reported to the view model.
            if (reason != 0) {
                sendNotice("7", "$reason")
            }
        }

        override fun onUserAudioStart(uid: Long) {

        }

        override fun onUserVideoStart(uid: Long, profile: Int) {
            // Subscribes the high-quality stream of the remote user and renders it in remoteView.
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                true)
            NERtcEx.getInstance().setupRemoteVideoCanvas(binding.remoteView, uid)
        }

        override fun onUserAudioStop(uid: Long) {

        }

        override fun onUserVideoStop(uid: Long) {

        }
    }

    /**
     * Read from the intent on every access rather than cached; null when the extra is missing or
     * is not a RoomResult.
     */
    private val roomMember: RoomResult?
        get() = intent.getSerializableExtra("EXTRA_KEY") as? RoomResult

    override fun doBeforeInitUI() {
        super.doBeforeInitUI()
        initSDK()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.status = 0

        val consultWay = roomMember?.senderChannelInfo?.consultWay
        // Any consultWay other than "5", null included, gets the video layout, but answer() joins
        // only for "5" or "6".
        binding.roomType = if (consultWay == "5") 5
        else 6
        // Ringing and the status change happen only when the incoming result carries a command.
        roomMember?.command?.let {
            playRing()
            showView(it)
        }

        binding.ivAvatar.loadCircleImage(roomMember?.senderChannelInfo?.avatar)
        binding.tvName.text = "${roomMember?.senderChannelInfo?.name}  ${roomMember?.senderChannelInfo?.tag}"

        binding.tvAnswer.setOnClickListener {
            if (!hasPermissionArray(permission)) {
                launcherPermission.launch(permission)
            } else {
                answer()
            }
        }
        binding.tvHandUp.setOnClickListener {
            toast("已挂断")
            // Tells the peer "3" after joining and "1" before, then leaves through setResult.
            sendCustomNotification(if (isJoin) "3" else "1", roomMember)
            setResult()
        }
        binding.tvMute.setOnClickListener { switchMute() }
        binding.tvSpeaker.setOnClickListener { switchSpeaker() }
        initCountDown()
        // Selected means the speaker is off (see switchSpeaker), which matches a voice call's
        // earpiece default.
        binding.tvSpeaker.isSelected = true
    }

    private fun answer() {
        when (roomMember?.senderChannelInfo?.consultWay) {
            "5" -> joinVoiceRoom()
            "6" -> joinVideoRoom()
        }
    }

    private fun showView(type: String) {
        when (type) {
            "11", "13" -> {
                binding.status = 1
            }
        }
    }

    /**
     * A selected button means the microphone is off, so enableLocalAudio gets the inverse; the
     * SDK's return value is not used by the click listener.
     */
    private fun switchMute(): Int {
        with(binding.tvMute) {
            isSelected = !isSelected
            if (isSelected)
                toast("麦克风已关")
            else
                toast("麦克风已开")
            text = if (binding.tvMute.isSelected) "麦克风已关" else "麦克风已开"
            return NERtcEx.getInstance().enableLocalAudio(!binding.tvMute.isSelected)
        }
    }

    private fun switchSpeaker() {
        with(binding.tvSpeaker) {
            isSelected = !isSelected
            if (isSelected)
                toast("扬声器已关")
            else
                toast("扬声器已开")
            text = if (binding.tvSpeaker.isSelected) "扬声器已关" else "扬声器已开"
            NERtcEx.getInstance().setSpeakerphoneOn(!binding.tvSpeaker.isSelected)
        }
    }

    private fun setLocal() {
        NERtcEx.getInstance().enableLocalVideo(true)
        // The cast assumes localView in the layout is an NERtcVideoView.
        val local = findViewById<View>(R.id.localView) as NERtcVideoView
        NERtcEx.getInstance().setupLocalVideoCanvas(local)
    }

    override fun initData() {
        // Only command "20" asks for the room status; a reply with status "2" closes the screen in
        // initObserver.
        if (roomMember?.command == "20") {
            roomMember?.senderChannelInfo?.channelName?.let { viewModel.getRoomStatus(it) }
        }
    }

    override fun initObserver() {
        // The channel name is set on the view model before any observer can fire.
        viewModel.channelName = roomMember?.senderChannelInfo?.channelName
        registerObserver(true)
        viewModel.eventLiveData.observe(this) {
            when (it) {
                "7" -> {
                    toast("对方已掉线")
                    setResult()
                }
                // This branch calls finish directly, so no time summary is opened.
                DISCONNECT -> {
                    toast("已掉线")
                    finish()
                }
            }
        }
        viewModel.statusLiveData.observe(this) {
            if (it.status == "2") {
                it.msg?.let { toast(it) }
                finish()
            }
        }
    }

    private fun registerObserver(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(observer, register)
    }

    /**
     * Back is ignored; the call ends only through the buttons, notifications, the timer or errors.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Unregisters the IM observer first, then leaves and releases the SDK before freeing the
        // timer and the sound pool.
        registerObserver(false)
        NERtcEx.getInstance().leaveChannel()
        NERtcEx.getInstance().release()
        timer?.cancel()
        stopRing()
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    private fun joinVoiceRoom() {
        // The ring stops and the peer is told "13" before joining; the join is skipped when uid is
        // null.
        stopRing()
        sendCustomNotification("13", roomMember)
        with(roomMember?.receiveChannelInfo) {
            this?.uid?.let { NERtcEx.getInstance().joinChannel(this?.token, this?.channelName, it.toLong()) }
        }
        showView("13")
        // Voice calls start on the earpiece, matching the selected speaker button set in initUI.
        NERtcEx.getInstance().setSpeakerphoneOn(false)
    }

    private fun joinVideoRoom() {
        stopRing()
        sendCustomNotification("11", roomMember)
        with(roomMember?.receiveChannelInfo) {
            this?.uid?.let { NERtcEx.getInstance().joinChannel(this?.token, this?.channelName, it.toLong()) }
        }
        showView("11")
        // Video calls start on the speaker, so the button is set to unselected to match.
        NERtcEx.getInstance().setSpeakerphoneOn(true)
        binding.tvSpeaker.isSelected = false
        binding.tvSpeaker.text = "扬声器已开"
    }

    /**
     * An init failure closes the screen, as the callbacks above only fire once init succeeds.
     */
    private fun initSDK() {
        val mDemoConfigPath: String? = null
        try {
            NERtcEx.getInstance().init(this, "YOUR_NERTC_APP_KEY", callback, mDemoConfigPath)
        } catch (e: Exception) {
            toast("初始化失败")
            setResult()
        }
    }

    private fun initCountDown() {
        with(roomMember?.senderChannelInfo) {
            this?.let {
                spendTime = it.consultOverTime
                remainTime = it.consultLeftTime
            }
        }
        // Example: consultLeftTime 600 gives WAIT_TIME + 600000 ms. If the join is first seen
        // 20000 ms in, answerTime is 20000. At 80000 ms elapsed, remainTime is 600000 − 80000 +
        // 20000 = 540000 and spendTime is 60000.
        val duration = WAIT_TIME + remainTime * 1_000
        // Keeps a second call from starting another timer.
        if (timer != null) return
        timer = object : CountDownTimer(duration, 1_000) {
            override fun onFinish() {
                setResult()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Once joined, the call ends when remaining talk time reaches zero, that is, when
                // elapsed time reaches the allowance plus answerTime.
                if (isJoin && millisUntilFinished - WAIT_TIME + answerTime <= 0L) {
                    toast("咨询时间已用尽")
                    setResult()
                } else if (isJoin) {
                    val spend = duration - millisUntilFinished
                    if (answerTime == 0L) {
                        answerTime = spend
                    }
                    remainTime = millisUntilFinished-WAIT_TIME+answerTime
                    spendTime = spend - answerTime
                    binding.tvRemain.text = "可用咨询时长剩余 ${getTime(remainTime)}"
                    binding.tvSpend.text = "当前咨询时长 ${getTime(spendTime)}"
                } else if ((duration - millisUntilFinished) > WAIT_TIME) {
                    toast("对方已挂断")
                    setResult()
                }
            }
        }.start()
    }

    private fun setResult() {
        // Only a joined call hands its spent and remaining times to TransparentActivity; finish
        // always runs.
        if (isJoin) {
            TransparentActivity.startActivity(this, RoomInfo(
                consultOverTime = spendTime,
                consultLeftTime = remainTime,
            ))
        }
        finish()
    }

    private fun sendNotice(type: String, reason: String? = null) {
        viewModel.sendNotice(type, reason = reason)
    }

    private fun playRing() {
        // Returns early while the ring is already playing.
        if (poolState != 0) return
        // Reuses an existing pool by resuming the paused stream instead of loading the sound
        // again.
        if (soundPool != null && (soundId == null || soundId != 0)) {
            if (soundId != null) soundPool?.resume(streamId)
            poolState = 1
            return
        }
        val attributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build()
        soundId = soundPool?.load(this, R.raw.ring, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, soundId, status ->
            if (status == 0) {
                // The lambda's own soundId parameter shadows the field, so this.soundId is used. A
                // loop of -1 repeats the ring until it is paused.
                streamId = soundPool.play(this.soundId ?: 0, 1f, 1f, 1, -1, 1f)
            }
        }
        poolState = 1
    }

    private fun stopRing() {
        // Pausing rather than stopping lets playRing resume the same stream later.
        soundPool?.pause(streamId)
        poolState = 0
    }

    companion object {
        fun startActivity(context: Context, result: RoomResult, isNotice: Boolean = false) {
            context.startActivity(getIntent(context, result, isNotice))
        }

        fun getIntent(context: Context, result: RoomResult, isNotice: Boolean = false): Intent {
            // isNotice adds newTask().clearTop() on top of single().
            return Intent(context, RoomReceiveActivity::class.java).single().apply {
                putExtra("EXTRA_KEY", result)
                if (isNotice)
                    newTask().clearTop()
            }
        }
    }
}
