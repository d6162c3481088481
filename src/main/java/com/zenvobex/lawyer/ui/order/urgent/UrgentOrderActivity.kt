/*
 * Lets the user pay to expedite an existing task. The price, a type code and a LaunchResultInfo
 * come in as intent extras, are shown on screen, and the confirm button sends the adviser id, pay
 * way and task id to OrderViewModel.buyUrgent. Pay results arrive as PayEvent on LiveDataBus and
 * are forwarded into the view model's success or failure LiveData. The success observer returns
 * RESULT_OK; the failure observer opens UrgentOrderCancelActivity with the order number. Both then
 * finish the screen.
 */
package com.zenvobex.lawyer.ui.order.urgent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderUrgentBinding
import com.zenvobex.lawyer.entity.LaunchResultInfo
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LaunchServiceEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UrgentOrderActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: OrderViewModel by viewModels()

    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {}

    /**
     * The first access inflates the layout and also calls setContentView, so the first read
     * (fillUI in initUI) is what puts the layout on screen.
     */
    private val binding: ActivityOrderUrgentBinding by lazy {
        ActivityOrderUrgentBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override val needInitBasicObserver = true

    // "1" = WeChat Pay, "2" = Alipay, "0" = nothing selected
    private val getPayWay: String get() = when {
        binding.rbWechatPay.isChecked -> "1"
        binding.rbAlipay.isChecked -> "2"
        else -> "0"
    }

    /**
     * These getters read the intent again on every access, and their keys must match the ones
     * written in getIntent.
     */
    private val getPrice: String? get() = intent.getStringExtra("EXTRA_KEY")

    private val getType: String? get() = intent.getStringExtra("EXTRA_KEY_SECOND")

    private val getLaunchResultInfo: LaunchResultInfo? get() = intent.getSerializableExtra(
        "EXTRA_KEY_THIRD"
    ) as? LaunchResultInfo

    override fun initUI(savedInstanceState: Bundle?) {
        fillUI()
        with(binding) {
            tvConfirm.setOnClickListener {
                buy()
            }
        }
    }

    override fun initObserver() {
        with(viewModel) {
            orderLiveData.observe(this@UrgentOrderActivity) {
                toast("加急成功")
                LiveDataBus.post(LaunchServiceEvent(true))
                // The launching intent is reused as the result data, so the price stored under
                // this key is replaced by "SUCCESS".
                intent.putExtra("EXTRA_KEY", "SUCCESS")
                setResult(RESULT_OK, intent)
                finish()
            }

            orderFailLiveData.observe(this@UrgentOrderActivity) {
                UrgentOrderCancelActivity.startActivity(this@UrgentOrderActivity, it)
                finish()
            }
        }
        // Only the code "FAIL" counts as failure; any other code, including null, is routed to the
        // success path.
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            when {
                it.code == "FAIL" -> {
                    viewModel.orderFailLiveData.postValue(it.orderNo)
                }
                else -> {
                    viewModel.orderLiveData.postValue(it.orderNo)
                }
            }
        }
    }

    private fun buy() {
        // With no token, login is launched and the purchase stops; the login callback is empty, so
        // the user has to tap confirm again afterwards.
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("")
            return
        }
        if (getPayWay == "0") {
            toast("请选择支付方式")
            return
        }
        // If the LaunchResultInfo extra is missing, adviserid and taskid are put in as null.
        val map = HashMap<String, String?>().apply {
            put("adviserid", getLaunchResultInfo?.serviceId)
            put("payway", getPayWay)
            put("taskid", getLaunchResultInfo?.id)
        }
        viewModel.buyUrgent(map as Map<String, String>, this)
        binding.tvConfirm.delayEnable()
    }

    override fun initData() {

    }

    private fun fillUI() {
        // "5" and "4" select the two contract labels; any other value, including a missing extra,
        // shows the rules-review label.
        binding.tvType.text = when(getType) {
            "5" -> "合同草拟"
            "4" -> "合同审核"
            else -> "规章制度审核"
        }
        // If there is no price extra, the text is set to null.
        binding.tvPrice.text = getPrice?.let {
            getString(R.string.price).appendScale(1.25f, it)
        }
    }

    companion object {

        fun getIntent(context: Context, price: String, type: String, launchResultInfo: LaunchResultInfo) = Intent(context, UrgentOrderActivity::class.java).singleTop().apply {
            putExtra("EXTRA_KEY", price)
            putExtra("EXTRA_KEY_SECOND", type)
            putExtra("EXTRA_KEY_THIRD", launchResultInfo)
        }
    }
}
