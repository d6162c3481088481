/*
 * Shows one advisor order's details and lets the user cancel it or pay for it again. The order
 * number comes from the launching intent, and initData asks the view model for the order detail.
 * That detail's LiveData drives fillUI, and buy and cancel read the same cached value. Payment
 * results arrive as PayEvent on LiveDataBus and are re-posted to the view model's success or
 * failure LiveData. On success the result screen opens, a ServiceComboEvent is posted and the
 * activity finishes; on failure the detail is reloaded.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderAdvisorBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.getTimeOrder
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 顾问订单详情：取消或继续支付
 */
@AndroidEntryPoint
class OrderAdvisorCancelActivity : BaseActivity(), ViewModelDelegate {


    override val viewModel: OrderViewModel by viewModels()
    /**
     * The first access inflates the layout and calls setContentView, so the content view is
     * attached whenever binding is first touched.
     */
    val binding by lazy {
        ActivityOrderAdvisorBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    override val needInitBasicObserver = true

    /**
     * Read from the current intent on each access; when the extra is missing it is null and
     * initData requests nothing.
     */
    private val orderNo: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) = binding.run {
        // Placeholder status until fillUI sets the real one; the payment radio buttons stay
        // disabled because the pay way comes from the order, not from the user.
        isOrder = -4
        titleBar.setTitleContent(getString(R.string.order_detail))
        rbAlipay.isEnabled = false
        rbWechatPay.isEnabled = false
        rgPayType.visibility = View.GONE
        tvCancel.setOnClickListener { cancel() }
        tvConfirm.setOnClickListener { buy() }

    }

    override fun initData() {
        orderNo?.let {
            viewModel.getOrderDetail(it)
        }
    }

    override fun initObserver() {

        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_ADVISOR", it)
            LiveDataBus.post(ServiceComboEvent("RESULT_ADVISOR"))
            finish()
        }

        viewModel.orderFailLiveData.observe(this) {
            // The failure value is the order number, so reloading the detail refreshes the shown
            // status.
            viewModel.getOrderDetail(it)
        }

        // 支付状态
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            // Any code other than "FAIL" counts as a successful payment.
            if (it.code == "FAIL") {
                viewModel.orderFailLiveData.postValue(it.orderNo)
            } else {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }

        viewModel.orderDetailLiveData.observe(this) {
            fillUI(it)
        }
    }


    private fun buy() {
        // Does nothing until the detail has loaded, and starts payment only when the order has
        // both a number and a pay way; the confirm button is delay-enabled in either case.
        val order = viewModel.orderDetailLiveData.value ?: return
        order.orderNo?.let {
            order.payWay?.let { way ->
                viewModel.payOrder(it, way, this)
            }
        }
        binding.tvConfirm.delayEnable()
    }

    private fun cancel() {
        val order = viewModel.orderDetailLiveData.value ?: return
        order.orderNo?.let {
            viewModel.cancelOrder(it)
        }

    }


    private fun fillUI(order: OrderDetailInfo) = binding.run {
        isOrder = order.status
        tvName.text = order.orderTitle
        // Status -4 shows orderPrice and every other status shows payPrice, each appended to the
        // price label via appendScale at factor 1.25f.
        val price = if (order.status != -4) {
            order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        } else {
            order.orderPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        }
        tvPrice.text = price
        tvDuration.text = order.yearDesc
        tvOrderStatus.text = order.statusDesc
        tvOrderStatus.setTextColor(if (order.status == -3) getColorInt(R.color.OE6) else getColorInt(
            R.color.BL6E
        ))
        tvOrder.text = order.orderNo
        tvCreate.text = order.createTime
        tvCancelTime.text = order.cancelTime
        tvPay.text = order.paidTime
        tvPayWay.text = order.payWayDesc
        tvPayNo.text = order.tradeNo
        // Remaining time in seconds; null, zero or negative starts no timer, while 90 starts a
        // 90000 ms timer that ticks each second.
        order.countDownTime?.toInt()?.let {
            if (it > 0) {
                countDown(it)
            }
        }
        (if (order.payWay == "1") rbWechatPay else rbAlipay).isChecked = true
        rgPayType.visibility = View.VISIBLE
        rbWechatPay.visibility = if (order.payWay == "1") View.VISIBLE else View.GONE
        rbAlipay.visibility = if (order.payWay != "1") View.VISIBLE else View.GONE
        // The confirm label always uses payPrice, even when the price line shows orderPrice.
        tvConfirm.text = getString(R.string.pay_confirm_format, order.payPrice)

        tvCoupon.text =
            if (order.chooseCouponInfo == null) "未使用" else order.chooseCouponInfo.title
        tvCoupon.setTextColor(getColor(if (order.chooseCouponInfo == null) R.color.B99 else R.color.RC8))
    }


    private var countDownTimer: CountDownTimer? = null

    private fun countDown(second: Int) {
        // Cancels any earlier timer so repeated detail loads do not run several countdowns at
        // once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onFinish() {
                binding.tvCountdown.visibility = View.INVISIBLE
                // Reloads the detail when time runs out, which runs fillUI again with the new
                // status.
                initData()
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvCountdown).text = getTimeOrder(millisUntilFinished)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops pending ticks so they do not touch views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context, orderNo: String) {
            Intent(context, OrderAdvisorCancelActivity::class.java).singleTop().apply {
                // Uses the same "EXTRA_KEY" that orderNo reads back.
                putExtra("EXTRA_KEY", orderNo)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
