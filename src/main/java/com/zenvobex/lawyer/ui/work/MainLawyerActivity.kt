/*
 * Runs the lawyer app's main screen. A three-tab bar switches between the message, video and mine
 * fragments, which share one container: the chosen fragment is shown and the rest are hidden.
 * After setup, the NIM and TIM logins are retried after 1.5 s if either SDK is not logged in yet.
 * A NIM custom-notification observer is registered in initObserver and removed in onDestroy. It
 * parses each notification into a RoomResult and then either opens RoomReceiveActivity or, while
 * the app is in the background, hands the result to the view model. Leaving the screen takes two
 * back presses within two seconds.
 */
package com.zenvobex.lawyer.ui.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityMainBinding
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.message.MessageFragment
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.clearTask
import com.zenvobex.library.common.extension.loginNIM
import com.zenvobex.library.common.extension.loginTIM
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.toast
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

/**
 * 首页
 */
const val TAB_HOME = "0"
const val TAB_SERVICE = "1"

@AndroidEntryPoint
class MainLawyerActivity : BaseActivity(), ViewModelDelegate {
    /**
     * The first access inflates the layout and installs it with setContentView, so the first
     * binding use in initUI is what puts the layout on screen.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override val viewModel by viewModels<HomeViewModel>()

    override val needInitBasicObserver: Boolean = true

    /**
     * The lookup uses the class name as the tag, the same tag showFragment adds with. After the
     * activity is recreated, the restored fragment is reused instead of a duplicate being added.
     */
    private val messageFragment by lazy {
        supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name) as? MessageFragment ?: MessageFragment()
    }

    private val videoFragment by lazy {
        supportFragmentManager.findFragmentByTag(FragmentVideo::class.java.name) as? FragmentVideo ?: FragmentVideo()
    }

    private val mineFragment by lazy {
        supportFragmentManager.findFragmentByTag(MineLawyerFragment::class.java.name) as? MineLawyerFragment ?: MineLawyerFragment()
    }

    /**
     * Kept as one field so that registering and unregistering hand NIM the same object.
     */
    private val observer = object : Observer<CustomNotification> {
        override fun onEvent(message: CustomNotification) {
            // runCatching swallows malformed JSON or any other error from the handler, so a bad
            // notification is silently dropped.
            runCatching {
                val gson = Gson()
                val type: Type = object : TypeToken<RoomResult>() {}.type
                gson.fromJson<RoomResult>(message.content, type)?.let { result ->
                    // 进入 App 后台状态时
                    if (!AppUtils.isAppForeground()) {
                        // Closes the activities above this one but keeps this one. The result is
                        // then posted to the view model, and the early return skips opening the
                        // receive screen.
                        ActivityUtils.finishToActivity(this@MainLawyerActivity, false)
                        viewModel.roomLiveData.postValue(result)
                        return
                    }
                    // Only the commands "10" and "12" open RoomReceiveActivity. Any other command,
                    // or a null one, is ignored.
                    when (result.command) {
                        "10", "12" -> {
                            RoomReceiveActivity.startActivity(this@MainLawyerActivity, result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tabs are added in the order message, video, mine, so tab positions 0, 1 and 2 match the
     * indices that showFragment handles.
     */
    override fun initUI(savedInstanceState: Bundle?) {
        binding.tabLayout.run {
            val tabMessage = newTab()
            tabMessage.customView = layoutInflater.inflate(R.layout.tab_main, null)
            tabMessage.customView?.findViewById<TextView>(R.id.tabMain)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.tab_message_lawyer,
                    0,
                    0
                )
            tabMessage.customView?.findViewById<TextView>(R.id.tabMain)
                ?.text =
                getString(R.string.tab_message)
            addTab(tabMessage)
            val tabVideo = newTab()
            tabVideo.customView = layoutInflater.inflate(R.layout.tab_main, null)
            tabVideo.customView?.findViewById<TextView>(R.id.tabMain)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.tab_video,
                    0,
                    0
                )
            tabVideo.customView?.findViewById<TextView>(R.id.tabMain)
                ?.text =
                getString(R.string.tab_video)
            addTab(tabVideo)
            val tabMine = newTab()
            tabMine.customView = layoutInflater.inflate(R.layout.tab_main, null)
            tabMine.customView?.findViewById<TextView>(R.id.tabMain)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.tab_mine,
                    0,
                    0
                )
            tabMine.customView?.findViewById<TextView>(R.id.tabMain)
                ?.text =
                getString(R.string.tab_mine)
            addTab(tabMine)

            // Only a new selection switches fragments. A null tab falls back to position 0, and
            // reselecting does nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    showFragment(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // Both delayed logins run on the tab layout's handler 1500 ms later. Each one runs
            // only if the SDK is not logged in and both the user id and its token are non-null.
            postDelayed({
                if (NIMClient.getStatus() != StatusCode.LOGINED) {
                    Constant.userId?.let {
                        Constant.yxToken?.let { token ->
                            loginNIM(it, token)
                        }
                    }
                }
            }, 1500)
            postDelayed({
                // TIM login is retried whenever the SDK's login status is anything other than 1.
                if (V2TIMManager.getInstance().loginStatus != 1) {
                    Constant.userId?.let {
                        Constant.tmUserSig?.let { token ->
                            loginTIM(it, token)
                        }
                    }
                }
            }, 1500)
            // The first addTab already selects tab 0, but the listener was added afterwards and
            // never fired, so the first fragment has to be shown here.
            showFragment(0)
        }
    }

    /**
     * Index 1 gives video and 2 gives mine; any other value gives message. Only the video tab
     * turns on dark status-bar text.
     */
    private fun showFragment(index: Int) {
        // 视频 Tab 使用深色状态栏文字
        statusBarTextDark = index == 1

        val fragment: BaseFragment = when (index) {
            1 -> {
                videoFragment
            }
            2 -> {
                mineFragment
            }
            else -> {
                messageFragment
            }
        }
        // Returning early avoids an empty transaction when the chosen fragment is already on
        // screen.
        if (fragment.isAdded && fragment.isVisible) return
        supportFragmentManager.run {
            val ft = beginTransaction()
            // Hides every fragment the manager holds, not only these three.
            fragments.forEach {
                ft.hide(it)
            }
            if (fragment.isAdded) {
                ft.show(fragment)
            } else {
                // Added with its class name as the tag, so the lazy lookups find it after
                // recreation. Its lifecycle is capped at RESUMED.
                ft.add(R.id.homeContainer, fragment, fragment.javaClass.name)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
            ft.commit()
        }
    }

    /**
     * Starts at 0, so the first back press always shows the exit hint.
     */
    private var lastExitPressTime = 0L

    override fun initObserver() {
        registerObserver(true)
        // A back press is first offered to the mine fragment's image helper, but only while that
        // fragment is not hidden.
        onBackPressedDispatcher.addCallback {
            // 有预览图片时
            if (!mineFragment.isHidden && mineFragment.imageHelper?.handleBackPressed() == true) {
                return@addCallback
            }
            // Example: a press at 10000 ms toasts and records the time. A press at 11500 ms (1500
            // ms later) finishes the activity, while one at 12500 ms (2500 ms later) toasts again.
            if (System.currentTimeMillis() - lastExitPressTime >= 2000) {
                lastExitPressTime = System.currentTimeMillis()
                toast(R.string.exit_app_hint)
            } else {
                finish()
            }
        }
    }

    private fun registerObserver(register: Boolean) {
        // 监听来电广播
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        // With true the observer is added; with false it is removed.
        service.observeCustomNotification(observer, register)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no notification reaches a destroyed activity.
        registerObserver(false)
        super.onDestroy()
    }

    /**
     * 是否登录
     */
    private fun isLogin(): Boolean {
        // When the token is null or empty, the login screen is launched with "JUMP_REFRESH" and
        // false is returned. Otherwise true is returned.
        return when {
            Constant.token.isNullOrEmpty() -> {
                loginLauncher.launch("JUMP_REFRESH")
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * 登录窗口回调
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) {
        }

    companion object {
        fun startActivity(context: Context) {
            // Builds the intent with the single, newTask and clearTask extensions applied, so it
            // can be started from any Context.
            context.startActivity(
                Intent(context, MainLawyerActivity::class.java).single().newTask().clearTask()
            )
        }
    }
}
