/*
 * Lists the user's purchased document templates. Each row shows the file name, the purchase time
 * and an icon chosen from the file extension. The first load and pull-to-refresh call
 * MineViewModel.getTemplateList with true, and load-more calls it with false. Pages come back
 * through templateListLiveData and are merged into the adapter, and tapping a row opens
 * WebDownloadActivity for that row's MyDocInfo.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityTemplateListBinding
import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateListActivity : BaseActivity(), ViewModelDelegate {
    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityTemplateListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val viewModel: MineViewModel by viewModels()
    override val needInitBasicObserver = true
    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule that initUI hooks the
     * load-more listener onto.
     */
    private val mAdapter =
        object :
            BaseQuickAdapter<MyDocInfo, BaseViewHolder>(R.layout.item_template_list),
            LoadMoreModule {
            // The extension match is exact and case-sensitive, so "docx" gets the doc icon, while
            // "PDF", an empty extension or any other value gets the unknown icon.
            override fun convert(holder: BaseViewHolder, item: MyDocInfo) {
                holder.setText(R.id.tvName, item.fileName)
                    .setText(R.id.tvTime, "购买时间：${item.buyTime}").getView<ImageView>(R.id.ivType)
                    .loadCropImage(
                        when (item.fileExt) {
                            "doc", "docx" -> R.mipmap.file_type_doc
                            "xls", "xlsx" -> R.mipmap.file_type_xls
                            "pdf" -> R.mipmap.file_type_pdf
                            else -> R.mipmap.file_type_unknown
                        }
                    )
            }
        }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            refreshLayout.setOnRefreshListener { initData() }
            recyclerView.apply {
                // The tap position indexes straight into mAdapter.data, so the item passed on is
                // the one from the current merged list.
                mAdapter.setOnItemClickListener { _, _, position ->
                    startActivity(WebDownloadActivity.getIntent(this@TemplateListActivity, mAdapter.data[position]))
                }
                mAdapter.loadMoreModule.setOnLoadMoreListener { getTemplateList(false) }
                // The guard means the empty placeholder is inflated and attached only once for
                // this adapter.
                if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(
                    layoutInflater.inflate(
                        R.layout.layout_empty,
                        null
                    )
                )
                adapter = mAdapter
            }
        }
    }

    override fun initData() {
        getTemplateList(true)
    }

    /**
     * Refresh and load-more share this one path, and isRefresh is passed through to the view model
     * unchanged.
     */
    private fun getTemplateList(isRefresh: Boolean) {
        viewModel.getTemplateList(isRefresh)
    }

    override fun initObserver() {
        viewModel.templateListLiveData.observe(this, Observer {
            // Only a page that has items switches the list to WRAP_CONTENT height. An empty result
            // leaves the height as it was, and nothing here sets it back after it has been
            // switched.
            if (it.list.isNotEmpty()) {
                binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mAdapter.apply {
                // For example, a page 1 result with 5 items replaces everything shown, while a
                // page 3 result appends its items to the end.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
            }
            // This ends the refresh indicator after every delivered page, including pages that
            // came from load-more.
            binding.refreshLayout.finishRefresh()

        })
    }
}
