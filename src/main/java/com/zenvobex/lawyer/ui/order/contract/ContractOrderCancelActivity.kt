/*
 * Shows one contract order that can be paid or cancelled, loading it by the order number carried
 * in the intent and reacting to view model results. initData requests the detail, and the detail
 * observer fills the views and may start a countdown. When the countdown ends or a cancel result
 * arrives, the screen switches to the cancelled frame. The pay and cancel buttons read the latest
 * value in orderDetailLiveData, so they do nothing until the detail has loaded. A PayEvent whose
 * code is not "FAIL" is posted into orderLiveData, whose observer toasts, opens the contract
 * detail and finishes.
 */
package com.zenvobex.lawyer.ui.order.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderContractBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.ui.home.contract.ContractDetailActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getTimeOrder
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractOrderCancelActivity : BaseActivity(),
    ViewModelDelegate {
    companion object {
        /**
         * Stores orderNo, which may be null, under "EXTRA_KEY", the same key the orderNo property
         * reads back.
         */
        fun startActivity(context: Context, orderNo: String?) {
            val intent = Intent(context, ContractOrderCancelActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", orderNo)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the current intent on each access; when it is null, initData loads nothing.
     */
    private val orderNo
        get() = intent.getStringExtra("EXTRA_KEY")

    // Inflates the binding through its generated static inflate method and sets it as content view
    private val binding: ActivityOrderContractBinding by lazy {
        val inflated = ActivityOrderContractBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrderContractBinding
        // The content view is set on the first access to binding, which happens in initUI.
        setContentView(inflated.root)
        inflated
    }
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true
    private var timer: CountDownTimer? = null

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
        with(viewModel) {
            // Uses the detail cached at that moment; the screen finishes even when productID is
            // null and no detail screen opens.
            orderLiveData.observe(this@ContractOrderCancelActivity) {
                toast("购买成功")
                orderDetailLiveData.value?.run {
                    productID?.let {
                        ContractDetailActivity.startActivity(this@ContractOrderCancelActivity, it, "")
                    }
                }
                finish()
            }

            orderDetailLiveData.observe(this@ContractOrderCancelActivity) {
                fillUI(it)
            }

            // Applies the same view change as the countdown's onFinish.
            cancelLiveData.observe(this@ContractOrderCancelActivity) {
                binding.layout.frameCountdown.isGone = true
                binding.frameBuy.isGone = true
                binding.frameCancelled.isVisible = true
            }
        }

        LiveDataBus.toObserve(PayEvent::class.java).observe(this) { event ->
            if (event.code != "FAIL") {
                // Posts the event's own order number, so any successful PayEvent seen while
                // observing finishes this screen.
                viewModel.orderLiveData.postValue(event.orderNo)
            }
        }
    }

    private fun buy() {
        viewModel.orderDetailLiveData.value?.run {
            // Payment starts only when both orderNo and payWay are present, but delayEnable runs
            // whenever a detail exists.
            orderNo?.let { no ->
                payWay?.let { way -> viewModel.payOrder(no, way, this@ContractOrderCancelActivity) }
            }
            binding.tvConfirm.delayEnable()
        }
    }

    private fun cancel() {
        viewModel.orderDetailLiveData.value?.run {
            orderNo?.let { viewModel.cancelOrder(it) }
        }
    }

    private fun fillUI(order: OrderDetailInfo) {
        order.countDownTime?.run {
            // A null or non-positive time starts no timer and leaves any earlier timer running.
            if (this <= 0) return@run
            countDown(this)
        }

        // Status -4 shows the countdown and the cancel button, and -3 shows the cancelled frame.
        // frameBuy is shown whenever the cancelled frame is hidden, so every status except -3
        // shows it.
        binding.layout.frameCountdown.isVisible = order.status == -4
        binding.tvCancel.isVisible = order.status == -4
        binding.frameCancelled.isVisible = order.status == -3
        binding.frameBuy.isVisible = binding.frameCancelled.isGone

        binding.tvPriceShow.text = order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvPrice.text = order.payPrice?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvName.text = order.orderTitle
        // A payWay of "1" selects WeChat Pay, and any other value, null included, selects Alipay.
        // Both buttons are then disabled and only the chosen one is shown.
        val rb = if (order.payWay == "1") binding.rbWechatPay else binding.rbAlipay
        rb.isChecked = true
        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.isGone = true
        binding.rbWechatPay.isVisible = order.payWay == "1"
        binding.rbAlipay.isVisible = order.payWay != "1"
        // Matching is exact and case-sensitive, so "PDF" or a null extension gets the unknown
        // icon.
        val type = when(order.docFileExt) {
            "doc" -> R.mipmap.file_type_doc
            "docx" -> R.mipmap.file_type_doc
            "xls" -> R.mipmap.file_type_xls
            "xlsx" -> R.mipmap.file_type_xls
            "pdf" -> R.mipmap.file_type_pdf
            else -> R.mipmap.file_type_unknown
        }
        binding.ivType.loadCropImage(type)
        binding.tvTips.text = "购买法律顾问服务，立省${order.orderPrice}元"
    }

    override fun onDestroy() {
        // Cancelling stops ticks that would otherwise touch views after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun countDown(second: Int) {
        timer?.cancel()
        // Seconds become milliseconds in Long arithmetic, so 90 gives 90000 ms with a tick every
        // 1000 ms.
        timer = object : CountDownTimer(1L * second * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tvCountdown).text = getTimeOrder(millisUntilFinished)
            }

            override fun onFinish() {
                // Changes only the local views; no cancel request is sent.
                binding.layout.frameCountdown.isGone = true
                binding.frameBuy.isGone = true
                binding.frameCancelled.isVisible = true
            }
        }.start()
    }
}
