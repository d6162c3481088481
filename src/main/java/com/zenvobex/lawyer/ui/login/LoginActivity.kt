package com.zenvobex.lawyer.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLoginBinding
import com.zenvobex.lawyer.entity.LoginCode
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.clearTask
import com.zenvobex.library.common.extension.newTask
import dagger.hilt.android.AndroidEntryPoint

/**
 * 登录页, hosting LoginFragment. It is started with an action ("JUMP_REFRESH", "JUMP_MAIN", "")
 * or a LoginCode carrying an invite; after a login the action comes back as the result, and
 * "JUMP_MAIN" opens the main screen first.
 */
@AndroidEntryPoint
class LoginActivity : BaseActivity(), ViewModelDelegate {

    override val needInitBasicObserver = true

    // Shared with LoginFragment through activityViewModels.
    override val viewModel by viewModels<LoginViewModel>()

    private val binding by inflate<ActivityLoginBinding>()

    private val action: String? get() = intent.getStringExtra(EXTRA_ACTION)

    val inviteCode: String? get() = intent.getStringExtra(EXTRA_INVITE_CODE)

    val invite: CharSequence? get() = intent.getStringExtra(EXTRA_INVITE)

    override fun initUI(savedInstanceState: Bundle?) {
        binding
    }

    override fun initObserver() {
        viewModel.loginLiveData.observe(this) {
            if (action == "JUMP_MAIN") MainActivity.startActivity(this)
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ACTION, action))
            finish()
        }
    }

    override fun onBackPressed() {
        // Signed out from the settings: back leads to the main screen, not to the closed ones.
        if (action == "JUMP_MAIN") MainActivity.startActivity(this)
        super.onBackPressed()
    }

    /**
     * The input is an action string or a LoginCode; the result is the action once logged in,
     * null when the screen was left without a login.
     */
    class Contract : ActivityResultContract<Any, String?>() {
        override fun createIntent(context: Context, input: Any): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (input is LoginCode) {
                intent.putExtra(EXTRA_ACTION, input.action)
                intent.putExtra(EXTRA_INVITE_CODE, input.inviteCode)
                intent.putExtra(EXTRA_INVITE, input.invite)
            } else {
                intent.putExtra(EXTRA_ACTION, input.toString())
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(EXTRA_ACTION) else null
        }
    }

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"
        private const val EXTRA_INVITE_CODE = "EXTRA_INVITE_CODE"
        private const val EXTRA_INVITE = "EXTRA_INVITE"

        /**
         * Opens login over a cleared task, as when the session has expired.
         */
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(context, LoginActivity::class.java).putExtra(EXTRA_ACTION, "JUMP_MAIN")
                    .newTask().clearTask()
            )
        }
    }
}
