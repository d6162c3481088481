/*
 * Shows one option's title and price, and buys that option with the payment method picked by radio
 * button through OrderViewModel. The launch extras are read in initObserver, and initUI fills the
 * screen only if option is already set by then. Success and failure arrive as two LiveData values
 * on the view model, posted either by the view model or by a PayEvent from the LiveDataBus.
 * Success opens the result screen and failure opens the cancel screen; both close this page.
 */
package com.zenvobex.lawyer.ui.order.option

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderOptionBinding
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 期权下单页面
 */

@AndroidEntryPoint
class OptionOrderActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        private const val EXTRA_KEY = "EXTRA_KEY"

        private const val EXTRA_KEY_SECOND = "EXTRA_KEY_SECOND"

        /**
         * 启动期权下单页面
         *
         * @param context Context
         * @param option 期权信息
         */
        fun startActivity(context: Context, option: AttachInfo, serviceId: String) {
            val intent = Intent(context, OptionOrderActivity::class.java).singleTop()
            intent.putExtra(EXTRA_KEY, option)
            intent.putExtra(EXTRA_KEY_SECOND, serviceId)
            context.startActivity(intent)
        }
    }

    private var option: AttachInfo? = null

    private var serviceId: String? = null

    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) { result ->
        }

    // 获取到的支付方式 0表示为未选择
    private val payWay: String get() {
        // WeChat wins if both buttons are checked: WeChat checked gives "1", only Alipay gives
        // "2", neither gives "0".
        return when {
            binding.rbWechatPay.isChecked -> "1"
            binding.rbAlipay.isChecked -> "2"
            else -> "0"
        }
    }


    /**
     * The first access inflates the layout and sets it as the content view, so the screen appears
     * whenever binding is first touched.
     */
    private val binding: ActivityOrderOptionBinding by lazy {
        ActivityOrderOptionBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        option?.let {
            fillUI(it)
        }
        binding.tvConfirm.setOnClickListener {
            buy()
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
        // option and serviceId come from the starting intent here, not in initUI.
        option = intent.getSerializableExtra(EXTRA_KEY) as AttachInfo?
        serviceId = intent.getStringExtra(EXTRA_KEY_SECOND)

        // A successful purchase shows a toast, opens the result screen, posts a service launch
        // event and closes this page.
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_OPTION")
            // 发布启动Service事件
            LiveDataBus.post(LaunchServiceEvent(true))
            finish()
        }
        // The failure value is passed on to the cancel screen, then this page closes.
        viewModel.orderFailLiveData.observe(this) {
            OptionOrderCancelActivity.startActivity(this, it)
            finish()
        }

        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            // Only the code "FAIL" counts as failure; any other code, including an unknown one, is
            // routed to the success path with the event's order number.
            if (it.code == "FAIL") {
                // 支付失败
                viewModel.orderFailLiveData.postValue(it.orderNo)
            } else {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    private fun buy() {
        // Without a token the user is sent to login and nothing is bought.
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("")
            return
        }
        if (payWay == "0") {
            toast("请选择支付方式")
            return
        }
        // If no option came with the intent, pressing confirm does nothing.
        option?.let {
            val map = hashMapOf(
                "adviserid" to serviceId,
                "optionid" to it.id,
                "payway" to payWay
            )
            viewModel.buyOption(map as Map<String, String>, this)
            binding.tvConfirm.delayEnable()
        }
    }

    private fun fillUI(item: AttachInfo) {
        // With a null price the text is set to null.
        binding.tvPriceShow.text =
            item.price?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvPrice.text =
            item.price?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvName.text = item.title
    }
}
