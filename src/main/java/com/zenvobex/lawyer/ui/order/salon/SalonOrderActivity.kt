/*
 * Runs a salon ticket order screen. It reads a Salon from the launch intent, fills the form, lets
 * the user change the ticket count within a computed maximum, and then sends either a paid
 * purchase or a free application through OrderViewModel. Results arrive on two LiveData streams,
 * and a PayEvent from LiveDataBus is passed into those same streams. Success shows a toast and
 * closes the screen, while failure opens SalonOrderCancelActivity. fillUI has to run before the
 * count buttons are used, because it sets maxNum and the starting count.
 */
package com.zenvobex.lawyer.ui.order.salon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySalonOrderBinding
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScaleT
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonOrderActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * The Salon is stored under "EXTRA_KEY" and initObserver reads it back with
         * getSerializableExtra, so the key strings must match and Salon must stay serializable.
         */
        fun startActivity(context: Context, item: Salon) {
            val intent = Intent(context, SalonOrderActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", item)
            context.startActivity(intent)
        }
    }

    /**
     * The ticket count stays 0 when maxNum is 0, and buy() then refuses the order as sold out.
     */
    private var num = 0
    private var salon: Salon? = null

    /**
     * Turns the checked radio button into the payway code sent with a paid order. "0" means no
     * method is chosen, and buy() blocks a paid order in that case.
     */
    private fun getPayWay(): String {
        return when {
            binding.rbWechatPay.isChecked -> "1"
            binding.rbAlipay.isChecked -> "2"
            else -> "0"
        }
    }

    override val viewModel: OrderViewModel by viewModels()

    private val binding by lazy { ActivitySalonOrderBinding.inflate(layoutInflater).apply { setContentView(root) } }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener { buy() }
        binding.tvAdd.setOnClickListener {
            if (salon != null) {
                // The count stops at maxNum, which fillUI sets. For example, with maxNum 3 and num
                // 3, num stays 3, but the price is still redrawn as price times num.
                if (num < salon!!.maxNum) {
                    num++
                }
                binding.tvNumber.text = "$num"
                binding.tvPrice.text = getString(R.string.price).appendScaleT(
                    1.25f, 1f, "${salon!!.price * num}", ""
                )
            }

        }
        binding.tvSub.setOnClickListener {
            // Once the count is positive it never drops below 1. A count of 0 is left at 0,
            // because maxNum was 0.
            if (num > 1) {
                num--
            }
            binding.tvNumber.text = "$num"
            if (salon != null) {
                binding.tvPrice.text = getString(R.string.price).appendScaleT(
                    1.25f, 1f, "${salon!!.price * num}", ""
                )
            }
        }
    }

    override fun initObserver() {
        // The Salon is read here, and fillUI only runs when it is present. If it is missing, the
        // form stays empty and buy() sends nothing.
        salon = intent?.getSerializableExtra("EXTRA_KEY") as Salon?
        salon?.let { fillUI(it) }
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            finish()
        }
        viewModel.orderFailLiveData.observe(this) {
            SalonOrderCancelActivity.startActivity(this, it)
            finish()
        }
        // A PayEvent with code "FAIL" posts its orderNo to the fail stream, which opens the cancel
        // screen. Any other code counts as success.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            if (it.code == "FAIL") {
                viewModel.orderFailLiveData.postValue(it.orderNo)
            } else {
                viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    private fun fillUI(item: Salon) {
        // salon and item are the same object here. An advisor user with a positive maxJoinNum is
        // capped at maxJoinNum, and everyone else at stockNum. For example, isAaviserUser "1",
        // maxJoinNum 2 and stockNum 10 gives a cap of 2.
        salon?.maxNum =
            if (item.isAaviserUser == "1" && item.maxJoinNum > 0) salon!!.maxJoinNum else salon!!.stockNum

        binding.tvTitle.text = item.title
        binding.tvTime.text = "${item.salonTime}  ${item.salonTimeHour}"
        binding.tvLocation.text = "${item.address}"
        binding.ivCover.loadRoundCornerImage(item.pic, 3)
        if (item.maxNum > 0) {
            num = 1
        }
        binding.tvNumber.text = "$num"
        binding.tvRemain.text = "余票 ${item.stockNum}"
        // Advisor users with a free quota skip the price and payment sections
        binding.framePrice.visibility =
            if (item.isAaviserUser == "1" && item.maxJoinNum != 0) View.GONE else View.VISIBLE
        binding.framePay.visibility =
            if (item.isAaviserUser == "1" && item.maxJoinNum != 0) View.GONE else View.VISIBLE
        // The visibility of the price section decides the title, the button text, the tips and the
        // section heading, so these lines must stay after it.
        binding.titleBar.setTitleContent(if (binding.framePrice.visibility == View.VISIBLE) "购票报名" else "报名")

        binding.tvPrice.text = getString(R.string.price).appendScaleT(
            1.25f, 1f, "${item.price * num}", ""
        )
        binding.tvConfirm.text =
            if (binding.framePrice.visibility == View.VISIBLE) "立即购票" else "立即报名"
        if (binding.framePrice.visibility != View.VISIBLE) {
            binding.tvTips.text = "您最多可以免除${item.maxJoinNum}张门票费用哦～"
        }

        binding.tvTicketN.text =
            if (binding.framePrice.visibility == View.VISIBLE) "购票信息" else "报名信息"
        binding.etContact.setText(item.lastName)
        item.lastName?.let { binding.etContact.setSelection(it.length) }
        binding.etMobile.setText(item.lastMobile)
    }

    /**
     * Checks the count, then the contact name, then the mobile number, then the pay method. The
     * first check that fails shows a toast and stops the order. For an empty mobile number, the
     * field's hint is used as the message.
     */
    private fun buy() {
        if (num <= 0) {
            toast("余票不足")
            return
        }
        val name = binding.etContact.text.toString().trim()
        if (name.isEmpty()) {
            toast("请输入联系人")
            return
        }
        val mobile: String = binding.etMobile.text.toString().trim()
        if (mobile.isEmpty()) {
            toast(binding.etMobile.hint.toString())
            return
        }
        if (binding.framePay.visibility == View.VISIBLE && getPayWay() == "0") {
            toast("请选择支付方式")
            return
        }
        if (salon != null) {
            val map = hashMapOf(
                "salonid" to salon!!.id,
                "num" to "$num",
                "mobile" to mobile,
                "name" to name
            )
            // The paid path adds payway and calls salonBuy. The free path calls salonBuyApply
            // without payway.
            if (binding.framePay.visibility == View.VISIBLE) {
                map["payway"] = getPayWay()
                viewModel.salonBuy(map as Map<String, String>, this)
            } else {
                viewModel.salonBuyApply(map as Map<String, String>, this)
            }
            binding.tvConfirm.delayEnable()
        }
    }

    override val needInitBasicObserver: Boolean
        get() = true
}
