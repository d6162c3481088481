/*
 * Drives the profile ("mine") screen. It wires click handlers for orders, benefits, coupons,
 * appeals, hotline, settings, avatar preview and profile editing, and most of them check for a
 * stored token and open login when it is missing. A pull-to-refresh, or a login result of
 * "JUMP_REFRESH", calls initData, which asks MineViewModel for user info only when a token exists.
 * The user-info LiveData then feeds fillUI, which also ends the refresh animation. Scanned QR
 * codes that match the prefix are parsed into invite values and handed to the login flow.
 */
package com.zenvobex.lawyer.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentMineBinding
import com.zenvobex.lawyer.entity.LoginCode
import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.lawyer.popup.CustomerPopupWindow
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.ui.mine.welfare.BenefitListActivity
import com.zenvobex.lawyer.ui.order.OrderListActivity
import com.zenvobex.lawyer.ui.setting.SettingActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.UserInfoEvent
import com.zenvobex.library.common.extension.dial
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.watcher.GlideImageWatcherLoader
import com.zenvobex.library.common.widget.watcher.ImageWatcherHelper
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * A scanned code counts as an invite only if its text starts with this prefix; any other non-empty
 * content is rejected with a toast.
 */
const val PREFIX_QR = "https://h5.lawapp.example"

/**
 * @description: 我的Fragment，界面布局
 */
@AndroidEntryPoint
class MineFragment : BaseFragment(R.layout.fragment_mine), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentMineBinding::class.java)

    override val viewModel by viewModels<MineViewModel>()

    override val needInitBasicObserver = true

    /**
     * 扫码
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        val content = result.contents
        if (content.isNullOrEmpty()) toast("识别失败")
        else {
            if (content.startsWith(PREFIX_QR)) {
                //从h5页面跳转
                val code = LoginCode(action = "JUMP_REFRESH")
                // Splits on "&" and keeps the text after the last "=" of each segment. The first
                // segment sets inviteCode, and each later segment overwrites invite, so only the
                // last one remains. For example, "…?c=A1&i=B2&x=C3" gives inviteCode "A1" and
                // invite "C3".
                result.contents.split("&").forEachIndexed { index, s ->
                    if (index == 0) {
                        code.inviteCode = s.split("=").last()
                    } else {
                        code.invite = s.split("=").last()
                    }
                }
                // The parsed code carries the action "JUMP_REFRESH", so a successful login coming
                // back from this path reloads the screen through loginLauncher.
                loginLauncher.launch(code)
            } else {
                toast("非有效二维码")
            }
        }
    }

    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
        // The contract's result is compared as a string, and only "JUMP_REFRESH" triggers a
        // reload.
        if (it == "JUMP_REFRESH") {
            initData()
        }
    }

    /**
     * Built lazily because requireContext needs an attached fragment. The first callback requests
     * an IM customer, whose result arrives through chatLiveData and opens ChatActivity. The second
     * dials the hotline.
     */
    private val popupCustomer by lazy {
        CustomerPopupWindow(requireContext(),
            { viewModel.getIMCustomer() }
        ) { startActivity(dial(Constant.hotline)) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.tvScan.setOnClickListener {
            barcodeLauncher.launch(ScanOptions().apply {
                setBeepEnabled(false)
            })
        }
        binding.tvOrder.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActivity(Intent(requireContext(), OrderListActivity::class.java).singleTop()
            )
        }
        binding.tvBenefit.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActivity(Intent(requireContext(), BenefitListActivity::class.java).singleTop()
            )
        }
        binding.tvCoupon.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActivity(Intent(requireContext(), CouponsActivity::class.java).singleTop()
            )
        }
        // Has no login check. This entry is shown only after fillUI receives a non-empty appeal
        // tip.
        binding.tvAppeal.setOnClickListener {
            MyAppealActivity.startActivity(requireContext())
        }
        binding.tvHotline.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            popupCustomer.showPopupWindow()
        }
        binding.tvMineSetting.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            // Passes the masked mobile from the current LiveData value, which is null if user info
            // has not loaded yet.
            SettingActivity.startActivity(
                requireContext(),
                viewModel.userInfoLiveData.value?.mobileForHidden
            )
        }
        binding.ivAvatar.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            val url = viewModel.userInfoLiveData.value?.avatar
            if (url.isNullOrEmpty()) return@setOnClickListener
            val urlList = ArrayList<Uri>()
            urlList.add(Uri.parse(url))
            // create the image viewer on first use
            if (imageHelper == null) {
                // Kept in the imageHelper field so later taps reuse the same viewer.
                imageHelper = ImageWatcherHelper.with(requireActivity(), GlideImageWatcherLoader())
            }
            imageHelper?.show(
                binding.ivAvatar, SparseArray<ImageView?>(1).apply {
                    put(0, binding.ivAvatar)
                }, urlList
            )

        }
        binding.frameName.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActivity(Intent(requireContext(), UserInfoActivity::class.java).singleTop())
        }
        // Logged-out placeholder. The logged-in content is filled in later by fillUI once user
        // info arrives.
        if (Constant.token.isNullOrEmpty()) {
            binding.ivAvatar.loadCircleImage(R.mipmap.mine_avatar_default)
            binding.tvName.text = "注册/登录"
            binding.tvNameDesc.text = "点击登录 享有更多服务"
        }
    }

    override fun initData() {
        if (Constant.token.isNullOrEmpty()) {
            // The refresh must be ended here, because fillUI, which normally ends it, will not run
            // without a fetch.
            binding.refreshLayout.finishRefresh()
            return
        }
        viewModel.getUserInfo()
    }

    /**
     * Besides answering the question, a missing token starts login with "JUMP_REFRESH", so that
     * logging in reloads this screen.
     */
    private fun isLogin(): Boolean {
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH")
            return false
        }
        return true
    }

    /**
     * Stays null until the first avatar tap.
     */
    var imageHelper: ImageWatcherHelper? = null

    override fun initObserver() {
        viewModel.userInfoLiveData.observe(this@MineFragment) {
            fillUI(it)
        }
        // Any UserInfoEvent posted on the bus triggers a new fetch, whose result comes back
        // through userInfoLiveData.
        LiveDataBus.toObserve(UserInfoEvent::class.java).observe(this) {
            viewModel.getUserInfo()
        }
        viewModel.chatLiveData.observe(this) {
            ChatActivity.startActivity(requireContext(), it)
        }
    }

    private fun fillUI(item: UserInfo) {
        binding.ivAvatar.loadCircleImage(item.avatar, R.mipmap.mine_avatar_default)
        // Falls back to the mobile number when realName is null or empty.
        binding.tvName.text = if (item.realName.isNullOrEmpty()) item.mobile else item.realName
        binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.tvNameDesc.text = "修改个人信息"
        // The scan entry, which is used for invites before login, is hidden once user info has
        // loaded.
        binding.tvScan.visibility = View.GONE
        binding.tvAppeal.visibility = if (item.appealTip.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Reads tvAppeal's visibility, so it has to run after tvAppeal's visibility has been set.
        binding.tvAppealDesc.visibility = if (binding.tvAppeal.isVisible) View.VISIBLE else View.GONE
        binding.tvAppealDesc.text = item.appealTip
        binding.refreshLayout.finishRefresh()
    }
}
