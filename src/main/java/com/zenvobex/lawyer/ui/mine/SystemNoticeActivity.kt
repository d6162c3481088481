/*
 * Shows a paged list of system notices. The first load and pull-to-refresh call
 * MineViewModel.getMessList with true, and load-more calls it with false. Each result comes back
 * through systemNoticeListLiveData: page 1 replaces the adapter's items and later pages are added
 * after them.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.mine.SystemNoticeAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySystemNoticeBinding
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemNoticeActivity : BaseActivity(), ViewModelDelegate {
    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivitySystemNoticeBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val viewModel by viewModels<MineViewModel>()
    override val needInitBasicObserver = true
    /**
     * The load-more lambda reads viewModel only when it fires, so building the adapter while the
     * activity is constructed does not touch the view model.
     */
    private val mNoticeAdapter = SystemNoticeAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.getMessList(false, 0) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            refreshLayout.setOnRefreshListener { initData() }
            rvNoticeList.apply {
                // The guard means the empty placeholder is inflated and attached only once for
                // this adapter.
                if (!mNoticeAdapter.hasEmptyView()) mNoticeAdapter.setEmptyView(
                    layoutInflater.inflate(
                        R.layout.layout_empty,
                        null
                    )
                )
                adapter = mNoticeAdapter
            }
        }

    }

    /**
     * Pull-to-refresh lands here; load-more asks for the next page.
     */
    override fun initData() {
        viewModel.getMessList(true, 0)
    }

    override fun initObserver() {
        viewModel.systemNoticeListLiveData.observe(this, Observer {
            mNoticeAdapter.apply {
                // For example, a page 1 result with 10 items leaves exactly those 10, while a
                // later page 2 result adds its items after the ones already shown.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
            }
            // This stops the pull-to-refresh indicator after every delivered page, whether the
            // request came from a refresh or from load-more.
            binding.refreshLayout.finishRefresh()
        })
    }
}
