/*
 * Runs a two-step mobile change: step 1 checks the current mobile with an SMS code, and step 2
 * submits a new mobile with its own code. Taps on tvCaptcha and tvConfirm validate the inputs,
 * then call loginViewModel.sendCode or the ServiceViewModel change calls. Results come back
 * through the LiveData observers. A changeLiveData value of 1 moves the shared step field to 2 and
 * redraws through fillUI; any other value ends the flow and opens MainActivity. The timer field is
 * shared between the countdown code and fillUI, so moving to step 2 can stop a running countdown.
 */
package com.zenvobex.lawyer.ui.service.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.RegexUtils
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCompanyChangeBinding
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyChangeActivity : BaseActivity(),
    ViewModelDelegate {

    companion object {
        /**
         * The id is put under "EXTRA_KEY", the same key the id getter reads back.
         */
        fun startActivity(context: Context, id: String) {
            context.startActivity(Intent(context, CompanyChangeActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
            })
        }
    }

    /**
     * The first access also calls setContentView, so the fillUI call in initUI is what attaches
     * the layout.
     */
    private val binding: ActivityCompanyChangeBinding by lazy {
        ActivityCompanyChangeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Holds only 1 or 2 and only the changeLiveData observer raises it; as a plain field it starts
     * at 1 again in any new instance.
     */
    private var step: Int = 1

    override val needInitBasicObserver: Boolean
        get() = true

    private val loginViewModel: LoginViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()
    override val viewModel: ServiceViewModel by viewModels()

    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")


    override fun initUI(savedInstanceState: Bundle?) {
        fillUI()
        binding.tvCaptcha.setOnClickListener {
            sendCode()
        }
        binding.tvConfirm.setOnClickListener {
            changeStep()
        }
    }

    override fun initData() {
        mineViewModel.getUserInfo()
    }

    override fun initObserver() {
        mineViewModel.userInfoLiveData.observe(this@CompanyChangeActivity) {
            binding.tvMobile.text = it.mobileForHidden
        }
        // Shows the toast on every emission but starts the countdown only when resend is non-null,
        // using it as a number of seconds.
        loginViewModel.captchaLiveData.observe(this@CompanyChangeActivity) {
            toast("发送成功")
            it?.resend?.apply {
                countdownCode(this)
            }
        }
        // Value 1 means step 1 passed; every other value, null included, is handled as the final
        // success.
        viewModel.changeLiveData.observe(this@CompanyChangeActivity) {
            if (it == 1) {
                step = 2
                fillUI()
            } else {
                toast("变更成功")
                LiveDataBus.post(ServiceComboEvent("RESULT_ADVISOR"))
                MainActivity.startActivity(this@CompanyChangeActivity, false)
            }
        }
        loginViewModel.messageLiveData.observe(this@CompanyChangeActivity) {
            if (!it.isNullOrBlank()) {
                showMessage(it)
            }
        }
    }

    // Step 1 verifies the current mobile, step 2 enters the new one.
    private fun fillUI() {
        if (step == 1) {
            binding.tvMobileN.visibility = View.VISIBLE
            binding.tvMobile.visibility = View.VISIBLE
            binding.apply {
                dashView.setLineColor(ContextCompat.getColor(context, R.color.B99))
                viewStepN2.backgroundTintList = ContextCompat.getColorStateList(context, R.color.B99)
                tvConfirm.text = getString(R.string.next_step)
            }
        } else {
            binding.apply {
                // Clears the step-1 inputs so they are not resent as the new mobile, and stops the
                // countdown so a code can be asked for the new number at once.
                etMobile.setText("")
                etCaptcha.setText("")
            }
            timer?.cancel()
            binding.apply {
                tvCaptcha.text = getString(R.string.get_captcha)
                tvCaptcha.isEnabled = true
                tvMobileN.visibility = View.GONE
                tvMobile.visibility = View.GONE
                dashView.setLineColor(ContextCompat.getColor(context, R.color.BL20))
                viewStepN2.backgroundTintList = ContextCompat.getColorStateList(context, R.color.BL20)
                tvConfirm.text = getString(R.string.confirm_change)
            }
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and stops: empty mobile, bad format,
     * empty code, code shorter than 6; a longer code passes.
     */
    private fun changeStep() {
        val mobile = binding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            toast("请输入正确的手机号码")
            return
        }
        val captcha = binding.etCaptcha.text.toString().trim()
        if (captcha.isEmpty()) {
            toast(binding.etCaptcha.hint.toString())
            return
        }
        if (captcha.length < 6) {
            toast("请输入正确的验证码")
            return
        }
        // Step 1 sends the record id with the current mobile, while step 2 sends only newmobile
        // and captcha.
        if (step == 1) {
            viewModel.changeStep(
                hashMapOf(
                    "id" to id.toString(),
                    "mobile" to mobile,
                    "captcha" to captcha,
                )
            )
        } else {
            viewModel.changeStepSecond(
                hashMapOf(
                    "newmobile" to mobile,
                    "captcha" to captcha,
                )
            )
        }
    }

    private fun countdownCode(second: Int) {
        // For resend 60 the timer runs 60000 ms with a tick each 1000 ms; a tick at 59999 ms left
        // shows 59秒 because the division drops the remainder.
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onFinish() {
                binding.tvCaptcha.apply {
                    // When the countdown ends, the button can be tapped again and shows the resend
                    // text.
                    isEnabled = true
                    text = com.zenvobex.library.common.extension.context.getString(R.string.resend)
                }

            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvCaptcha.apply {
                    text = "${millisUntilFinished / 1000}秒"
                }
            }
        }
        binding.tvCaptcha.isEnabled = false
        timer?.start()
        // When the view is attached, the listener cancels the timer on detach so ticks stop
        // writing to a view that left the window, and it removes itself after one use.
        if (!ViewCompat.isAttachedToWindow(binding.tvCaptcha)) {
            timer?.cancel()
        } else {
            binding.tvCaptcha.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}

                override fun onViewDetachedFromWindow(view: View) {
                    binding.tvCaptcha.removeOnAttachStateChangeListener(this)
                    timer?.cancel()
                }
            })
        }
    }

    private fun sendCode() {
        val mobile = binding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            toast("请输入正确的手机号码")
            return
        }
        // The purpose string follows the current step, so each code is requested for the step it
        // will be checked in.
        loginViewModel.sendCode(mobile, if (step == 1) "adviser_step_1" else "adviser_step_2")
    }


    /**
     * Set by countdownCode and cancelled in fillUI and by the detach listener.
     */
    private var timer: CountDownTimer? = null

}
