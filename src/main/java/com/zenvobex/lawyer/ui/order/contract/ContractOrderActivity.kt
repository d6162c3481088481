/*
 * Shows a purchase page for one contract document passed in through the intent, and sends its
 * purchase request. initUI fills the views from the ContractInfo extra, and the confirm button
 * runs buy(). buy() sends the user to login when no token is stored, requires a payment method,
 * then asks OrderViewModel to buy. Results arrive on the view model's success and failure
 * LiveData, either from that call or from PayEvents on LiveDataBus that the activity re-posts into
 * them. Success shows a toast and closes the page; failure opens the cancel page with the order
 * number and closes.
 */
package com.zenvobex.lawyer.ui.order.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderContractBinding
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文件订单页面
 */
@AndroidEntryPoint
class ContractOrderActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Registered as a field so it exists before the activity starts; its result is ignored, so
     * after logging in the user must tap confirm again.
     */
    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) {}

    /**
     * The first access inflates the layout and sets it as the content view, so the first binding
     * use in initUI also installs the layout.
     */
    private val binding: ActivityOrderContractBinding by lazy {
        ActivityOrderContractBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvTips.visibility = View.VISIBLE
        binding.tvBuyAdvisor.visibility = View.VISIBLE
        // 文件事务信息
        fillUI(contractInfo)
        binding.tvBuyAdvisor.setOnClickListener {
        }
        binding.tvConfirm.setOnClickListener { buy() }
    }

    override fun initData() {

    }

    override fun initObserver() {
        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            finish()
        }
        viewModel.orderFailLiveData.observe(this) {
            ContractOrderCancelActivity.startActivity(this, it)
            finish()
        }
        LiveDataBus.toObserve(PayEvent::class.java).observe(this) {
            // Any code other than "FAIL" counts as success, and posting into the view model sends
            // bus results through the same two observers above.
            when (it.code == "FAIL") {
                true -> viewModel.orderFailLiveData.postValue(it.orderNo)
                false -> viewModel.orderLiveData.postValue(it.orderNo)
            }
        }
    }

    // 付款
    private fun buy() {
        if (Constant.token.isNullOrEmpty()) {
            // 跳转登陆
            loginLauncher.launch("")
            return
        }
        // "0" means neither payment radio button is checked.
        if (payWay == "0") {
            toast("请选择支付方式")
            return
        }
        val map = hashMapOf(
            "docid" to contractInfo.id,
            "payway" to payWay
        )
        viewModel.buyContract(map as Map<String, String>, this)
        binding.tvConfirm.delayEnable()
    }

    // 1: WeChat Pay, 2: Alipay, 0: none selected
    private val payWay: String
        get() {
            // The buttons are checked in this order, so WeChat Pay is chosen if both were checked.
            return when {
                binding.rbWechatPay.isChecked -> "1"
                binding.rbAlipay.isChecked -> "2"
                else -> "0"
            }
        }

    private fun fillUI(item: ContractInfo) {
        binding.titleBar.setTitleContent(item.name.orEmpty())
        // Extensions match exactly and case-sensitively, so "docx" gets the doc icon while "PDF"
        // falls through to the unknown icon.
        binding.ivType.loadCropImage(
            when (item.fileExt) {
                "doc" -> R.mipmap.file_type_doc
                "docx" -> R.mipmap.file_type_doc
                "pdf" -> R.mipmap.file_type_pdf
                "xls" -> R.mipmap.file_type_xls
                "xlsx" -> R.mipmap.file_type_xls
                else -> R.mipmap.file_type_unknown
            }
        )
        binding.tvName.text = item.name
        // When price is null, the label text is set to null and so shows as empty.
        binding.tvPriceShow.text =
            item.price?.let { resources.getString(R.string.price).appendScale(1.25f, it) }

        binding.tvTips.text = "购买法律顾问服务，立省${item.price}元"
        binding.tvPrice.text =
            item.price?.let { resources.getString(R.string.price).appendScale(1.25f, it) }
    }

    /**
     * Read from the intent on each access, so the page must be opened through startActivity below,
     * since the cast fails when the extra is missing.
     */
    private val contractInfo: ContractInfo
        get() = intent.getSerializableExtra("EXTRA_KEY") as ContractInfo

    private val type: String?
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")

    companion object {

        // Stores the document under "EXTRA_KEY" and the optional type under "EXTRA_KEY_SECOND",
        // the keys the getters above read.
        fun startActivity(context: Context, contractInfo: ContractInfo, type: String? = null) {
            val intent = Intent(context, ContractOrderActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", contractInfo)
            intent.putExtra("EXTRA_KEY_SECOND", type)
            context.startActivity(intent)
        }

    }

}
