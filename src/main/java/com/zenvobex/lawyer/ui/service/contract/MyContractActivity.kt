/*
 * Shows a paged list of contract documents for the service id passed in the launch intent under
 * "EXTRA_KEY". initObserver copies that id into the view model's serviceId. initData,
 * pull-to-refresh and the adapter's load-more listener all call the view model's getContractList,
 * and only the first two pass true. Each page posted on docLiveData replaces the adapter's rows
 * when its page is 1 and is appended otherwise. Tapping a row opens WebDownloadActivity for that
 * document.
 */
package com.zenvobex.lawyer.ui.service.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityTemplateListBinding
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的服务-合同
 */
@AndroidEntryPoint
class MyContractActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * 跳转
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, MyContractActivity::class.java).singleTop()
            // The id goes under "EXTRA_KEY", the same key initObserver reads back into the view
            // model.
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityTemplateListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Binds each ServiceDocInfo to item_template_list, and LoadMoreModule supplies the
     * loadMoreModule used for paging in initUI.
     */
    private val mAdapter =
        object : BaseQuickAdapter<ServiceDocInfo, BaseViewHolder>(R.layout.item_template_list), LoadMoreModule {

            override fun convert(holder: BaseViewHolder, item: ServiceDocInfo) {
                holder.setText(R.id.tvName, item.fileName)
                    .setText(R.id.tvTime, "完成时间：${item.finishTime}")
                    .setVisible(R.id.tvSourceN, true)
                    .setVisible(R.id.tvSource, true)
                    .setText(R.id.tvSource, item.source)
                    .getView<ImageView>(R.id.ivType).loadCropImage(
                        when (item.fileExt) {
                            "doc", "docx" -> R.mipmap.file_type_doc
                            "pdf" -> R.mipmap.file_type_pdf
                            "xls", "xlsx" -> R.mipmap.file_type_xls
                            else -> {
                                // Any extension not listed above gets the generic icon, including
                                // "PDF" or "DOCX", because the match is exact and case-sensitive.
                                R.mipmap.file_type_unknown
                            }
                        }
                    )
            }
        }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.setTitleContent(getString(R.string.contract))
            refreshLayout.setOnRefreshListener { initData() }
            recyclerView.run {
                // The handler reads mAdapter.data at the tapped position, so it opens the document
                // shown in that row at tap time.
                mAdapter.setOnItemClickListener { _, _, position ->
                    startActivity(
                        WebDownloadActivity.getIntent(
                            this@MyContractActivity,
                            mAdapter.data[position]
                        )
                    )
                }
                // Load-more passes false, while refresh and initData pass true through initData.
                mAdapter.loadMoreModule.setOnLoadMoreListener { getContractList(false) }
                // The empty view is set only if none exists, so a repeated initUI does not replace
                // it.
                if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
                adapter = mAdapter
            }
        }
    }

    override fun initData() {
        getContractList(true)
    }

    private fun getContractList(isRefresh: Boolean) = viewModel.getContractList(isRefresh)

    override fun initObserver() {
        viewModel.run {
            // serviceId comes from the extra written by startActivity, and it is null if the
            // activity was started without it.
            serviceId = intent.getStringExtra("EXTRA_KEY")
            docLiveData.observe(this@MyContractActivity) {
                // Once a page has items, the list's height switches to wrap content. An empty page
                // leaves the height as it was.
                if (it.list.isNotEmpty()) binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mAdapter.run {
                    // Page 1 marks a fresh load, so old rows are cleared first. For example, page
                    // 1 with 10 items followed by page 2 with 10 items leaves 20 rows.
                    if (it.page == 1) data.clear()
                    data.addAll(it.list)
                    quickLoadMore(it)
                }
                // The refresh indicator is stopped after every emission, whether a refresh or a
                // load-more produced it.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

}
