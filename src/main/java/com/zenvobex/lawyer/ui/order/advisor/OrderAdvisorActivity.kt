/*
 * Runs the purchase screen for one service package. It reads a service id from the launching
 * intent, asks the view model for the package defaults, and shows title, duration, price, coupon
 * state and a contract link. The user can pick a coupon, which comes back through an
 * activity-result launcher and replaces the shown price, and a payment method before ordering.
 * Order outcomes arrive from the view model or from PayEvent on the LiveDataBus, which reposts
 * into the same LiveData. Success and failure each open a follow-up screen and finish this one.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderAdvisorBinding
import com.zenvobex.lawyer.entity.ComboDefault
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 购买私人律师
 */
@AndroidEntryPoint
class OrderAdvisorActivity : BaseActivity(), ViewModelDelegate  {

    /**
     * Registered as a field initializer so it exists before the activity starts. Any result other
     * than RESULT_OK leaves the current coupon untouched.
     */
    private val couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            fillCouponUI(it.data?.getSerializableExtra("EXTRA_KEY") as CouponInfo?)
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so the first binding use in
     * initUI is what puts the layout on screen.
     */
    private val binding: ActivityOrderAdvisorBinding by lazy { ActivityOrderAdvisorBinding.inflate(layoutInflater).apply { setContentView(this.root) } }

    companion object {
        /**
         * The id is stored under "EXTRA_KEY" and read back by getId.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, OrderAdvisorActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }
    
    override val viewModel: OrderViewModel by viewModels()
    private var coupon: CouponInfo? = null

    /**
     * Maps the checked radio button to a code: "1" when rbWechatPay is checked, "2" when rbAlipay
     * is checked, and "0" when neither is. buy rejects "0".
     */
    private fun getPayWay() = if (binding.rbWechatPay.isChecked) "1" else if (binding.rbAlipay.isChecked) "2" else "0"
    private fun getId() = intent?.getStringExtra("EXTRA_KEY")

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {

        binding.isOrder = 0
        // Alipay starts checked, so getPayWay returns "2" unless the user changes it.
        binding.rgPayType.check(R.id.rbAlipay)
        binding.tvConfirm.setOnClickListener {
            buy()
        }
        // Does nothing until the package defaults have loaded, since the picker needs them.
        binding.frameCoupon.setOnClickListener {
            viewModel.defaultListLiveData.value?.let {
                couponLauncher.launch(CouponChooseActivity.getIntent(this, coupon, it))
            }

        }
        // Opens the contract only when the loaded package has a contractFilePath.
        binding.tvView.setOnClickListener {
            viewModel.defaultListLiveData.value?.let {
                it.contractFilePath?.let { path ->
                    startActivity(WebViewActivity.getIntent(this, path, it.contractFileName, true))
                }
            }
        }
    }

    override fun initData() {
        // getId can return null, so the map may carry a null value despite the cast.
        viewModel.getServiceDefault(hashMapOf("serviceid" to getId()) as Map<String, String>)
    }

    override fun initObserver() {
        viewModel.defaultListLiveData.observe(this) {
            fillDefaultUI(it)
        }
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            OrderResultActivity.startActivity(this, "RESULT_ADVISOR", it)
            LiveDataBus.post(ServiceComboEvent("RESULT_ADVISOR"))
            finish()
        }
        viewModel.orderFailLiveData.observe(this) {
            OrderAdvisorCancelActivity.startActivity(this, it)
            finish()
        }
        // A code of "FAIL" routes the order number to the failure LiveData. Any other code routes
        // it to the success LiveData, so both observers above handle it.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            if (it.code == "FAIL")
                viewModel.orderFailLiveData.postValue(it.orderNo)
            else
                viewModel.orderLiveData.postValue(it.orderNo)

        }
    }

    private fun fillDefaultUI(item: ComboDefault) {
        binding.tvName.text = item.orderTitle
        binding.tvDuration.text = item.yearDesc
        // couponFlag "2" hides the arrow and swaps in an empty click listener, so the coupon
        // picker cannot open.
        binding.ivCouponArrow.visibility = if (item.couponFlag == "2") View.GONE else View.VISIBLE
        if (item.couponFlag == "2")
            binding.frameCoupon.setOnClickListener {  }

        // When chooseCouponInfo is null, fillCouponUI falls back to the package's own price.
        fillCouponUI(item.chooseCouponInfo)
        item.contractFileName?.let {
            binding.tvView.text =
                "付款成功即视为您已同意".appendColor(getColorInt(R.color.BL6E), it)
        }
    }

    /**
     * With no coupon, price and confirm text come from the loaded package, and the hint depends on
     * couponFlag: "1", "3", or anything else. With a coupon, the shown price is the coupon's price
     * and the confirm button uses its discountPrice.
     */
    private fun fillCouponUI(item: CouponInfo?) {
        coupon = item
        binding.tvCoupon.setTextColor(getColor(if (coupon == null) R.color.B99 else R.color.RC8))
        if (coupon == null) {
            viewModel.defaultListLiveData.value?.let {
                binding.tvPrice.text = it.orderPrice?.let { p -> getString(R.string.price).appendScale(1.25f, p) }
                binding.tvConfirm.text = getString(R.string.pay_confirm_format, it.orderPrice)
                binding.tvCoupon.text =
                    if (it.couponFlag == "1") {
                        "有可使用优惠券"
                    } else if (it.couponFlag == "3") {
                        "暂无可使用优惠券"
                    } else
                        "无优惠券"
            }
        } else {
            binding.tvPrice.text = item?.price?.let { getString(R.string.price).appendScale(1.25f, it) }
            binding.tvConfirm.text = getString(R.string.pay_confirm_format, item?.discountPrice)
            binding.tvCoupon.text = item?.title
        }
    }

    private fun buy() {
        if (getPayWay() == "0") {
            toast("请选择支付方式")
            return
        }

        // "couponid" is added below only when the chosen coupon has an id.
        val params = hashMapOf("serviceid" to getId(), "payway" to getPayWay())
        coupon?.id?.let { params["couponid"] = it }
        viewModel.buyService(params as Map<String, String>, this)
        binding.tvConfirm.delayEnable()
    }

}
