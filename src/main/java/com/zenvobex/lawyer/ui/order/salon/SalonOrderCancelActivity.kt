/*
 * Shows one salon order and lets a pending order be paid or cancelled. The order number comes in
 * as an intent extra, and initData asks OrderViewModel for the order's details. The
 * orderDetailLiveData observer then fills the views and may start a payment countdown. The pay and
 * cancel buttons act on the last loaded detail. Their results come back through cancelLiveData,
 * orderLiveData and the PayEvent bus, which either switch the screen to the cancelled state or
 * close it after a toast.
 */
package com.zenvobex.lawyer.ui.order.salon

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySalonOrderBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getTimeOrder
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonOrderCancelActivity :
    BaseActivity(), ViewModelDelegate {

    /**
     * The first access inflates the layout and calls setContentView, so the binding use in initUI
     * is what puts the views on screen.
     */
    private val binding: ActivitySalonOrderBinding by lazy {
        ActivitySalonOrderBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * Kept so that a newer countdown replaces the running one and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read from the intent on each access. It is null when the screen was started without the
     * extra, and then initData requests nothing.
     */
    private val orderNo: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    companion object {
        fun startActivity(context: Context, orderNo: String?) {
            context.startActivity(Intent(context, SalonOrderCancelActivity::class.java).singleTop().apply {
                // The key must match the one the orderNo getter reads.
                putExtra("EXTRA_KEY", orderNo)
            })
        }
    }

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
        // Any value here closes the screen. The PayEvent observer below feeds it.
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            finish()
        }
        viewModel.orderDetailLiveData.observe(this) {
            fillUI(it)
        }
        viewModel.cancelLiveData.observe(this) {
            binding.layout.frameCountdown.isVisible = false
            binding.frameBuy.isVisible = false
            binding.frameCancelled.isVisible = true
        }
        // Every pay event whose code is not "FAIL" counts as success. Its orderNo is not compared
        // with this screen's order.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            if (it.code != "FAIL") {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    private fun fillSalonUI(item: Salon) {
        binding.tvTitle.text = item.title
        binding.tvTime.text = "活动时间：${item.salonTime}  ${item.salonTimeHour}"
        binding.tvLocation.text = "活动地点：${item.address}"
        binding.ivCover.loadRoundCornerImage(item.pic, 3)
        binding.tvNumber.text = item.num
        binding.tvRemainN.text = "数量"
        binding.tvRemain.isVisible = false
        binding.tvSub.isVisible = false
        binding.tvAdd.isVisible = false
        binding.etContact.setText(item.name)
        binding.etMobile.setText(item.mobile)
        binding.etMobile.isEnabled = false
        binding.etContact.isEnabled = false
    }

    private fun buy() {
        // A payment request is sent only when a detail is loaded and has both orderNo and payWay.
        // delayEnable still runs whenever a detail is loaded.
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { orderNo ->
                it.payWay?.let { payWay ->
                    viewModel.payOrder(orderNo, payWay, this)
                }
            }
            binding.tvConfirm.delayEnable()
        }
    }

    private fun cancel() {
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { orderNo ->
                viewModel.cancelOrder(orderNo)
            }
        }
    }

    private fun fillUI(order: OrderDetailInfo) {
        // Only a positive value starts a timer. Null or zero leaves no countdown, and a previous
        // timer keeps running.
        order.countDownTime?.let { seconds ->
            if (seconds > 0) {
                countDown(seconds)
            }
        }
        // status -4: awaiting payment, -3: cancelled
        binding.layout.frameCountdown.isVisible = order.status == -4
        binding.tvCancel.isVisible = order.status == -4
        binding.frameCancelled.isVisible = order.status == -3
        // The buy frame shows for every status except -3. Status -4 also shows the countdown and
        // cancel button, while other statuses show the buy frame alone.
        binding.frameBuy.isVisible = !binding.frameCancelled.isVisible
        binding.tvPrice.text = order.payPrice?.let {
            getString(R.string.price).appendScale(1.25f, it)
        }
        (if (order.payWay == "1") {
            binding.rbWechatPay
        } else {
            binding.rbAlipay
        }).isChecked = true
        // Both buttons are disabled and only the picked one stays visible, so the payment method
        // is shown but cannot be changed.
        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.isVisible = false
        binding.rbWechatPay.isVisible = order.payWay == "1"
        binding.rbAlipay.isVisible = order.payWay != "1"
        order.salonOrderDetailInfo?.let {
            fillSalonUI(it)
        }
    }

    private fun countDown(second: Int) {
        countDownTimer?.cancel()
        // The seconds are converted with a Long multiply. For example, 90 seconds gives 90000 ms,
        // ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(second * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvCountdown).text =
                    getTimeOrder(millisUntilFinished)
            }

            // A timeout switches the screen to the same cancelled state as cancelLiveData,
            // locally, without calling cancelOrder.
            override fun onFinish() {
                binding.layout.frameCountdown.isVisible = false
                binding.frameBuy.isVisible = false
                binding.frameCancelled.isVisible = true
            }
        }.start()
    }

    override fun onDestroy() {
        // The timer is stopped before super so no tick writes to views after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
