/*
 * Shows one order: the caller passes an order number and a status as intent extras, initData
 * requests that order from OrderViewModel, and the observer passes each emitted OrderDetailInfo to
 * fillUI, which copies its fields into the views.
 */
package com.zenvobex.lawyer.ui.order

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderAdvisorBinding
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * 订单详情
 */
@AndroidEntryPoint
class OrderDetailActivity : BaseActivity(), ViewModelDelegate {

    /**
     * The first access inflates the layout and sets it as the content view, which happens in
     * initUI.
     */
    private val binding by lazy {
        ActivityOrderAdvisorBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    private fun getOrderNo() = intent.getStringExtra("EXTRA_KEY")

    /**
     * A missing extra, or a null status passed to startActivity, reads back as 1.
     */
    private fun getStatus() = intent.getIntExtra("EXTRA_KEY_SECOND", 1)

    companion object {

        fun startActivity(context: Context, orderNo: String?, status: Int?) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", orderNo)
                // The cast picks the Serializable overload of putExtra, because status is a
                // nullable Int.
                putExtra("EXTRA_KEY_SECOND", status as Serializable?)
            })
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // This holds the launch status until fillUI replaces it with the loaded order's status.
        binding.isOrder = getStatus()
        binding.titleBar.setTitleContent(getString(R.string.order_detail))
    }

    /**
     * Without an order number, no request is made.
     */
    override fun initData() {
        getOrderNo()?.let { orderNo ->
            viewModel.getOrderDetail(orderNo)
        }
    }

    override fun initObserver() {
        viewModel.orderDetailLiveData.observe(this, {
            fillUI(it)
        })
    }

    private fun fillUI(order: OrderDetailInfo) {
        binding.isOrder = order.status
        binding.tvDurationN.isVisible = !order.yearDesc.isNullOrEmpty()
        binding.tvDuration.isVisible = !order.yearDesc.isNullOrEmpty()
        binding.tvName.text = order.orderTitle
        // This is null when payPrice is null; otherwise the amount is appended to the price string
        // with a 1.25f scale.
        binding.tvPrice.text = order.payPrice?.let {
            getString(R.string.price).appendScale(1.25f, it)
        }
        binding.tvDuration.text = order.yearDesc
        binding.tvOrderStatus.text = order.statusDesc
        // This uses the launch status, not order.status: -3 selects OE6, and any other value,
        // including the default 1, selects BL6E.
        binding.tvOrderStatus.setTextColor(getColorInt(if (getStatus() == -3) R.color.OE6 else R.color.BL6E))
        binding.tvOrder.text = order.orderNo
        binding.tvCreate.text = order.createTime
        binding.tvCancelTime.text = order.cancelTime
        binding.tvPay.text = order.paidTime
        binding.tvPayWay.text = order.payWayDesc
        binding.tvPayNo.text = order.tradeNo
    }
}
