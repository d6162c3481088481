/*
 * Shows a paged enrollment list with pull-to-refresh and load-more, and opens the detail screen
 * for a tapped item. Refresh and the first load call the view model with true, and scrolling to
 * the end calls it with false. Each result published on enrollmentListLiveData is merged into the
 * adapter by the observer.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.mine.EnrollmentListAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityMineEnrollmentBinding
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrollmentListActivity : BaseActivity(), ViewModelDelegate {

    private val binding by lazy {
        ActivityMineEnrollmentBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override val viewModel by viewModels<MineViewModel>()

    private val enrollAdapter = EnrollmentListAdapter().apply {
        // Reads the tapped row's id from the adapter's current data, so the position must still
        // match the rows shown.
        setOnItemClickListener { _, _, position ->
            EnrollmentDetailActivity.startActivity(
                context,
                data[position].id
            )
        }
        loadMoreModule.setOnLoadMoreListener { viewModel.getEnrollmentList(false) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.rvEnrollmentList.apply {
            // The guard keeps the empty view from being inflated and set more than once on the
            // same adapter.
            if (!enrollAdapter.hasEmptyView()) {
                enrollAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            }
            adapter = enrollAdapter
        }
    }

    override fun initData() {
        viewModel.apply { getEnrollmentList(true) }
        binding.refreshLayout.finishRefresh()
        enrollAdapter.loadMoreModule.loadMoreComplete()
    }

    override val needInitBasicObserver = true

    override fun initObserver() {
        viewModel.enrollmentListLiveData.observe(this@EnrollmentListActivity) {
            enrollAdapter.apply {
                // Page 1 means a fresh list, so old rows are dropped; any other page is appended
                // after the rows already shown.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
                binding.refreshLayout.finishRefresh()
            }
        }
    }
}
