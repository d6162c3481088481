/*
 * Changes the account's mobile number. The current number arrives as an intent extra, and the user
 * types a new number and requests a verification code for it. Both button actions validate the
 * input before calling LoginViewModel, and the results come back through LiveData. A sent code
 * starts a countdown on the button. A successful change clears the MMKV storage and opens the
 * login screen through an activity-result contract. When that login returns "JUMP_REFRESH",
 * initData runs again.
 */
package com.zenvobex.lawyer.ui.setting

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityModifyPhoneBinding
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.extension.countdownCode
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改手机号码
 */
@AndroidEntryPoint
class ModifyPhoneActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Registered as a property initializer, because the activity-result API requires registration
     * before the activity reaches STARTED.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
        if (it == "JUMP_REFRESH") {
            initData()
        }
    }

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding: ActivityModifyPhoneBinding by lazy {
        // Because setContentView happens as a side effect here, the first read of binding, in
        // initUI, is what puts the layout on screen.
        val inflated = ActivityModifyPhoneBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityModifyPhoneBinding
        setContentView(inflated.root)
        inflated
    }

    override val viewModel: LoginViewModel by viewModels()

    override val needInitBasicObserver = true

    companion object {
        /**
         * Passes the current number under "EXTRA_KEY", which initUI reads back for display.
         */
        fun startActivity(context: Context, mobile: String) {
            val intent = Intent(context, ModifyPhoneActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", mobile)
            context.startActivity(intent)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            // A missing extra shows an empty string instead of failing.
            tvMobile.text = intent.getStringExtra("EXTRA_KEY") ?: ""
            tvGetVerificationCode.setOnClickListener {
                sendCode()
            }
            tvConfirmModifyMobile.setOnClickListener {
                mobileModify()
            }
        }
    }

    override fun initObserver() {
        viewModel.apply {
            captchaLiveData.observe(this@ModifyPhoneActivity) {
                toast("发送成功")
                // The countdown runs only when the response carries a resend value; a null
                // response or null resend leaves the button unchanged.
                it?.resend?.let { value ->
                    binding.tvGetVerificationCode.countdownCode(value)
                }
            }
            userReleaseLiveData.observe(this@ModifyPhoneActivity) {
                toast("手机修改成功")
                // Stored data is cleared before the login screen is launched with "JUMP_MAIN", so
                // the user signs in again.
                clearMMKV()
                loginLauncher.launch("JUMP_MAIN")
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure: the number must be non-empty, the number
     * must match RegexUtils' simple mobile pattern, the code must be non-empty, and the code must
     * have at least six characters. A five-character code such as "12345" is rejected.
     */
    private fun mobileModify() {
        val text = binding.etMobile.text.toString().trim()
        if (text.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (!RegexUtils.isMobileSimple(text)) {
            toast("请输入正确的手机号码")
            return
        }
        val codeText = binding.etVerificationCode.text.toString().trim()
        if (codeText.isEmpty()) {
            toast(binding.etVerificationCode.hint.toString())
            return
        }
        if (codeText.length < 6) {
            toast("请输入正确的验证码")
            return
        }
        viewModel.mobileModify(text, codeText)
    }

    /**
     * Applies the same two number checks as mobileModify, then requests a code for the
     * "modify_mobile" purpose.
     */
    private fun sendCode() {
        val text = binding.etMobile.text.toString().trim()
        if (text.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (!RegexUtils.isMobileSimple(text)) {
            toast("请输入正确的手机号码")
            return
        }
        viewModel.sendCode(text, "modify_mobile")
    }

}
