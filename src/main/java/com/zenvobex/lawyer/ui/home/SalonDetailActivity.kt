/*
 * Shows one salon's details, fetched by the id passed in the intent. initData asks
 * HomeViewModel.getSalonInfo for it. The observer set in initObserver hands each Salon posted to
 * salonDetailLiveData to fillUI, which fills the text, images and HTML and sets the confirm
 * button's label and state. Clicking confirm without a token launches login, and a "JUMP_REFRESH"
 * result fetches the salon again. With a token, it opens the order page for the Salon currently
 * held in the LiveData.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySalonDetailBinding
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.order.salon.SalonOrderActivity
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.loadFullScreenHtml
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonDetailActivity : BaseActivity(), ViewModelDelegate {
    // 首次访问时加载布局并设为内容视图
    private val binding: ActivitySalonDetailBinding by lazy {
        ActivitySalonDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val viewModel: HomeViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            if (Constant.token.isNullOrEmpty()) {
                loginLauncher.launch("JUMP_REFRESH")
                return@setOnClickListener
            }
            // Before the first load the LiveData value is null, so a click does nothing.
            viewModel.salonDetailLiveData.value?.let {
                SalonOrderActivity.startActivity(this@SalonDetailActivity, it)
            }
        }
    }

    override fun initData() {
        intent?.getStringExtra("EXTRA_KEY")?.let {
            viewModel.getSalonInfo(it)
        }
    }

    override fun initObserver() {
        viewModel.salonDetailLiveData.observe(this) {
            fillUI(it)
        }
    }

    private fun fillUI(item: Salon) {
        // 标题
        binding.tvTitle.text = item.title
        // 价格
        binding.tvPrice.text = getString(R.string.price_format, item.price.toString()) + "/人"
        binding.tvTicket.text = "余票：" + item.stockNum + "张"
        binding.tvDesc.text = "法律顾问客户免门票费用，且可携带1名同伴入场"
        // 是否显示顾问专享
        binding.tvDesc.visibility = if (item.isAaviserUser == "1") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // 工作单位
        binding.tvCompany.text = item.orgName.toString()
        // Date and hour are joined by two spaces.
        binding.tvTime.text = item.salonTime + "  " + item.salonTimeHour
        binding.tvLocation.text = item.address.toString()
        // 封面
        binding.ivCover.loadRoundCornerImage(item.pic, 3)
        // 按钮文案与是否可点击
        binding.tvConfirm.text = when {
            // 已报名，继续购票
            (item.isJoin == "1" && item.status == 2 && item.maxJoinNum <= 0) -> "已报名，继续购票"
            // Branches are tried top down. For status 2, isAaviserUser "1" and isJoin "1", a
            // maxJoinNum of 0 matches the branch above, while a maxJoinNum of 3 matches the next
            // one.
            item.status == 1 -> item.joinStartTime + " 开始报名"
            (item.status == 2 && item.isAaviserUser == "1" && item.isJoin == "1" && item.maxJoinNum > 0) -> "已报名，继续报名"
            (item.status == 2 && item.isAaviserUser == "1") -> "立即报名"
            (item.status == 2 && item.isAaviserUser != "1") -> "购票报名"
            item.status == 3 -> "已截止报名"
            item.status == 4 -> "已结束"
            else -> "已结束"
        }
        // Only status 2 allows a click, whatever label was chosen. The tint is BL37 when enabled
        // and B99 otherwise.
        binding.tvConfirm.isEnabled = item.status == 2
        if (binding.tvConfirm.isEnabled) {
            binding.tvConfirm.backgroundTintList =
                ContextCompat.getColorStateList(binding.tvConfirm.context, R.color.BL37)
        } else {
            binding.tvConfirm.backgroundTintList =
                ContextCompat.getColorStateList(binding.tvConfirm.context, R.color.B99)
        }
        // detail and reamk are HTML strings rendered into separate WebViews. A null value skips
        // the load, so that WebView keeps whatever it showed before.
        item.detail?.let {
            binding.webViewDetail.loadFullScreenHtml(it)
        }
        item.reamk?.let {
            binding.webViewNotice.loadFullScreenHtml(it)
        }
    }

    private val loginLauncher =
        registerForActivityResult(LoginActivity.Contract()) {
            // The refetch posts a new Salon, so fillUI redraws the button for the logged-in user.
            if (it == "JUMP_REFRESH") {
                initData()
            }
        }

    companion object {
        fun startActivity(context: Context, id: String) {
            // The id is stored under "EXTRA_KEY", which initData reads back.
            context.startActivity(Intent(context, SalonDetailActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
            })
        }
    }
}
