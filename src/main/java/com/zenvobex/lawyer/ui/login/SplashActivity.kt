/*
 * Shows the splash layout, waits on the view model's countdown, then routes to the guide page, a
 * push-message target or the main screen. initUI forces the lazy binding so the layout is set,
 * initData starts the countdown, and initObserver acts once the countdown value drops below zero.
 * If the activity was only brought to the front, it finishes at once without observing.
 * handleOpenPush reads a JSON payload from the intent's data or its JMessageExtra extra and checks
 * that it belongs to the current user. It then starts the main activity with a screen chosen by
 * jumpType on top.
 */
package com.zenvobex.lawyer.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySplashBinding
import com.zenvobex.lawyer.entity.NoticeResult
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.ui.mine.EnrollmentDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.work.RoomReceiveActivity
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.clearTask
import com.zenvobex.library.common.extension.newTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : BaseActivity(), ViewModelDelegate {

    override val needInitBasicObserver: Boolean = true

    override val viewModel by viewModels<LoginViewModel>()

    // Inflates the layout and sets it as content view on first access
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Reading the property runs the lazy initializer, which inflates the layout and calls
        // setContentView.
        binding
    }

    override fun initData() {
        viewModel.countdown(1500,500)
    }

    override fun initObserver() {
        // The bitwise test is nonzero only when FLAG_ACTIVITY_BROUGHT_TO_FRONT is set; returning
        // here also skips registering the countdown observer.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            //从点击应用图标进入
            finish()
            return
        }
        //需要延时
        viewModel.countdownLiveData.observe(this) {
            // Only a negative value ends the wait; earlier ticks are ignored.
            if (it < 0) {
                when {
                    // Branch order matters: versionLoad wins over any push payload, and the main
                    // screen is the fallback when no push was handled.
                    Constant.versionLoad -> GuidePageActivity.startActivity(this)
                    handleOpenPush() -> finish()
                    else -> MainActivity.startActivity(this, false)
                }
                this.finish()
            }
        }
    }

    private fun handleOpenPush(): Boolean {
        if (intent.data == null && intent.extras == null) return false
        var msg = intent.data?.toString().orEmpty()
        if (msg.isEmpty()) {
            msg = intent.extras?.getString("JMessageExtra").toString()
        }
        if (msg.isEmpty()) return false
        return try {
            val type = object : TypeToken<NoticeResult>() {}.type
            val data: NoticeResult = Gson().fromJson(msg, type)
            val nExtras = data.n_extras ?: return false
            // A payload for another user is rejected, so the normal main-screen launch follows.
            if (Constant.userId != nExtras.uid) return false
            // The target depends on jumpType; a missing id or taskType gives a null intent.
            val nextIntent = when (nExtras.jumpType) {
                "1" -> {
                    nExtras.id?.let {
                        nExtras.taskType?.let { taskType ->
                            ServiceDetailActivity.getIntent(this, it, taskType, true)
                        }
                    }
                }
                "2" -> {
                    nExtras.id?.let {
                        ServiceDetailConsultActivity.getIntent(
                            this, it, nExtras.adviserType == "1", true
                        )
                    }
                }

                "3" -> {
                    nExtras.id?.let {
                        EnrollmentDetailActivity.getIntent(this, it, true)
                    }
                }
                "4" -> {
                    RoomReceiveActivity.getIntent(
                        this, RoomResult(
                            "20", nExtras.senderChannelInfo, nExtras.receiveChannelInfo
                        ), true
                    )
                }
                else -> null
            }
            // The main activity comes first in the array, so it sits beneath the target screen.
            val firstIntent = Intent(this, MainActivity::class.java).newTask().clearTask()
            startActivities(arrayOf(firstIntent, nextIntent))
            true
        } catch (e: Throwable) {
            false
        }
    }
}
