/*
 * Shows a paged list of lawyers with pull-to-refresh and load-more, and opens a lawyer's screen
 * when a row is tapped. initData asks LawyerViewModel for the list with true, and the load-more
 * listener asks with false. Each PageData result comes back through lawyerListLiveData. Page 1
 * clears the adapter's data before its rows are added, while later pages are appended.
 * quickLoadMore then updates the load-more state, and the refresh indicator is stopped. Each row
 * shows a name, tag, firm and year, a round avatar, and up to six case-type tags.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityRecyclerViewBinding
import com.zenvobex.lawyer.entity.Lawyer
import com.zenvobex.lawyer.ui.service.LawyerActivity
import com.zenvobex.lawyer.vm.LawyerViewModel
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.network.base.PageData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerListActivity: BaseActivity(), ViewModelDelegate {

    // inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityRecyclerViewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel by viewModels<LawyerViewModel>()

    override val needInitBasicObserver = true

    /**
     * The adapter is built when the activity object is created. Mixing in LoadMoreModule provides
     * the loadMoreModule that initRecyclerView hooks up.
     */
    private val mAdapter =
        object : BaseQuickAdapter<Lawyer, BaseViewHolder>(R.layout.item_lawyer), LoadMoreModule{
            override fun convert(holder: BaseViewHolder, item: Lawyer) {
                holder.setText(R.id.tvName, item.name)
                    .setText(R.id.tvDesc, item.tag)
                    .setText(R.id.tvInfo, item.firmName + "  " + item.partYear)
                    .getView<ImageView>(R.id.ivAvatar)
                    .loadCircleImage(item.screenAvatar)
                setTag(holder, item.caseTypes)
            }

            // Fills the six fixed slots tvTag1 to tvTag6 from the start of the list and hides any
            // slot past the list's size. For example, three case types fill tvTag1 to tvTag3 and
            // hide tvTag4 to tvTag6. Entries after the sixth are not shown. A null list returns at
            // once and leaves the tag views as they are.
            fun setTag(holder: BaseViewHolder, caseTypes: List<String>?) {
                if (caseTypes == null) {
                    return
                }
                val size = caseTypes.size
                holder.setGone(R.id.tvTag1, size <= 0)
                    .setText(R.id.tvTag1, if (size > 0) caseTypes[0] else "")
                holder.setGone(R.id.tvTag2, size <= 1)
                    .setText(R.id.tvTag2, if (size > 1) caseTypes[1] else "")
                holder.setGone(R.id.tvTag3, size <= 2)
                    .setText(R.id.tvTag3, if (size > 2) caseTypes[2] else "")
                holder.setGone(R.id.tvTag4, size <= 3)
                    .setText(R.id.tvTag4, if (size > 3) caseTypes[3] else "")
                holder.setGone(R.id.tvTag5, size <= 4)
                    .setText(R.id.tvTag5, if (size > 4) caseTypes[4] else "")
                holder.setGone(R.id.tvTag6, size <= 5)
                    .setText(R.id.tvTag6, if (size > 5) caseTypes[5] else "")
            }
        }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("合作律师")
        initRecyclerView()
    }

    override fun initData() {
        getLawyerList(true)
    }

    override fun initObserver() {
        viewModel.lawyerListLiveData.observe(this, Observer<PageData<Lawyer>> {
            // Any result for page 1, whether from the first load or a refresh, replaces the list
            // instead of adding to it.
            if (it.page == 1) {
                mAdapter.data.clear()
            }
            mAdapter.data.addAll(it.list)
            mAdapter.quickLoadMore(it)
            // finishRefresh runs for every page, including pages from load-more.
            binding.refreshLayout.finishRefresh()
        })
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getLawyerList(false)
            }

            //item的点击事件
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].id?.let {
                    LawyerActivity.startActivity(mAdapter.context, it)
                }
            }
            adapter = mAdapter
        }
    }

    /**
     * isRefresh is passed through unchanged: true from initData, false from load-more.
     */
    private fun getLawyerList(isRefresh: Boolean) {
       viewModel.lawyerList(isRefresh)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LawyerListActivity::class.java).singleTop())
        }
    }
}
