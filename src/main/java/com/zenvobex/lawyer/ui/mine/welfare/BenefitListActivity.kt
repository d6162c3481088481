/*
 * Shows benefit items from MineViewModel in a list with pull-to-refresh. The first load and each
 * refresh call getConsultList(true), and the adapter's load-more listener calls
 * getConsultList(false). Every result comes back through benefitListLiveData.
 */
package com.zenvobex.lawyer.ui.mine.welfare

import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.mine.BenefitListAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityBenefitListBinding
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitListActivity : BaseActivity(), ViewModelDelegate {
    /**
     * Inflating the layout and calling setContentView both happen on first access, which is the
     * refresh-layout setup in initUI.
     */
    private val binding by lazy { ActivityBenefitListBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Tapping a row opens BenefitDetailActivity with the id of the item at that position in the
     * adapter's current data.
     */
    private val benefitListAdapter = BenefitListAdapter().apply {
        //列表条目点击
        this.setOnItemClickListener { _, _, position ->
            BenefitDetailActivity.openDetail(
                this@BenefitListActivity,
                this@apply.data[position].id
            )
        }
        this.loadMoreModule.setOnLoadMoreListener {
            this@BenefitListActivity.viewModel.getConsultList(false)
        }
    }
    override val viewModel by viewModels<MineViewModel>()
    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }

        //将列表添加到recycleView中
        binding.rvBenefitList.apply {
            // An empty view is inflated and set only when the adapter does not already have one.
            if (!this@BenefitListActivity.benefitListAdapter.hasEmptyView()) {
                val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
                this@BenefitListActivity.benefitListAdapter.setEmptyView(emptyView)
            }
            adapter = this@BenefitListActivity.benefitListAdapter
        }

    }

    override fun initData() {
        viewModel.getConsultList(true)
    }

    override fun initObserver() {
        viewModel.benefitListLiveData.observe(this) {
            benefitListAdapter.apply {
                // A page-1 result clears the old rows, so a refresh replaces the list instead of
                // adding to it.
                if (it.page == 1) {
                    this.data.clear()
                }
                this.data.addAll(it.list)
                quickLoadMore(it)
            }
            //结束刷新动画
            binding.refreshLayout.finishRefresh()
        }
    }

}
