/*
 * Shows a refreshable, paged news list for one type and id passed in through the fragment
 * arguments. initObserver copies those arguments into this fragment's own FindViewModel.
 * Pull-to-refresh and initData request page one, and load-more requests the next page. Each
 * listLiveData emission replaces the adapter data when it is page 1 and appends to it otherwise,
 * then ends the refresh animation. Tapping an item opens a video screen or a web page, depending
 * on its isVideo flag.
 */
package com.zenvobex.lawyer.ui.find

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.find.VideoAdapter
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentNewsChildBinding
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.FindViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsChildFragment : BaseFragment(R.layout.fragment_news_child), ViewModelDelegate {

    private val binding: FragmentNewsChildBinding by FragmentBindingDelegate(FragmentNewsChildBinding::class.java)

    override val viewModel by viewModels<FindViewModel>()

    private var mAdapter: VideoAdapter? = null

    override val needInitBasicObserver: Boolean = true

    companion object {

        /**
         * type 对应 searchType，id 对应 newId，为空时默认为 "0"
         */
        fun newInstance(type: String, id: String?) = NewsChildFragment().apply {
            // Fragment arguments survive recreation, so the type and id are read back from them
            // rather than held in fields.
            arguments = bundleOf(
                    "EXTRA_KEY" to type,
                    "EXTRA_KEY_SECOND" to id
            )
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            refreshLayout.setOnRefreshListener {
                initData()
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = VideoAdapter()
        binding.recyclerView.run {
            adapter = mAdapter?.apply {
                // Load-more passes refresh=false so the view model fetches the following page
                // instead of starting over.
                loadMoreModule.setOnLoadMoreListener { getNewsList(false) }
                setOnItemClickListener { _, _, position ->
                    val info = data[position]
                    // Only "1" and "2" are handled, so a tap on an item with any other isVideo
                    // value does nothing.
                    when (info.isVideo) {
                        "1" -> {
                            requireContext().run {
                                NewsVideoActivity.open(this, info)
                            }
                        }

                        "2" -> {
                            // Items with a null url are not opened.
                            info.url?.run {
                                startActivity(WebViewActivity.getIntent(requireContext(), this, info.newsCateName))
                            }
                        }
                    }
                }
                // This check stops the empty view from being replaced if the adapter setup runs
                // again.
                if (!hasEmptyView()) {
                    val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
                    setEmptyView(emptyView)
                }
            }
        }
    }

    override fun initData() {
        getNewsList(true)
    }

    private fun getNewsList(refresh: Boolean) {
        viewModel.getNewsList(refresh)
    }

    override fun initObserver() {
        viewModel.searchType = arguments?.getString("EXTRA_KEY")
        // These values must be set before a list request uses them. A missing id becomes "0", as
        // the newInstance comment says.
        viewModel.newId = arguments?.getString("EXTRA_KEY_SECOND") ?: "0"
        viewModel.listLiveData.observe(this) {
            mAdapter?.run {
                // Page 1 means a fresh load, for example after a pull, so the old rows are cleared
                // to avoid showing results twice. Later pages are appended.
                if (it.page == 1) {
                    data.clear()
                }
                data.addAll(it.list)
                quickLoadMore(it)
            }
            // This runs on every emission, so the pull-to-refresh spinner stops after both
            // refreshes and load-more results.
            binding.refreshLayout.finishRefresh()
        }
    }
}
