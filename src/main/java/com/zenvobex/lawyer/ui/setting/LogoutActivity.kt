/*
 * Runs the account-cancellation screen. It sets up the title bar, then waits for the shared
 * LoginViewModel to emit on userReleaseLiveData. When that happens it shows a toast, calls
 * clearMMKV and opens the login flow with "JUMP_MAIN". A "JUMP_REFRESH" result from the login flow
 * re-runs initData.
 */
package com.zenvobex.lawyer.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLogoutBinding
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context, mobile: String?) {
            // The mobile value is put under "EXTRA_KEY" even when null, on an intent that
            // singleTop has set up.
            context.startActivity(Intent(context, LogoutActivity::class.java).singleTop().also {
                it.putExtra("EXTRA_KEY", mobile)
            })
        }
    }

    /**
     * The first access inflates the layout and also calls setContentView, so the first binding use
     * in initUI is what attaches the layout.
     */
    private val binding by lazy { ActivityLogoutBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override val viewModel: LoginViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * The launcher is registered in a property initializer so it exists before the activity is
     * started, as registerForActivityResult requires.
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) { if (it == "JUMP_REFRESH") initData() }


    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent(resources.getString(R.string.logout))
        binding.titleBar.setLeftClickListener { onBackPressed() }
    }

    override fun initObserver() {
        // Every emission runs toast, then clearMMKV, then the login launch, in that order.
        viewModel.userReleaseLiveData.observe(this) {
            toast("账号注销成功")
            clearMMKV()
            loginLauncher.launch("JUMP_MAIN")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
