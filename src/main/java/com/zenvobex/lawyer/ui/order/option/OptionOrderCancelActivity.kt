/*
 * Shows one order that has not been paid or has been cancelled, and lets the user resume payment
 * or cancel it. The order number comes in through the intent extra, and initData uses it to load
 * the order detail. Each detail emission redraws the screen and restarts the countdown. Buy and
 * cancel both read the loaded detail. A successful PayEvent on the bus is pushed into
 * orderLiveData, whose observer opens the result screen and closes this one. Cancelling or the
 * timer running out swaps the buy area for the cancelled frame.
 */
package com.zenvobex.lawyer.ui.order.option

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderOptionBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getTimeOrder
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单未支付界面
 */
@AndroidEntryPoint
class OptionOrderCancelActivity : BaseActivity(), ViewModelDelegate {
    /**
     * The first access inflates the layout and sets it as the content view, so the first touch in
     * initUI is what installs the layout.
     */
    private val binding by lazy { ActivityOrderOptionBinding.inflate(layoutInflater).apply { setContentView(root) } }
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver = true
    private var countDownTimer: CountDownTimer? = null

    /**
     * Reads the same "EXTRA_KEY" that startActivity writes. If it is null, no detail loads, and
     * buy and cancel then do nothing.
     */
    private val orderNo: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("订单详情")
        binding.tvConfirm.text = getString(R.string.pay_continue)
        binding.tvCancel.setOnClickListener { cancel() }
        binding.tvConfirm.setOnClickListener { buy() }
    }

    override fun initData() {
        orderNo?.let { viewModel.getOrderDetail(it) }
    }

    override fun initObserver() {
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            // The result screen opens only when a detail has loaded. The event bus notice and
            // finish happen either way.
            if (viewModel.orderDetailLiveData.value != null) {
                OrderResultActivity.startActivity(this, "RESULT_OPTION")
            }
            LiveDataBus.post(LaunchServiceEvent(true))
            finish()
        }
        viewModel.orderDetailLiveData.observe(this) {
            fillUI(it)
        }
        // This leaves the screen in the same state as the timer's onFinish.
        viewModel.cancelLiveData.observe(this) {
            binding.layout.frameCountdown.visibility = View.GONE
            binding.frameBuy.visibility = View.GONE
            binding.frameCancelled.visibility = View.VISIBLE
        }
        LiveDataBus.toObserve(PayEvent::class.java)
            .observe(this) {
                // Any code other than "FAIL" counts as success. The event's own orderNo is posted,
                // not this screen's.
                if (it.code != "FAIL") {
                    viewModel.orderLiveData.postValue(it.orderNo)
                }
            }
    }

    private fun buy() {
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { no ->
                it.payWay?.let { way ->
                    viewModel.payOrder(no, way, this@OptionOrderCancelActivity)
                }
            }
            // This runs whenever a detail is loaded, even if orderNo or payWay was null and
            // payment never started.
            binding.tvConfirm.delayEnable()
        }
    }

    private fun cancel() {
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { no ->
                viewModel.cancelOrder(no)
            }
        }
    }

    private fun fillUI(order: OrderDetailInfo) {
        //启动倒计时
        order.countDownTime?.let {
            // A zero, negative or null time starts no timer.
            if (it > 0) {
                countDown(it)
            }
        }
        // -4: 待支付, -3: 已取消
        binding.layout.frameCountdown.isVisible = order.status == -4
        binding.tvCancel.isVisible = order.status == -4
        binding.frameCancelled.isVisible = order.status == -3
        // The buy area shows exactly when the cancelled frame is hidden. For example, status -4
        // shows it and status -3 hides it.
        binding.frameBuy.isVisible = !binding.frameCancelled.isVisible
        binding.tvPriceShow.text = order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvPrice.text = order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvName.text = order.orderTitle
        (if (order.payWay == "1") binding.rbWechatPay else binding.rbAlipay).isChecked = true
        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.visibility = View.GONE
        binding.rbWechatPay.isVisible = order.payWay == "1"
        binding.rbAlipay.isVisible = order.payWay != "1"
    }

    private fun countDown(second: Int) {
        // fillUI can run again on each detail emission, so the older timer is stopped first to
        // avoid two running at once.
        countDownTimer?.cancel()
        // For example, a countDownTime of 90 gives 90000 ms, ticking once every 1000 ms.
        countDownTimer = object : CountDownTimer(second * 1000L, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvCountdown).text = getTimeOrder(millisUntilFinished)
            }

            override fun onFinish() {
                binding.layout.frameCountdown.visibility = View.GONE
                binding.frameBuy.visibility = View.GONE
                binding.frameCancelled.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from touching views after the activity
        // is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context, orderNo: String?) {
            val intent = Intent(context, OptionOrderCancelActivity::class.java).singleTop()
            // orderNo reads the order number back from this same extra key.
            intent.putExtra("EXTRA_KEY", orderNo)
            context.startActivity(intent)
        }
    }
}
