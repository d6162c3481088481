/*
 * Shows one purchasable option and lets the user buy it. The option id and adviser id travel in
 * intent extras, initData asks OrderViewModel for the option, and optionLiveData fills the views.
 * A confirm tap first sends users who are not logged in to login, which refreshes the page on
 * return. After that, a free option (price "0") is bought through a confirm popup, and a paid one
 * opens OptionOrderActivity. A successful purchase on orderLiveData closes the page, and the
 * hotline popup relies on MineViewModel for customer-service chat.
 */
package com.zenvobex.lawyer.ui.order.option

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOptionDetailBinding
import com.zenvobex.lawyer.entity.AttachInfo
import com.zenvobex.lawyer.popup.CustomerPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.dial
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionDetailActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * @param id 选项 id
         * @param serviceId 咨询律师 id
         */
        fun startActivity(context: Context, id: String, serviceId: String) {
            // The two extra keys must match the ones read by the optionId and serviceId getters.
            Intent(context, OptionDetailActivity::class.java)
                .singleTop().apply {
                    putExtra("EXTRA_KEY", id)
                    putExtra("EXTRA_KEY_SECOND", serviceId)
                }.run(context::startActivity)
        }
    }

    // 加载布局并设置为内容视图
    val binding: ActivityOptionDetailBinding by lazy {
        ActivityOptionDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Reloads only when the result equals the key that buy() passes to launch; any other result
     * leaves the page as it is.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract()) {
        if (it == "JUMP_REFRESH") initData() // 登录成功后刷新数据
    }

    private val popupCustomer: CustomerPopupWindow by lazy {
        // The first callback asks mineViewModel for a customer-service contact, which arrives on
        // chatLiveData and opens ChatActivity; the second callback dials Constant.hotline.
        CustomerPopupWindow(this, { mineViewModel.getIMCustomer() }) { startActivity(dial(Constant.hotline)) }
    }

    /** 购买确认弹窗 */
    private val tipsPopup: TipsPopupWindow by lazy {
        TipsPopupWindow(this) {
            // Sends serviceId as adviserid and optionId as optionid; success comes back through
            // orderLiveData, which toasts and finishes.
            viewModel.buyOptionFace(hashMapOf("adviserid" to serviceId, "optionid" to optionId) as Map<String, String>)
            binding.tvConfirm.delayEnable()
        }
    }

    val mineViewModel: MineViewModel by viewModels()

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Read from the intent on each access, so it is null whenever the extra is absent.
     */
    val optionId get() = intent?.getStringExtra("EXTRA_KEY")

    val serviceId get() = intent?.getStringExtra("EXTRA_KEY_SECOND")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener { buy() }

        binding.tvHotline.setOnClickListener { popupCustomer.showPopupWindow() }
    }

    override fun initData() {
        // Without an option id no request is made, and the views stay unfilled.
        optionId?.let { viewModel.getOptionInfo(it) }
    }

    override fun initObserver() {
        viewModel.optionLiveData.observe(this) { fillUI(it) }

        viewModel.orderLiveData.observe(this) {
            toast("购买成功")
            finish() // 购买成功后关闭当前页面
        }

        mineViewModel.messageLiveData.observe(this) {
            // Null or blank messages are ignored.
            if (!it.isNullOrBlank()) showMessage(it)
        }
        mineViewModel.chatLiveData.observe(this) { ChatActivity.startActivity(this, it) }
    }

    private fun buy() {
        if (Constant.token.isNullOrEmpty()) {
            loginLauncher.launch("JUMP_REFRESH") // 如果未登录跳转登录界面并指定登录成功 Key 为 JUMP_REFRESH
            return
        }

        // Nothing happens on click until the option has loaded.
        viewModel.optionLiveData.value?.run {
            // A price of "0" opens the free-purchase popup; any other value, such as "199", opens
            // the order page with the loaded item, but only if serviceId is present.
            if (price == "0") {
                tipsPopup.setContent("是否确认购买【${title}】？").showPopupWindow()
            } else {
                serviceId?.let { OptionOrderActivity.startActivity(this@OptionDetailActivity, this, it) }
            }
        }
    }

    private fun fillUI(item: AttachInfo) {
        binding.ivBanner.run {
            // The banner is hidden when its URL is null or empty, but loadCropImage is still
            // called.
            visibility = if (item.banner.isNullOrEmpty()) View.GONE else View.VISIBLE
            loadCropImage(item.banner)
        }

        item.price?.let {
            // A null price keeps the old text; "0" shows the literal above; otherwise the price is
            // appended to R.string.price through appendScale with 1.25f.
            binding.tvPrice.text = if (it == "0") "面议" else getString(R.string.price).appendScale(1.25f, it)
        }

        binding.tvName.text = item.title
        binding.tvOption.text = item.desc
    }
}
