/*
 * Shows a paged, pull-to-refresh list of contract documents for the id and subId pair passed in
 * through the fragment arguments. Refresh and load-more both go through getDocList, which asks the
 * fragment-scoped ContractViewModel for a page. Results come back on contractListLiveData: a page
 * numbered 1 replaces the adapter data, and any later page is appended. Tapping a row opens
 * ContractDetailActivity with the row's id, its name and the optional type, and any DownloadEvent
 * posted on LiveDataBus reloads the list from the first page.
 */
package com.zenvobex.lawyer.ui.home.contract

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentContractBinding
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.event.DownloadEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractFragment : BaseFragment(R.layout.fragment_contract), ViewModelDelegate {
    private val binding: FragmentContractBinding by FragmentBindingDelegate(FragmentContractBinding::class.java)
    override val viewModel: ContractViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * These getters read the arguments on every access, so they are null when the fragment was not
     * built through newInstance.
     */
    private val id get() = arguments?.getString("EXTRA_KEY")
    private val subId get() = arguments?.getString("EXTRA_KEY_SECOND")
    /**
     * Present only when newInstance received a non-empty type; otherwise the getter returns null.
     */
    private val type get() = arguments?.getString("EXTRA_KEY_THIRD")

    private var mAdapter = object : BaseQuickAdapter<ContractInfo, BaseViewHolder>(R.layout.item_contract), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ContractInfo) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvContent, item.desc)
                .setText(R.id.tvPrice, item.price?.let {
                    // When price is null the let yields null, so tvPrice gets no text; otherwise
                    // the price goes through appendScale with factor 1.25f on the price label.
                    getString(R.string.price).appendScale(1.25f, it)
                })
                .setText(R.id.tvCount, item.downloadNum?.appendColor(ContextCompat.getColor(context, R.color.B99),"人已下载"))
                .setGone(R.id.viewLine, holder.layoutPosition == 0)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Pulling down restarts from the first page; the spinner is stopped in the list observer,
        // not here.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter.apply {
            // Asks for the next page with refresh=false; the view model decides which page that
            // is.
            loadMoreModule.setOnLoadMoreListener {
                getDocList(false)
            }
            setOnItemClickListener { _, _, position ->
                data[position].id?.let {
                    ContractDetailActivity.startActivity(requireContext(), it, data[position].name,type)
                }
            }
        }
    }

    override fun initData() {
        getDocList(true)
    }

    private fun getDocList(refresh: Boolean) {
        // If either id or subId is null no request is sent, so contractListLiveData never fires
        // for this fragment.
        id?.let { id ->
            subId?.let { subId ->
                viewModel.getDocList(refresh, id =  id, subId =  subId)
            }
        }
    }

    override fun initObserver() {
        viewModel.contractListLiveData.observe(this) {
            mAdapter.apply {
                // For example, page 1 with 10 items followed by page 2 with 10 items leaves 20
                // rows, and a new page 1 drops back to its own rows.
                if (it.page == 1) {
                    data.clear()
                }
                data.addAll(it.list)
                quickLoadMore(it)
            }
            // This runs for load-more responses as well as refreshes.
            binding.refreshLayout.finishRefresh()
        }
        LiveDataBus.toObserve(DownloadEvent::class.java).observe(this) {
            initData()
        }
    }

    companion object {
        fun newInstance(id:String, subId: String,type:String?=null) =
            ContractFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY" to id,
                    "EXTRA_KEY_SECOND" to subId
                ).apply {
                    // A null or empty type is left out of the bundle, which makes the type getter
                    // return null.
                    if(!type.isNullOrEmpty()){
                        putString( "EXTRA_KEY_THIRD",type)
                    }
                }
            }
    }
}
