/*
 * Shows a paged list of contract risk reports for one service and opens a tapped report's file in
 * WebDownloadActivity. The service id arrives as an intent extra and is copied into
 * ServiceViewModel in initObserver. Every page request goes through getReportList, and results
 * come back through reportLiveData. Pull-to-refresh calls initData with refresh set to true, while
 * the adapter's load-more listener passes false.
 */
package com.zenvobex.lawyer.ui.service.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRecyclerViewBinding
import com.zenvobex.lawyer.entity.ReportInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

/**
 * 合同风险报告
 */
@AndroidEntryPoint
class ReportActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * Stores the id under EXTRA_KEY, the same key initObserver reads back into
         * viewModel.serviceId.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, ReportActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityRecyclerViewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * Each row shows only the report's name and time; LoadMoreModule supplies the loadMoreModule
     * that initUI wires to the next-page request.
     */
    private val mAdapter = object : BaseQuickAdapter<ReportInfo, BaseViewHolder>(R.layout.item_report), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ReportInfo) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvTime, item.reportTime)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent(getString(R.string.service_risk))
        binding.refreshLayout.setOnRefreshListener { initData() }
        binding.recyclerView.apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                val info = mAdapter.data[position]
                // Repackages the tapped report's fileName and url as a ServiceDocInfo, the type
                // WebDownloadActivity.getIntent takes.
                val doc = ServiceDocInfo(
                    fileName = info.fileName,
                    docPath = info.url
                )
                startActivity(WebDownloadActivity.getIntent(this@ReportActivity, doc))
            }
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getReportList(false)
            }
            // The guard keeps the empty placeholder from being inflated and set again if initUI
            // runs more than once on this adapter.
            if (!mAdapter.hasEmptyView()) {
                val view = layoutInflater.inflate(R.layout.layout_empty, null)
                mAdapter.setEmptyView(view)
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        getReportList(true)
    }

    private fun getReportList(refresh: Boolean) {
        viewModel.getReportList(refresh)
    }

    override fun initObserver() {
        // getStringExtra yields null when the activity was started without EXTRA_KEY.
        viewModel.serviceId = intent.getStringExtra("EXTRA_KEY")
        viewModel.reportLiveData.observe(this) {
            mAdapter.apply {
                // A first page clears the list before adding, so a refresh after three loaded
                // pages shows one page rather than four.
                if (it.page == 1) {
                    data.clear()
                }
                data.addAll(it.list)
            }.apply {
                quickLoadMore(it)
                // Called for every page, so the pull indicator stops whichever request produced
                // the data.
                binding.refreshLayout.finishRefresh()
            }
        }
    }
}
