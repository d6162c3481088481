/*
 * Shows the signed-in user's profile and handles logout. initData asks the view model for the user
 * info, and the userInfoLiveData observer fills the avatar, name and role. Logout runs through a
 * confirm popup into viewModel.logout. Each loginOutLiveData emission clears MMKV and starts
 * MainActivity. Tapping the avatar shows its single URI in an ImageWatcherHelper, anchored on the
 * avatar view.
 */
package com.zenvobex.lawyer.ui.work

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentLawyerMineBinding
import com.zenvobex.lawyer.entity.UserInfo
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.widget.watcher.GlideImageWatcherLoader
import com.zenvobex.library.common.widget.watcher.ImageWatcherHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineLawyerFragment : BaseFragment(R.layout.fragment_lawyer_mine), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentLawyerMineBinding::class.java)

    override val viewModel by viewModels<MineViewModel>()

    override val needInitBasicObserver = true

    /**
     * Built on first use so requireContext() is only called once the fragment is attached.
     * Confirming the popup triggers the logout request, whose result arrives through
     * loginOutLiveData.
     */
    private val popupTips by lazy {
        TipsPopupWindow(requireContext()) {
            viewModel.logout()
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            tvLogout.setOnClickListener {
                popupTips.setContent("您是否确认退出当前账号？").showPopupWindow()
            }
            ivAvatar.setOnClickListener {
                // Does nothing until user info has loaded and has a non-null avatar.
                val model = viewModel.userInfoLiveData.value?.avatar ?: return@setOnClickListener
                val view = ivAvatar
                val uris = ArrayList<Uri>()
                val uri = Uri.parse(model)
                uris.add(uri)
                // The watcher helper is created once and reused for later clicks
                if (imageHelper == null) {
                    imageHelper = ImageWatcherHelper.with(requireActivity(), GlideImageWatcherLoader())
                }
                // Position 0 maps to the tapped avatar view, matching the one URI in the list, so
                // the watcher can animate from that view.
                imageHelper?.show(view, SparseArray<ImageView>(1).apply {
                    put(0, view)
                }, uris)
            }
        }
    }

    override fun initData() {
        viewModel.getUserInfo()
    }

    override fun initObserver() {
        viewModel.userInfoLiveData.observe(this) {
            fillUI(it)
        }
        // Any emission counts as a finished logout: local storage is cleared before the new
        // MainActivity starts.
        viewModel.loginOutLiveData.observe(this){
            clearMMKV()
            MainActivity.startActivity(requireActivity())
        }
    }

    private fun fillUI(item: UserInfo) {
        binding.apply {
            ivAvatar.loadCircleImage(item.avatar, R.mipmap.mine_avatar_default)
            // Falls back to the mobile number when realName is null or empty.
            tvName.text = if (item.realName.isNullOrEmpty()) item.mobile else item.realName
            tvDesc.text = item.roleTypeName
        }
    }

    var imageHelper: ImageWatcherHelper? = null


}
