/*
 * Shows one enrollment record whose id is passed as an intent extra. The companion builds the
 * launch intent, initData asks MineViewModel to load the detail for that id, and initObserver
 * fills the ticket, contact and event views from enrollmentDetailLiveData. Tapping the title reads
 * the same LiveData value to open the related salon.
 */
package com.zenvobex.lawyer.ui.mine

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityEnrollmentDetailBinding
import com.zenvobex.lawyer.ui.home.SalonDetailActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.clearTop
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrollmentDetailActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context, id: String?, isNotice: Boolean = false) {
            context.startActivity(getIntent(context, id, isNotice))
        }

        /**
         * Builds a single-top intent that carries id under EXTRA_KEY. When isNotice is true it
         * also adds the new-task and clear-top flags, and the new-task flag lets the screen be
         * started from a context that is not an activity.
         */
        fun getIntent(context: Context, id: String?, isNotice: Boolean = false): Intent =
            Intent(context, EnrollmentDetailActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
                if (isNotice) {
                    newTask().clearTop()
                }
            }
    }

    private val binding by lazy {
        ActivityEnrollmentDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    override val viewModel by viewModels<MineViewModel>()
    override val needInitBasicObserver = true

    /**
     * Returns null when the intent has no EXTRA_KEY. In that case initData requests nothing and
     * the views stay empty.
     */
    private fun getId() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.viewEnrollmentDetail.frameTitle.setOnClickListener {
            // Reads the latest loaded detail. Before it arrives, or when salonId is null, the tap
            // does nothing.
            viewModel.enrollmentDetailLiveData.value?.salonId?.let {
                SalonDetailActivity.startActivity(this, it)
            }
        }
    }

    override fun initData() {
        getId()?.let { viewModel.getEnrollmentDetail(it) }
    }

    override fun initObserver() {
        viewModel.enrollmentDetailLiveData.observe(this) { detail ->
            binding.apply {
                tvContact.text = detail.contactPeople
                tvContactMobile.text = detail.mobile
                tvTicketCount.text = "${detail.num}张"
                // The price string "0" means free: both price views are hidden, and the combined
                // label shows only the count. For example, num 2 gives 共2张, while price 50 gives
                // ¥50/共2张.
                tvTicketPriceStr.isVisible = detail.price != "0"
                tvTicketPrice.isVisible = detail.price != "0"
                tvTicketPrice.text = if (detail.price == "0") "" else "¥${detail.price}"
                viewEnrollmentDetail.apply {
                    tvTitle.text = detail.title
                    tvTime.text = detail.salonTime
                    tvAddress.text = detail.address
                    ivEnrollmentAvatar.loadRoundCornerImage(detail.pic)
                    tvEnrollmentPrice.text =
                        if (detail.price == "0") "共${detail.num}张" else "¥${detail.price}/共${detail.num}张"
                    // Only status "1" shows 未开始; any other value, including null, shows 已结束.
                    tvEnrollmentStatus.text = if (detail.status == "1") "未开始" else "已结束"
                }
            }
        }
    }

}
