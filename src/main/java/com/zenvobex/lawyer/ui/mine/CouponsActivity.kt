/*
 * Shows a paged coupon list through the shared MineViewModel. initData and pull-to-refresh ask for
 * the first page, and the adapter's load-more listener asks for later pages, both via getCoupon.
 * Each result comes back on couponListLiveData: page 1 replaces the adapter's data, later pages
 * are appended, then the load-more state and the refresh spinner are settled.
 */
package com.zenvobex.lawyer.ui.mine

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.mine.CouponAdapter
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCouponsBinding
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponsActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Inflating the binding also sets it as the content view, so the first access to binding
     * attaches the layout.
     */
    private val binding by lazy {
        ActivityCouponsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    override val viewModel by viewModels<MineViewModel>()
    override val needInitBasicObserver = true
    private val mAdapter = CouponAdapter().apply {
        // Runs when the list scrolls to its end; false asks for the next page rather than a reset.
        loadMoreModule.setOnLoadMoreListener {
            getCoupon(false)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setRightClickListener {
            startActivity(Intent(context, InvalidCouponActivity::class.java).singleTop())
        }
        // The guard keeps a second initUI call from replacing the empty view already attached.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
        }
        binding.rvCouponList.setAdapter(mAdapter)
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        getCoupon(true)
    }

    private fun getCoupon(refresh: Boolean) {
        viewModel.getCoupon(refresh, "1")
    }

    override fun initObserver() {
        viewModel.couponListLiveData.observe(this) {
            // A first page, whether from refresh or from the first load, replaces the old items
            // instead of being appended to them.
            if (it.page == 1) mAdapter.data.clear()
            mAdapter.data.addAll(it.list)
            mAdapter.quickLoadMore(it)
            binding.refreshLayout.finishRefresh()
        }
    }

}
