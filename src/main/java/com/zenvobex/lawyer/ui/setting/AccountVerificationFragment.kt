/*
 * Collects a mobile number and SMS code to confirm an account release, sharing LoginViewModel with
 * its host activity. sendCode validates the number and requests a code tagged "user_release";
 * captchaLiveData then toasts and may start a countdown on the send button. Tapping logout calls
 * submit() with no argument, which validates input and shows a confirmation popup. The popup's
 * callback calls submit("false"), and because that check is non-empty it builds the request map
 * and calls userRelease, using reasonId and other read from the shared view model.
 */
package com.zenvobex.lawyer.ui.setting

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.RegexUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentAccountVerificationBinding
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.countdownCode
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountVerificationFragment :
    BaseFragment(R.layout.fragment_account_verification),
    ViewModelDelegate {

    /**
     * activityViewModels ties this instance to the host activity, so reasonId and other set on it
     * elsewhere in that activity are read here.
     */
    override val viewModel: LoginViewModel by activityViewModels()
    override val needInitBasicObserver: Boolean
        get() = true

    private val binding by FragmentBindingDelegate(FragmentAccountVerificationBinding::class.java)

    /**
     * Built once, on the first confirmation. Its callback re-enters submit with a non-empty check,
     * which skips the popup and sends the request.
     */
    private val popupTips by lazy {
        TipsPopupWindow(requireContext()) {
            submit("false")
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Shows the EXTRA_KEY extra from the host intent, or an empty string if there is none. The
        // number that is validated and sent is the typed etMobile value, not this text.
        binding.tvMobile.text = activity?.intent?.getStringExtra("EXTRA_KEY") ?: ""
        binding.tvGetVerificationCode.setOnClickListener {
            sendCode()
        }

        binding.tvLogout.setOnClickListener {
            submit()
        }
    }

    override fun initObserver() {
        viewModel.captchaLiveData.observe(this) { codeInfo ->
            toast("发送成功")
            // countdownCode runs only when resend is non-null.
            codeInfo?.resend?.let {
                binding.tvGetVerificationCode.countdownCode(it)
            }
        }
    }

    /**
     * 提交注销
     */
    fun submit(check: String? = null): Boolean {
        val strMobile = binding.etMobile.text.toString().trim()
        if (strMobile.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return false
        }
        if (!RegexUtils.isMobileSimple(strMobile)) {
            toast("请输入正确的手机号码")
            return false
        }
        val strCode = binding.etVerificationCode.text.toString().trim()
        if (strCode.isEmpty()) {
            toast(binding.etVerificationCode.hint.toString())
            return false
        }
        // Only lengths below 6 are rejected, so "12345" fails while "1234567" passes.
        if (strCode.length < 6) {
            toast("请输入正确的验证码")
            return false
        }

        // A null or "" check shows the popup, and any other value such as "false" sends the
        // request. submit returns true in both cases.
        if (check.isNullOrEmpty()) {
            popupTips.setContent("如果您已购买过示例平台服务，注销账号将视为您自动放弃未完结的服务且已结束服务数据将一同清除，是否确认注销账号？").showPopupWindow()
        } else {
            val stringMap = hashMapOf<String, String>()
            stringMap["mobile"] = strMobile
            stringMap["captcha"] = strCode
            // When reasonId is null, no request is sent, yet submit still returns true.
            viewModel.reasonId?.let {
                stringMap["reasonid"] = it
                // Only for reasonId "99" is the text from other added, as an empty string when
                // other is null.
                if (it == "99") {
                    stringMap["content"] = viewModel.other.orEmpty()
                }
                viewModel.userRelease(stringMap)
            }
        }
        return true
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        val strMobile = binding.etMobile.text.toString().trim()
        if (strMobile.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (!RegexUtils.isMobileSimple(strMobile)) {
            toast("请输入正确的手机号码")
            return
        }
        // The mobile checks match submit's, but no code is checked before requesting one.
        this@AccountVerificationFragment.viewModel.sendCode(
            strMobile,
            "user_release"
        )
    }

}
