/*
 * Runs the phone-number login screen: it checks the phone and verification code, requires
 * agreement to the terms, and hands valid input to LoginViewModel. Button taps go to sendCode and
 * login, which call the view model only after every check passes. The code-sent result comes back
 * through captchaLiveData, observed in initObserver. The host is cast to LoginActivity for back
 * navigation and the invite code, so this fragment works only inside that activity.
 */
package com.zenvobex.lawyer.ui.login

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.RegexUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentLoginBinding
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.countdownCode
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.kit.span.ClickMovementMethod
import com.zenvobex.library.common.kit.span.CustomClickSpan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : BaseFragment(R.layout.fragment_login),
    ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentLoginBinding::class.java)
    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment and is shared with other fragments in that activity.
     */
    override val viewModel by activityViewModels<LoginViewModel>()
    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setLeftClickListener {
            (requireActivity() as LoginActivity).onBackPressed()
        }

        binding.tvLogin.setOnClickListener {
            login()
        }

        binding.tvCaptcha.setOnClickListener {
            sendCode()
        }

        // The icon's selected state is the only record of agreement, and login reads it before
        // submitting.
        binding.ivAgree.setOnClickListener { it.isSelected = !it.isSelected }

        // 协议
        binding.tvLoginAgree.movementMethod = ClickMovementMethod.instance
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(getString(R.string.privacy_read))

        // The length is read before and after each append, so each click span covers exactly the
        // appended title. For example, a 10-character lead-in and a 6-character title give a span
        // from 10 to 16.
        val start1 = spanBuilder.length
        spanBuilder.append(getString(R.string.user_agreement))
        val end1 = spanBuilder.length
        spanBuilder.setSpan(
            CustomClickSpan({
                startActivity(
                    WebViewActivity.getIntent(
                        requireContext(),
                        url = "https://h5.lawfirm.example/user/yhxy.html",
                        title = getString(R.string.user_agreement)
                    )
                )
            }, R.color.BL00),
            start1,
            end1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanBuilder.append(getString(R.string.and))
        val start2 = spanBuilder.length
        spanBuilder.append(getString(R.string.privacy_policy))
        val end2 = spanBuilder.length
        spanBuilder.setSpan(
            CustomClickSpan({
                startActivity(
                    WebViewActivity.getIntent(
                        requireContext(),
                        url = "https://h5.lawfirm.example/user/yszc.html",
                        title = getString(R.string.privacy_policy)
                    )
                )
            }, R.color.BL00),
            start2,
            end2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Copying into a SpannedString freezes the text, so later edits to the builder cannot
        // change what is shown.
        binding.tvLoginAgree.text = SpannedString(spanBuilder)

        // 邀请码
        binding.tvWelcome.visibility =
            if ((requireActivity() as LoginActivity).inviteCode.isNullOrEmpty()) VISIBLE else GONE
        // Null and empty invite codes are treated alike: the welcome line shows only when there is
        // no code, and the two invite views show only when there is one.
        binding.tvInvite.visibility =
            if ((requireActivity() as LoginActivity).inviteCode.isNullOrEmpty()) GONE else VISIBLE
        binding.tvInviteDesc.visibility =
            if ((requireActivity() as LoginActivity).inviteCode.isNullOrEmpty()) GONE else VISIBLE
        // The text is set even when the view is hidden, and it comes from invite, a separate
        // property from inviteCode.
        binding.tvInvite.text = (requireActivity() as LoginActivity).invite
    }

    override fun initData() {
    }

    override fun initObserver() {
        viewModel.captchaLiveData.observe(this) {
            toast("发送成功")
            // The toast shows on every emission, but the countdown starts only when both the
            // payload and its resend value are non-null.
            it?.resend?.let { resend ->
                binding.tvCaptcha.countdownCode(resend, "s重新获取")
            }
        }
    }

    private fun sendCode() {
        val phone = binding.etMobile.text.toString().trim()
        if (phone.isEmpty()) {
            // The field's hint doubles as the prompt for empty input.
            toast(binding.etMobile.hint.toString())
            return
        }

        // sendCode and login repeat the same phone checks, so a change to one must be mirrored in
        // the other.
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号码")
            return
        }

        viewModel.sendCode(phone, "app_login")
    }

    private fun login() {
        val phone = binding.etMobile.text.toString().trim()
        if (phone.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号码")
            return
        }

        val captcha = binding.etCaptcha.text.toString().trim()
        if (captcha.isEmpty()) {
            toast(binding.etCaptcha.hint.toString())
            return
        }

        // Only a minimum is enforced on the trimmed code: "12345" is rejected, while "123456" and
        // longer codes pass.
        if (captcha.length < 6) {
            toast("请输入正确的验证码")
            return
        }

        if (!binding.ivAgree.isSelected) {
            toast("请接受并同意遵守所有条款")
            return
        }

        // The invite code may be null and is passed through unchanged.
        viewModel.login(phone, captcha, (requireActivity() as LoginActivity).inviteCode)
        // This runs only after a request was actually sent, so input that fails validation leaves
        // the button untouched.
        binding.tvLogin.delayEnable()
    }
}
