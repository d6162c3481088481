/*
 * Shows an urgent-service order and lets the user either pay to continue it or cancel it. initData
 * loads the order detail for the number passed in the intent, and fillUI then sets which frames
 * are visible from the status, fills in the price and fixes the payment channel. The cancel button
 * opens a popup, and the popup's callback calls cancel; the result arrives on cancelLiveData,
 * which switches the screen to the cancelled frames. Paying goes through viewModel.payOrder, and a
 * PayEvent that is not "FAIL" is posted into orderLiveData, whose observer finishes into
 * OrderDetailActivity. The single countDownTimer is replaced on each fillUI and stopped in
 * onDestroy.
 */
package com.zenvobex.lawyer.ui.order.urgent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderUrgentBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.order.OrderDetailActivity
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
 * 加急已取消
 * 只适用加急服务
 */
@AndroidEntryPoint
class UrgentOrderCancelActivity : BaseActivity(), ViewModelDelegate {

    companion object {

        /**
         * A null orderNo is stored as given, and initData then loads nothing.
         */
        fun startActivity(context: Context, orderNo: String?) {
            val intent = Intent(context, UrgentOrderCancelActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", orderNo)
            context.startActivity(intent)
        }
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Read from the intent on every access rather than cached.
     */
    private val orderNo: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    /**
     * Inflating also calls setContentView, so the first access to binding is what attaches the
     * layout.
     */
    private val binding: ActivityOrderUrgentBinding by lazy {
        ActivityOrderUrgentBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * The callback key "URGENT_CANCEL" cancels with no type, "URGENT" cancels with type "1", and
     * any other key does nothing.
     */
    private val popupTips: TipsPopupWindow by lazy {
        TipsPopupWindow(this) {
            if (it == "URGENT_CANCEL") {
                cancel()
            } else if (it == "URGENT") {
                cancel("1")
            }
        }
    }

    private val popupSingle: TipsPopupSingle by lazy { TipsPopupSingle(this) { } }

    private var countDownTimer: CountDownTimer? = null


    override fun initUI(savedInstanceState: Bundle?) {

        binding.titleBar.setTitleContent("订单详情")

        binding.tvConfirm.text = getString(R.string.pay_continue)

        binding.tvCancel.setOnClickListener { cancelPopup() }

        binding.tvConfirm.setOnClickListener { buy() }
    }

    override fun initData() {

        orderNo?.let { viewModel.getOrderDetail(it) }
    }

    override fun initObserver() {

        // This parameter shadows the orderNo property; it is the order number carried by the pay
        // event.
        viewModel.orderLiveData.observe(this) { orderNo ->

            toast("加急成功")
            LiveDataBus.post(LaunchServiceEvent(true))
            OrderDetailActivity.startActivity(this, orderNo, 1)
            finish()
        }

        // 订单详情
        viewModel.orderDetailLiveData.observe(this) { fillUI(it) }

        // 取消订单
        viewModel.cancelLiveData.observe(this) {
            // The popup shows only for a type "1" result with a title, but the frames below switch
            // to cancelled in every case.
            viewModel.orderDetailLiveData.value?.let { order ->
                val title = order.orderTitle
                if (title != null && it == "1") {
                    popupSingle.setContent("您已取消加急并成功发起本次【$title】服务")
                        .showPopupWindow()
                }
            }

            binding.layout.frameCountdown.isVisible = false
            binding.frameBuy.isVisible = false
            binding.frameCancelled.isVisible = true
        }

        // 支付成功回调
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            // Any code other than "FAIL" counts as paid, and routing it through orderLiveData runs
            // the shared success path in that observer.
            if (it.code != "FAIL") {

                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    private fun buy() {
        viewModel.orderDetailLiveData.value?.let {

            it.orderNo?.let { orderNo ->
                it.payWay?.let { payWay ->

                    viewModel.payOrder(orderNo, payWay, this)
                }
            }

            // delayEnable runs even when a null orderNo or payWay meant no payment was started.
            binding.tvConfirm.delayEnable()
        }
    }

    /**
     * 显示取消订单
     */
    private fun cancelPopup() {
        // Until the detail with a title has loaded, tapping cancel shows nothing.
        viewModel.orderDetailLiveData.value?.orderTitle?.let {
            popupTips.setUrgent(it).showPopupWindow()
        }
    }


    /**
     * 取消或执行加急
     * @param type 为空：取消；1：加急
     */
    private fun cancel(type: String? = null) {

        viewModel.orderDetailLiveData.value?.orderNo?.let {
            // A null or an empty type both take the single-argument cancelOrder.
            if (type.isNullOrEmpty()) {
                viewModel.cancelOrder(it)
            } else {
                viewModel.cancelOrder(it, type)
            }
        }
    }

    /**
     * 显示详情
     */
    private fun fillUI(order: OrderDetailInfo) {

        order.countDownTime?.let {
            // A null, zero or negative time starts no new timer and leaves any earlier one
            // running.
            if (it > 0) {

                countDown(it)
            }
        }
        // Status -4 shows the countdown and cancel button, and -3 shows the cancelled frame.
        binding.layout.frameCountdown.isVisible = order.status == -4
        binding.tvCancel.isVisible = order.status == -4
        binding.frameCancelled.isVisible = order.status == -3
        // Reads the line above, so the buy frame shows for every status except -3.
        binding.frameBuy.isVisible = !binding.frameCancelled.isVisible


        binding.tvPrice.text =
            order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        // 预设支付渠道
        with(order.payWay) {
            // "1" selects rbWechatPay; anything else, null included, selects rbAlipay.
            if (this == "1") {
                binding.rbWechatPay
            } else {
                binding.rbAlipay
            }
        }.isChecked = true
        // 不允许更改支付渠道
        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.isGone = true
        binding.rbWechatPay.isVisible = order.payWay == "1"
        binding.rbAlipay.isVisible = order.payWay != "1"
        binding.tvType.text = "加急-${order.orderTitle}"
    }

    private fun countDown(second: Int) {
        countDownTimer?.cancel()
        // For example, 90 seconds becomes 90000 ms, ticking once every 1000 ms.
        countDownTimer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvCountdown).text = getTimeOrder(millisUntilFinished)
            }

            // On expiry the frames switch exactly as after a cancel result.
            override fun onFinish() {
                binding.layout.frameCountdown.isVisible = false
                binding.frameBuy.isVisible = false
                binding.frameCancelled.isVisible = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick from touching views after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
