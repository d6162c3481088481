/*
 * Shows one paged list of coupons that can no longer be used, choosing used or unavailable coupons
 * by the integer newInstance stores under "EXTRA_KEY". Refresh, the first load and load-more all
 * go through getCouponList, which maps that integer to a status string for the view model. The
 * observer on couponListLiveData replaces or appends rows by page and then stops the refresh
 * indicator.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentInvalidCouponBinding
import com.zenvobex.lawyer.entity.CouponInfo
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvalidCouponFragment : BaseFragment(R.layout.fragment_invalid_coupon), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentInvalidCouponBinding::class.java)

    override val viewModel by viewModels<MineViewModel>()

    override fun initUI(savedInstanceState: Bundle?) {
        binding.rvCouponList.apply {
            // Load-more passes false to getCouponList to ask for the next page.
            mAdapter.loadMoreModule.setOnLoadMoreListener { getCouponList(false) }
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            }
            adapter = mAdapter
        }

        binding.refreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        getCouponList(true)
    }

    /**
     * The adapter mixes in LoadMoreModule so that loadMoreModule exists for initUI; the adapter is
     * built when the fragment is constructed, before initUI uses it.
     */
    private val mAdapter = object : BaseQuickAdapter<CouponInfo, BaseViewHolder>(
        R.layout.item_coupon_list
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CouponInfo) {
            holder.apply {
                setText(R.id.tvType, if (item.couponType == "1") "优惠券" else "折扣券")
                setText(R.id.tvPrice, item.discountDesc)
                setText(R.id.tvTime, "有效期至" + item.useEndTime)
                setText(R.id.tvContent, item.remark)
                // The type label is selected only for status "1", the same status that hides the
                // stamp below.
                getView<TextView>(R.id.tvType).isSelected = item.couponStatus == "1"

                // Every row gets the same background tint, whatever its status.
                getView<ConstraintLayout>(R.id.frameCoupon).backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.BF3)
                getView<ImageView>(R.id.ivStatus).apply {
                    // The stamp shows for any status other than "1": status "-1" gets the expired
                    // image, and every other value gets the used image.
                    visibility = if (item.couponStatus == "1") View.GONE else View.VISIBLE
                    setImageResource(
                        when (item.couponStatus) {
                            "-1" -> R.mipmap.coupon_expired
                            else -> R.mipmap.coupon_used
                        }
                    )
                }
            }
        }
    }

    /**
     * This is null only when no arguments bundle is set; a bundle without the key yields 0.
     */
    private fun getStatus() = arguments?.getInt("EXTRA_KEY")

    /**
     * -1 为不可用
     * 2 为已使用
     */
    private fun getCouponList(isRefresh: Boolean) {
        // Status 0 requests "2", as does newInstance() with its default argument. Any other value,
        // such as 1, or a null status requests "-1".
        getStatus().let {
            if (it != null && it == 0) {
                viewModel.getCoupon(isRefresh, "2")
            } else {
                viewModel.getCoupon(isRefresh, "-1")
            }
        }
    }

    override val needInitBasicObserver = true

    override fun initObserver() {
        viewModel.couponListLiveData.observe(this@InvalidCouponFragment) {
            mAdapter.apply {
                // Page 1 replaces the rows, and later pages are appended to them.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    companion object {
        /**
         * Stores status under the same key that getStatus reads, so the filter stays in the
         * fragment's arguments across recreation.
         */
        fun newInstance(status: Int = 0): InvalidCouponFragment {
            return InvalidCouponFragment().apply {
                arguments = bundleOf("EXTRA_KEY" to status)
            }
        }
    }
}
