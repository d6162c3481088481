/*
 * Shows a pending or cancelled adviser-group company order and lets the user continue paying or
 * cancel it. The order number comes from the intent extra; initData asks OrderViewModel for the
 * detail, and its observer fills prices, the pay method, address, customer, invoice, coupon and
 * lawyer sections, all read-only. A single CountDownTimer field counts down the server's remaining
 * seconds; when it ends, or a cancel result arrives, the buy bar is swapped for the cancelled
 * frame. A LiveDataBus pay event whose code is not "FAIL" is pushed into orderLiveData, whose
 * observer opens the result screen, posts a combo event and finishes.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.getTime
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.ActivityOrderCompanyBinding
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.entity.BillInfo
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderCompanyCancelActivity : BaseActivity(), ViewModelDelegate {
    override val needInitBasicObserver: Boolean = true
    override val viewModel: OrderViewModel by viewModels()

    // Inflates the layout reflectively and sets it as the content view
    val binding: ActivityOrderCompanyBinding by lazy {
        // setContentView runs inside the lazy block, so the first access to binding, in initUI,
        // attaches the layout; later accesses reuse the cached instance.
        val binding = ActivityOrderCompanyBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrderCompanyBinding
        setContentView(binding.root)
        binding
    }
    /**
     * Read from the intent on every access; when the extra is missing this is null and initData
     * requests nothing.
     */
    private val orderNo get() = intent.getStringExtra("EXTRA_KEY")

    /**
     * Only one countdown exists at a time: countDown cancels the previous one before replacing it,
     * and the cancel observer and onDestroy stop it too.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * orderNo may be null; the screen then opens without loading any detail.
         */
        fun startActivity(context: Context, orderNo: String?) {
            context.startActivity(Intent(context, OrderCompanyCancelActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", orderNo)
            })
        }
    }

    private val mAdapter =
        object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_order_lawyer) {
            override fun convert(holder: BaseViewHolder, item: Lawyer) {
                holder.setText(R.id.tvName, item.name)
                    .setText(R.id.tvProfession, item.tag)
                    .setText(R.id.tvDesc, getType(item.caseTypes))
            }

            // Builds the "擅长" prefix, adds each type followed by "、", then drops the trailing
            // separator, e.g. ["a","b"] gives "擅长a、b". The prefix is two characters, so a null or
            // empty list leaves just the prefix and nothing is deleted.
            fun getType(list: List<String>?): String {
                val str = StringBuilder("擅长")
                list?.forEach {
                    str.append("$it、")
                }
                if (str.length > 2) str.deleteCharAt(str.length - 1)
                return str.toString()
            }
        }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("订单详情")
        binding.tvConfirm.text = getString(R.string.pay_continue)
        binding.tvCancel.setOnClickListener {
            cancel()
        }
        binding.tvConfirm.setOnClickListener {
            buy()
        }

        initRecyclerView()
        binding.tvView.setOnClickListener {
            // Opens the contract only after the detail has loaded and its contractFilePath is
            // non-null.
            viewModel.orderDetailLiveData.value?.adviserOrderDetailInfo?.apply {
                contractFilePath?.let {
                    startActivity(WebViewActivity.getIntent(this@OrderCompanyCancelActivity, it, contractFileName, true))
                }
            }
        }
    }

    override fun initData() {
        orderNo?.let { viewModel.getOrderDetail(it) }
    }

    override fun initObserver() {
        // Reached both from a completed purchase and from a pay event re-posted below.
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_SERVICE_COMPANY")
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_COMPANY"))
            finish()
        }

        viewModel.orderDetailLiveData.observe(this) {
            fillUI(it)
        }

        // Mirrors the timer's onFinish and also stops the timer so a later tick cannot touch the
        // countdown view.
        viewModel.cancelLiveData.observe(this) {
            timer?.cancel()
            binding.layout.frameCountdown.visibility = View.GONE
            binding.frameBuy.visibility = View.GONE
            binding.frameCancelled.visibility = View.VISIBLE
        }

        // Any code other than "FAIL" counts as success; postValue reuses the orderLiveData success
        // path above.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            if (it.code != "FAIL") {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            adapter = mAdapter
        }
    }

    /**
     * @Describe 顾问团 默认团
     */
    private fun fillDefaultUI(item: ComboDefault) {
        binding.tvDuration.text = "${item.year}年"
        binding.tvType.text = item.serviceGradeDesc
        // A null or empty attachServices shows "无".
        binding.tvOption.text = if (item.attachServices.isNullOrEmpty()) "无" else item.attachServices

        item.contractFileName?.let {
            // The link text is "查看" with the contract file name appended in color BL84; without a
            // file name the text is left as it was.
            binding.tvView.text = "查看".appendColor(
                ContextCompat.getColor(context, R.color.BL84),
                1F,
                it
            )
        }

        //地址、开票、单位
        fillAddressUI(item.adviserAddresInfo)
        // These run even when the nested info is null; the section views are then left untouched.
        fillCustomerUI(item.adviserCustomerInfo)
        fillBillUI(item.adviserInvoiceInfo)

        //填充律师列表
        item.lawyers?.let { fillLawyerUI(it) }
    }

    private fun fillAddressUI(item: AddressInfo?) {
        if (item != null) {
            binding.tvName.text = "${item.name}  ${item.mobile}"
            binding.tvAddress.text = item.specificAddress
        }

        // gAddress is set visible unconditionally, so the ternary reads back VISIBLE and the
        // unfilled group always ends up GONE.
        binding.gAddress.visibility = View.VISIBLE
        binding.gAddressUnfilled.visibility =
            if (binding.gAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillCustomerUI(item: CustomerInfo?) {
        if (item != null) {
            binding.tvCompanyName.text = item.companyName.toString()
            binding.tvContact.text = item.name.toString()

        }
        binding.gCompany.visibility = View.VISIBLE
        binding.gCompanyUnfilled.visibility =
            if (binding.gCompany.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillBillUI(item: BillInfo?) {
        if (item != null) {
            binding.tvBillName.text = item.title
            // Only invoiceType "2" is shown as "专用" with its tax number; any other value shows
            // "普通" and "无".
            binding.tvBillType.text = if (item.invoiceType == "2") "专用" else "普通"
            binding.tvTax.text = if (item.invoiceType == "2") item.taxNo else "无"
        }
        binding.gBill.visibility = View.VISIBLE
        binding.gBillUnfilled.visibility =
            if (binding.gBill.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun fillLawyerUI(list: MutableList<Lawyer>) {
        mAdapter.setNewInstance(list)
        // The list is shown and its unfilled placeholder hidden 500 ms after the data is set.
        binding.recyclerView.postDelayed({
            binding.recyclerView.isFocusable = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.gLawyerUnfilled.visibility =
                if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }, 500)

    }

    private fun fillCouponUI(item: CouponInfo?) {
        binding.gCoupon.visibility = View.VISIBLE
        binding.gCouponUnfilled.visibility =
            if (binding.gCoupon.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        // Called only with a non-null coupon from fillUI, so the title is normally present.
        binding.tvCoupon.text = "优惠劵-${item?.title}"
    }

    /**
     * Payment starts only when both orderNo and payWay exist; delayEnable is applied whenever the
     * detail is loaded, even if no pay call was made.
     */
    private fun buy() {
        //下单
        viewModel.orderDetailLiveData.value?.let { order ->
            order.orderNo?.let {
                order.payWay?.let { payWay ->
                    viewModel.payOrder(it, payWay, this)
                }
            }
            binding.tvConfirm.delayEnable()
        }
    }

    /**
     * @Describe 取消未支付的订单
     */
    private fun cancel() {
        viewModel.orderDetailLiveData.value?.let { order ->
            order.orderNo?.let {
                // The result arrives through cancelLiveData, whose observer switches to the
                // cancelled frame.
                viewModel.cancelOrder(it)
            }
        }
    }

    /**
     * @Describe 填充页面
     */
    private fun fillUI(order: OrderDetailInfo) {
        // Only a positive remaining time starts the timer, e.g. 90 runs a 90000 ms countdown; null
        // or zero starts none.
        order.countDownTime?.toInt()?.takeIf { it > 0 }?.let {
            countDown(it)
        }
        // Status -4 shows the countdown and cancel button, -3 shows the cancelled frame and hides
        // the buy bar; any other status shows the buy bar with neither countdown nor cancel.
        binding.layout.frameCountdown.visibility = if (order.status == -4) View.VISIBLE else View.GONE
        binding.tvCancel.visibility = if (order.status == -4) View.VISIBLE else View.GONE
        binding.frameCancelled.visibility = if (order.status == -3) View.VISIBLE else View.GONE
        binding.frameBuy.visibility = if (binding.frameCancelled.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // A null amount sets the text to null, leaving the field empty.
        binding.tvPriceAdvisor.text = order.orderPrice?.let { getString(R.string.price).appendScale(1.25F, it) }
        binding.tvPrice.text = order.payPrice?.let { getString(R.string.price).appendScale(1.25F, it) }
        binding.tvServiceName.text = order.orderTitle
        (if (order.payWay == "1") binding.rbWechatPay else binding.rbAlipay).isChecked = true
        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.visibility = View.GONE
        binding.rbWechatPay.visibility = if (order.payWay == "1") View.VISIBLE else View.GONE
        binding.rbAlipay.visibility = if (order.payWay == "1") View.GONE else View.VISIBLE
        //顾问团
        order.adviserOrderDetailInfo?.let { fillDefaultUI(it) }
        order.chooseCouponInfo?.let { fillCouponUI(it) }
        // Arrows are hidden because every section on this screen is read-only.
        fillArrowUI()
    }

    private fun fillArrowUI() {
        binding.ivAddressArrow.visibility = View.GONE
        binding.ivBillArrow.visibility = View.GONE
        binding.ivInfoArrow.visibility = View.GONE
        binding.ivLawyerArrow.visibility = View.GONE
        binding.ivCouponArrow.visibility = View.GONE
    }

    /**
     * @Describe 倒计时
     */
    private fun countDown(second: Int) {
        timer?.cancel()
        // The Int seconds are multiplied by a Long so the millisecond total is computed as Long;
        // ticks come once per second.
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // getTime formats the remaining milliseconds for display.
                findViewById<TextView>(R.id.tvCountdown).text = getTime(millisUntilFinished)
            }

            // Expiry shows the same cancelled state as a cancel result, without asking the server.
            override fun onFinish() {
                binding.layout.frameCountdown.visibility = View.GONE
                binding.frameBuy.visibility = View.GONE
                binding.frameCancelled.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops pending callbacks so they do not update views after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
