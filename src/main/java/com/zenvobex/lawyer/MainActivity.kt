/*
 * Hosts the app's five bottom tabs, keeping one fragment per tab in a single container and
 * switching between them by hiding every fragment and then showing or adding the chosen one. Tab
 * selection drives showFragment, and the message tab is gated by isLogin, which opens the login
 * screen when there is no token. The launch extras pick the starting tab and an order number for
 * the service fragment. A NetEase IM custom-notification observer is registered in initObserver
 * and removed in onDestroy; it parses room messages and opens RoomReceiveActivity either directly
 * or through roomLiveData. The activity also shows the version-update popup and the first-launch
 * popup, and it requires two back presses to exit.
 */
package com.zenvobex.lawyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityMainBinding
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.entity.VersionInfo
import com.zenvobex.lawyer.popup.FirstPopupWindow
import com.zenvobex.lawyer.popup.PopupUpdate
import com.zenvobex.lawyer.ui.find.FindFragment
import com.zenvobex.lawyer.ui.home.HomeFragment
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.message.MessageFragment
import com.zenvobex.lawyer.ui.mine.MineFragment
import com.zenvobex.lawyer.ui.service.ServiceFragment
import com.zenvobex.lawyer.ui.work.MainLawyerActivity
import com.zenvobex.lawyer.ui.work.RoomReceiveActivity
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.browser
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
import kotlin.system.exitProcess

/**
 * Values passed as the "EXTRA_KEY" extra; getTabPosition maps TAB_SERVICE to tab 1 and every other
 * value, including null, to tab 0.
 */
const val TAB_HOME = "0"
const val TAB_SERVICE = "1"

/**
 * description : 首页
 *
 */

@AndroidEntryPoint
class MainActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context, isNew: Boolean = true, position: String = TAB_HOME, orderNo: String? = null) {
            // A signed-in user whose roleType is "4" is sent to MainLawyerActivity instead, and no
            // MainActivity intent is built.
            if (!Constant.token.isNullOrEmpty() && Constant.roleType == "4") {
                MainLawyerActivity.startActivity(context)
                return
            }

            val intent = Intent(context, MainActivity::class.java).single()
            // The intent always passes through single(); newTask() and clearTask() are applied
            // only when isNew is true.
            if (isNew) {
                intent.newTask().clearTask()
            }
            // getExtraKey reads position back, and getOrderNo reads the order number; the order
            // number is added only when it is non-empty.
            intent.putExtra("EXTRA_KEY", position)
            if (!orderNo.isNullOrEmpty()) {
                intent.putExtra("EXTRA_KEY_SECOND", orderNo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 返回两次退出app
     */
    private var lastExitPressTime: Long = 0L

    /**
     * Inflated by reflection through the binding's static inflate method; setContentView runs as a
     * side effect of the first access, so the first touch of binding (in initUI) is what installs
     * the layout.
     */
    private val binding: ActivityMainBinding by lazy {
        val binding = ActivityMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainBinding
        setContentView(binding.root)
        binding
    }
    override val viewModel: HomeViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * 页面
     */
    private val homeFragment: HomeFragment by lazy {
        // The tag looked up is the class name, the same tag showFragment uses when adding, so
        // after recreation the restored instance is reused instead of a duplicate being created.
        supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as? HomeFragment ?: HomeFragment()
    }
    private val messageFragment: MessageFragment by lazy {
        supportFragmentManager.findFragmentByTag(MessageFragment::class.java.name) as? MessageFragment ?: MessageFragment()
    }
    private val findFragment: FindFragment by lazy {
        supportFragmentManager.findFragmentByTag(FindFragment::class.java.name) as? FindFragment ?: FindFragment()
    }
    private val serviceFragment: ServiceFragment by lazy {
        // A restored instance is returned unchanged, so the order-number argument is attached only
        // to a freshly created fragment. For example, orderNo "A1" gives arguments {EXTRA_KEY =
        // "A1"}.
        supportFragmentManager.findFragmentByTag(ServiceFragment::class.java.name)?.let { return@lazy it as ServiceFragment }
        val fragment = ServiceFragment()
        if (!getOrderNo().isNullOrEmpty()) {
            fragment.arguments = bundleOf("EXTRA_KEY" to getOrderNo())
        }
        fragment
    }
    private val mineFragment: MineFragment by lazy {
        supportFragmentManager.findFragmentByTag(MineFragment::class.java.name) as? MineFragment ?: MineFragment()
    }

    private val updatePopup: PopupUpdate by lazy {
        PopupUpdate(this) { url ->
            startActivity((url as String).browser())
        }
    }

    /**
     * 房间消息
     */
    private val observer = Observer<CustomNotification> { message ->
        try {
            val data = message.content
            val result: RoomResult? = Gson().fromJson(data, object : TypeToken<RoomResult>() {}.type)
            result?.let {
                // In the background, activities above this one are finished and the result is
                // posted to roomLiveData; LiveData delivers it to the observer in initObserver
                // only once this activity is active again.
                if (!AppUtils.isAppForeground()) {
                    ActivityUtils.finishToActivity(this, false)
                    viewModel.roomLiveData.postValue(it)
                } else {
                    // In the foreground, only commands "10" and "12" open RoomReceiveActivity;
                    // other commands are ignored.
                    when (it.command) {
                        "10", "12" -> RoomReceiveActivity.startActivity(this, it)
                    }
                }
            }

        } catch (e: Throwable) {

        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Tabs are added in the order home, service, message, find, mine, giving positions 0 to 4,
        // which must match the index mapping in showFragment.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                layoutInflater.inflate(
                    R.layout.tab_main,
                    null
                ).apply {
                    findViewById<TextView>(R.id.tabMain).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.tab_home,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tabMain).text = getString(R.string.tab_home)
                }
            ))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                layoutInflater.inflate(
                    R.layout.tab_main,
                    null
                ).apply {
                    findViewById<TextView>(R.id.tabMain).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.tab_service,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tabMain).text = getString(R.string.tab_service)
                }
            ))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                layoutInflater.inflate(
                    R.layout.tab_main,
                    null
                ).apply {
                    findViewById<TextView>(R.id.tabMain).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.tab_message,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tabMain).text = getString(R.string.tab_message)
                }
            ))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                layoutInflater.inflate(
                    R.layout.tab_main,
                    null
                ).apply {
                    findViewById<TextView>(R.id.tabMain).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.tab_find,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tabMain).text = getString(R.string.tab_find)
                }
            ))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setCustomView(
                layoutInflater.inflate(
                    R.layout.tab_main,
                    null
                ).apply {
                    findViewById<TextView>(R.id.tabMain).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.tab_mine,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tabMain).text = getString(R.string.tab_mine)
                }
            ))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Holds the tab most recently unselected, which is the tab to fall back to when the
            // message tab is refused.
            private var prePosition: Int = 0

            // TabLayout calls onTabUnselected for the old tab before onTabSelected for the new
            // one, so prePosition already holds the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    prePosition = it
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position ?: 0) {
                    // 消息页需要登录
                    2 -> {
                        // Without a token, isLogin launches the login screen and returns false.
                        // For example, a user on tab 3 who taps tab 2 gets the login screen, and
                        // tab 3 is selected again.
                        if (isLogin()) {
                            showFragment(2)
                        } else {
                            binding.tabLayout.getTabAt(prePosition)?.select()
                        }
                    }

                    else -> showFragment(tab?.position ?: 0)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // After 1.5 s, each IM SDK logs in only if it is not already logged in and both the user
        // id and that SDK's credential are non-null.
        binding.tabLayout.postDelayed({
            val status = NIMClient.getStatus()
            if (status != StatusCode.LOGINED) {
                Constant.userId?.let { Constant.yxToken?.let { token -> loginNIM(it, token) } }
            }
        }, 1500)
        binding.tabLayout.postDelayed({
            val status = V2TIMManager.getInstance().loginStatus
            if (status != V2TIMManager.V2TIM_STATUS_LOGINED) {
                Constant.userId?.let { Constant.tmUserSig?.let { sig -> loginTIM(it, sig) } }
            }
        }, 1500)

        val tabPosition = getTabPosition()
        // The fragment is shown at once, and the tab is selected 500 ms later. The resulting
        // onTabSelected call reaches showFragment again, where the isAdded/isVisible guard makes
        // it a no-op once the first transaction has run.
        showFragment(tabPosition)
        binding.tabLayout.postDelayed({
            this.binding.tabLayout.getTabAt(tabPosition)?.select()
        }, 500)

        showFirstLoad()
    }

    override fun initData() {
        // The result arrives through versionLiveData, which initObserver observes.
        viewModel.getVersion()
    }

    private fun showFragment(index: Int) {
        // Dark status-bar text is used only for the service tab (index 1).
        statusBarTextDark = index == 1

        // Indexes 1 to 4 map to their tabs; 0 and any other value fall back to the home fragment.
        val fragment = when (index) {
            1 -> serviceFragment
            2 -> messageFragment
            3 -> findFragment
            4 -> mineFragment
            else -> homeFragment
        }

        // 防止所在页面反复展示
        if (fragment.isAdded && fragment.isVisible) return

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Every fragment in the manager is hidden first, so only the target is visible after the
        // commit.
        supportFragmentManager.fragments.forEach { fragmentTransaction.hide(it) }
        if (fragment.isAdded) {
            // fragment 已经添加，显示指定索引的fragment
            fragmentTransaction.show(fragment)
        } else {
            // fragment 没有添加，添加并显示指定索引的fragment
            fragmentTransaction.add(R.id.homeContainer, fragment, fragment.javaClass.name)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        fragmentTransaction.commit()
    }

    /**
     * Only TAB_SERVICE maps to a non-home tab; the other tabs cannot be chosen through the extra.
     */
    private fun getTabPosition(): Int {
        return when (getExtraKey()) {
            TAB_SERVICE -> 1
            else -> 0
        }
    }

    private fun getExtraKey(): String? {
        return intent.getStringExtra("EXTRA_KEY")
    }

    private fun getOrderNo(): String? {
        return intent.getStringExtra("EXTRA_KEY_SECOND")
    }

    override fun initObserver() {
        // Registers the NIM observer; onDestroy makes the matching unregister call.
        registerObserver(true)

        // 实现返回退出app
        onBackPressedDispatcher.addCallback {
            // While the mine tab is showing, its imageHelper may consume the back press first.
            if (!mineFragment.isHidden && mineFragment.imageHelper?.handleBackPressed() == true) {
                return@addCallback
            }

            // lastExitPressTime starts at 0, so the first press always shows the hint. For
            // example, a press at t=10000 shows the toast; a press at 11500 (1500 ms later)
            // finishes; a press at 12500 instead shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastExitPressTime >= 2000) {
                lastExitPressTime = System.currentTimeMillis()
                toast(R.string.exit_app_hint)
            } else {
                finish()
            }
        }

        // 版本更新
        viewModel.versionLiveData.observe(this, androidx.lifecycle.Observer<VersionInfo> {
            // Only flags "2" and "3" show the update popup; other flags do nothing.
            if (it.flag == "2" || it.flag == "3") {
                updatePopup.setContent(it).showPopupWindow()
            }
        })

        // 房间消息
        viewModel.roomLiveData.observe(this@MainActivity, androidx.lifecycle.Observer<RoomResult> {
            // Receives the results posted by the notification observer while the app was in the
            // background, and applies the same command filter.
            when (it.command) {
                "10", "12" -> RoomReceiveActivity.startActivity(this@MainActivity, it)
            }
        })
    }

    /**
     * Passing true registers the observer and false unregisters it; both calls use the same
     * observer instance.
     */
    private fun registerObserver(register: Boolean) {
        (NIMClient.getService(MsgServiceObserve::class.java))
            .observeCustomNotification(observer, register)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the observer stops firing for this destroyed
        // activity.
        registerObserver(false)
        super.onDestroy()
    }

    /**
     * app首次加载
     */
    private val firstPopup: FirstPopupWindow by lazy {
        // "SUCCESS" clears Constant.firstLoad so the popup is not shown on later launches; "FAIL"
        // ends the process with exitProcess(0).
        FirstPopupWindow(this) { type ->
            when (type) {
                "SUCCESS" -> Constant.firstLoad = false
                "FAIL" -> exitProcess(0)
            }
        }
    }

    private fun showFirstLoad() {
        if (Constant.firstLoad) {
            firstPopup.setContent().showPopupWindow()
        }
    }

    /**
     * Selecting the tab goes through the listener, so index 2 is still login-gated; an
     * out-of-range index returns a null tab, and nothing happens.
     */
    fun switchTab(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }

    /**
     * Registered during field initialization, which satisfies the rule that
     * registerForActivityResult be called before the activity is started; the result is ignored.
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) { }

    /**
     * Returns false and launches the login screen with "JUMP_REFRESH" when the token is null or
     * empty; otherwise returns true.
     */
    private fun isLogin(): Boolean {
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
            return false
        }
        return true
    }

}
