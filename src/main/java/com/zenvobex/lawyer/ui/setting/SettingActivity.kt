/*
 * Settings screen that receives a mobile number from startActivity under "EXTRA_KEY", shows it,
 * and passes it on to the phone-change and logout screens. It also toggles push delivery through
 * JPush and links to the feedback and about screens. Sign-out calls viewModel.logout().
 * initObserver then reacts to loginOutLiveData by calling clearMMKV and launching the login
 * contract.
 */
package com.zenvobex.lawyer.ui.setting

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySettingBinding
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : BaseActivity(), ViewModelDelegate {
    /**
     * The first access inflates the layout and also calls setContentView, so the first binding use
     * in initUI attaches the view.
     */
    private val binding by lazy { ActivitySettingBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Activity Result launchers must be registered while the activity is being created, so this is
     * a field initializer. The result callback is empty, so returning from login does nothing
     * here.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
    }
    override val needInitBasicObserver = true
    override val viewModel: MineViewModel by viewModels()

    override fun initUI(savedInstanceState: Bundle?) {
        // The switch starts selected exactly when push is not stopped.
        binding.ivNewMessage.isSelected = !JPushInterface.isPushStopped(this)
        binding.ivNewMessage.setOnClickListener {
            // The state is flipped first, and the new state picks the call: selected resumes push,
            // unselected stops it.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                JPushInterface.resumePush(this)
            } else {
                JPushInterface.stopPush(this)
            }
        }
        binding.frameMobile.setOnClickListener {
            // A missing extra becomes "", so the next screen never receives null.
            val phone = intent.getStringExtra("EXTRA_KEY") ?: ""
            ModifyPhoneActivity.startActivity(this, phone)
        }
        binding.frameFeedback.setOnClickListener {
            FeedbackActivity.startActivity(this)
        }
        binding.tvSignOut.setOnClickListener {
            viewModel.logout()
        }
        binding.tvLogout.setOnClickListener {
            LogoutActivity.startActivity(this, intent.getStringExtra("EXTRA_KEY") ?: "")
            binding.tvLogout.delayEnable()
        }
        binding.tvMobile.text = intent.getStringExtra("EXTRA_KEY") ?: ""
        binding.frameAbout.setOnClickListener {
            AboutActivity.startActivity(this)
        }
    }

    override fun initObserver() {
        // Runs on each value the view model posts after a logout request, clearing stored data
        // before opening login.
        viewModel.loginOutLiveData.observe(this) {
            clearMMKV()
            loginLauncher.launch("JUMP_MAIN")
        }
    }

    companion object {
        fun startActivity(context: Context, mobile: String?) {
            val intent = Intent(context, SettingActivity::class.java).singleTop()
            // mobile may be null here; every reader above falls back to "".
            intent.putExtra("EXTRA_KEY", mobile)
            context.startActivity(intent)
        }
    }
}
