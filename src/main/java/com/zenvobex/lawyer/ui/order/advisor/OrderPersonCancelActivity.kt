/*
 * Shows an advisor order that is awaiting payment or already cancelled, and lets the user cancel
 * it or go on to pay. The order number comes in as an intent extra. initData asks the view model
 * for the order detail, and its LiveData drives fillUI, which fills every section read-only and
 * may start a payment countdown. The cancel and pay buttons read the cached detail back from
 * orderDetailLiveData. Payment results arrive as a PayEvent on LiveDataBus and are re-posted into
 * orderLiveData, whose observer opens the result screen and finishes.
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
import androidx.core.view.isGone
import androidx.core.view.isVisible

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
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getTime
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.ActivityOrderPersonBinding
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
class OrderPersonCancelActivity : BaseActivity(), ViewModelDelegate {
    // Inflates the binding reflectively and sets it as the content view on first access
    val binding: ActivityOrderPersonBinding by lazy {
        // inflate is a static method, so it is invoked with a null receiver; the content view is
        // only set once initUI first touches binding.
        val inflated = ActivityOrderPersonBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrderPersonBinding
        setContentView(inflated.root)
        inflated
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Only one timer is kept: countDown cancels any previous one before replacing it, and
     * onDestroy cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null

    private val mAdapter = object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_order_lawyer) {

        override fun convert(holder: BaseViewHolder, item: Lawyer) {
            holder.setText(R.id.tvName, item.name).setText(R.id.tvProfession, item.tag).setText(R.id.tvDesc, getType(item.caseTypes))
        }

        // Joins the case types with "、" after the "擅长" prefix and drops the trailing separator,
        // e.g. ["合同","劳动"] becomes "擅长合同、劳动、" and then "擅长合同、劳动"; a null or empty list leaves just
        // "擅长", whose length of 2 skips the deletion.
        fun getType(list: List<String>?): String {
            val types = StringBuilder("擅长")
            list?.forEach {
                types.append("${it}、")
            }
            if (types.length > 2) {
                types.deleteCharAt(types.length - 1)
            }

            return types.toString()
        }
    }

    companion object {
        const val EXTRA_KEY = "EXTRA_KEY"

        /**
         * orderNo may be null, in which case initData makes no request and the screen stays
         * unfilled.
         */
        fun startActivity(context: Context, orderNo: String?) {
            context.startActivity(Intent(context, OrderPersonCancelActivity::class.java).singleTop().apply {
                putExtra(EXTRA_KEY, orderNo)
            })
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

        binding.tvView.setOnClickListener {
            // Opens the contract only when the loaded detail has a contract path, passing the file
            // name from the same info object.
            viewModel.orderDetailLiveData.value?.adviserOrderDetailInfo?.apply {
                contractFilePath?.let { path ->
                    startActivity(WebViewActivity.getIntent(this@OrderPersonCancelActivity, path, contractFileName, true))
                }
            }
        }

        initRecyclerView()
    }

    override fun initData() {
        getOrderNo()?.let {
            viewModel.getOrderDetail(it)
        }
    }


    override fun initObserver() {
        // Fed by the PayEvent observer below; the same "RESULT_SERVICE_PERSON" key goes both to
        // the result screen and onto the bus.
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_SERVICE_PERSON")
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_PERSON"))
            finish()
        }

        viewModel.orderDetailLiveData.observe(this) {
            fillUI(it)
        }

        // Switches to the cancelled layout, the same end state the countdown's onFinish produces
        // locally.
        viewModel.cancelLiveData.observe(this) {
            binding.layout.frameCountdown.visibility = View.GONE
            binding.frameBuy.visibility = View.GONE
            binding.frameCancelled.visibility = View.VISIBLE
        }

        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            // Any code other than "FAIL", null included, is treated as success; postValue hands
            // the order number to the orderLiveData observer on the main thread.
            if (it.code != "FAIL") {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
    }


    private fun fillDefaultUI(item: ComboDefault) {
        binding.tvDuration.text = "${item.year}年"
        // The lawyer list frame is hidden when an appointed lawyer exists; the type text then
        // shows that lawyer's name and tag, otherwise "平台分配".
        binding.frameLawyer.isGone = item.appointLawyer != null
        val adviser = item.appointLawyer
        binding.tvType.text = adviser?.run {
            name + tag
        } ?: "平台分配"
        binding.tvOption.text = item.attachServices
        binding.gOption.isVisible = !item.attachServices.isNullOrEmpty()
        // Without a contract file name, tvView keeps whatever text the layout gives it.
        item.contractFileName?.let {
            binding.tvView.text = "查看".appendColor(ContextCompat.getColor(context, R.color.BL84), 1.0f, it)
        }

        fillAddressUI(item.adviserAddresInfo)
        fillCustomerUI(item.adviserCustomerInfo)
        fillBillUI(item.adviserInvoiceInfo)
        item.lawyers?.let {
            fillLawyerUI(it)
        }
    }


    private fun fillAddressUI(item: AddressInfo?) {
        item?.let {
            binding.tvName.text = "${it.name}  ${it.mobile}"
            binding.tvAddress.text = it.specificAddress
        }
        // The filled group is shown even when item is null, and the unfilled group is derived from
        // it, so exactly one of the pair is visible.
        binding.gAddress.isVisible = true
        binding.gAddressUnfilled.isVisible = !binding.gAddress.isVisible
    }

    private fun fillCustomerUI(item: CustomerInfo?) {
        item?.let {
            binding.tvCompanyName.text = "${it.name}"
            binding.tvCode.text = "${it.idCard}"
            binding.tvLegal.text = "${it.wechatNo}"

        }
        // Same pairing as the address section: the filled group is forced visible and the unfilled
        // group mirrors it.
        binding.gCompany.isVisible = true
        binding.gCompanyUnfilled.isVisible = !binding.gCompany.isVisible
    }

    private fun fillBillUI(item: BillInfo?) {
        item?.let {
            binding.tvBillName.text = it.title
            // Invoice type "2" shows "专用"; any other value, including null, shows "普通".
            binding.tvBillType.text = if (it.invoiceType == "2") "专用" else "普通"
        }
        binding.gBill.isVisible = true
        binding.gBillUnfilled.isVisible = !binding.gBill.isVisible
    }

    private fun fillLawyerUI(list: MutableList<Lawyer>) {
        mAdapter.setNewInstance(list)
        // The visibility change runs 500 ms after the adapter receives the list, posted through
        // the RecyclerView's own handler.
        binding.recyclerView.postDelayed({
            binding.recyclerView.isFocusable = false
            binding.recyclerView.isVisible = true
            binding.gLawyerUnfilled.isVisible = !binding.recyclerView.isVisible//只需要控制某个view即可，另一个根据此值自动处理显示;
        },500)

    }

    private fun fillCouponUI(item: CouponInfo?) {
        // Only reached with a non-null coupon, since fillUI checks chooseCouponInfo first.
        binding.gCoupon.isVisible = true
        binding.gCouponUnfilled.isVisible = !binding.gCoupon.isVisible
        binding.tvCoupon.text = "优惠劵-${item?.title}"
    }


    private fun buy() {
        // Payment starts only when both orderNo and payWay are known; the button's delayEnable
        // runs whenever a detail is loaded, whether or not payOrder was called.
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { no ->
                it.payWay?.let { way ->
                    viewModel.payOrder(no, way, this)
                }
            }
            binding.tvConfirm.delayEnable()
        }

    }


    private fun cancel() {
        // Does nothing until the order detail has loaded; the server result comes back through
        // cancelLiveData.
        viewModel.orderDetailLiveData.value?.let {
            it.orderNo?.let { no ->
                viewModel.cancelOrder(no)
            }
        }

    }

    private fun getOrderNo() = intent.getStringExtra(EXTRA_KEY)


    private fun fillUI(order: OrderDetailInfo) {
        // countDownTime is taken as seconds, e.g. 90 starts a 90000 ms timer ticking every second;
        // zero, negative or null skips the timer.
        order.countDownTime?.toInt()?.let {
            if (it > 0) {
                countDown(it)
            }
        }
        // -4: awaiting payment, -3: cancelled
        binding.layout.frameCountdown.isVisible = order.status == -4
        binding.tvCancel.isVisible = order.status == -4
        binding.frameCancelled.isVisible = order.status == -3
        // The buy frame is the complement of the cancelled frame, so any status other than -3
        // shows it.
        binding.frameBuy.isVisible = !binding.frameCancelled.isVisible

        // A null price leaves the text null; otherwise the price string is appended at 1.25 scale.
        binding.tvPriceAdvisor.text = order.orderPrice?.let {
            getString(R.string.price).appendScale(1.25f, it)
        }

        binding.tvPrice.text = order.payPrice?.let {
            getString(R.string.price).appendScale(1.25f, it)
        }
        binding.tvServiceName.text = order.orderTitle
        // payWay "1" selects and shows WeChat Pay; any other value selects and shows Alipay. Both
        // buttons are disabled, so the order's own method cannot be changed here.
        if (order.payWay == "1") {
            binding.rbWechatPay.isChecked = true
        } else {
            binding.rbAlipay.isChecked = true
        }

        binding.rbAlipay.isEnabled = false
        binding.rbWechatPay.isEnabled = false
        binding.viewLine.isVisible = false
        binding.rbWechatPay.isVisible = order.payWay == "1"
        binding.rbAlipay.isVisible = order.payWay != "1"

        order.adviserOrderDetailInfo?.let {
            fillDefaultUI(it)
        }
        order.chooseCouponInfo?.let {
            fillCouponUI(it)
        }

        fillArrowUI()
    }

    private fun fillArrowUI() {
        // Every section is read-only on this screen, so all navigation arrows are hidden.
        binding.ivAddressArrow.isVisible = false
        binding.ivBillArrow.isVisible = false
        binding.ivInfoArrow.isVisible = false
        binding.ivLawyerArrow.isVisible = false
        binding.ivCouponArrow.isVisible = false
    }


    private fun countDown(second: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(1000L * second, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // tvCountdown is looked up through findViewById on each tick rather than through
                // binding.
                findViewById<TextView>(R.id.tvCountdown).text = getTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Expiry switches to the cancelled layout locally without calling the server.
                binding.layout.frameCountdown.isGone = true
                binding.frameBuy.isGone = true
                binding.frameCancelled.isVisible = true
            }
        }.start()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so no tick or finish callback can touch
        // views after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
