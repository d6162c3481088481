package com.zenvobex.lawyer.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.find.VideoAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityFindSearchBinding
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.lawyer.vm.FindViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索资讯: the search history (newest first, at most 8) until a keyword is searched, then the
 * news found for it.
 */
@AndroidEntryPoint
class SearchFindActivity : BaseActivity(), ViewModelDelegate {

    private val binding by inflate<ActivityFindSearchBinding>()

    override val viewModel: FindViewModel by viewModels()

    override val needInitBasicObserver = true

    private val mRecordAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_record) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvRecord, item)
        }
    }

    private val mAdapter = VideoAdapter()

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener { finish() }
        binding.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearchKey.text?.toString()?.trim())
                true
            } else {
                false
            }
        }
        // Clearing the keyword goes back to the history.
        binding.etSearchKey.doAfterTextChanged {
            if (it.isNullOrEmpty()) showRecord(true)
        }
        binding.ivDelete.setOnClickListener {
            Constant.findRecord = null
            viewModel.getRecord()
        }
        binding.rvRecord.adapter = mRecordAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val searchKey = data[position]
                binding.etSearchKey.setText(searchKey)
                binding.etSearchKey.setSelection(searchKey.length)
                search(searchKey)
            }
        }
        initResultView()
    }

    private fun initResultView() {
        binding.rvResult.adapter = mAdapter.apply {
            // Load-more asks for the next page of the same keyword.
            loadMoreModule.setOnLoadMoreListener { viewModel.getNewsList(false) }
            // Opens a result the way the news pages do: "1" plays the video, "2" shows the url.
            setOnItemClickListener { _, _, position ->
                val info = data[position]
                when (info.isVideo) {
                    "1" -> NewsVideoActivity.open(this@SearchFindActivity, info)
                    "2" -> info.url?.run {
                        startActivity(WebViewActivity.getIntent(this@SearchFindActivity, this, info.newsCateName))
                    }
                }
            }
            if (!hasEmptyView()) {
                setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            }
        }
        showRecord(true)
    }

    override fun initData() {
        viewModel.getRecord()
    }

    /**
     * An empty keyword only shows the hint. Otherwise the keyword goes to the front of the history
     * and its first page of news is asked for.
     */
    private fun search(searchKey: String?) {
        if (searchKey.isNullOrEmpty()) {
            showMessage(binding.etSearchKey.hint.toString())
            return
        }
        hideKeyboard()
        viewModel.search(searchKey)
        viewModel.keyword = searchKey
        viewModel.getNewsList(true)
        showRecord(false)
    }

    private fun showRecord(show: Boolean) {
        binding.frameRecord.isVisible = show
        binding.rvResult.isVisible = !show
    }

    override fun initObserver() {
        viewModel.recordLiveData.observe(this) {
            mRecordAdapter.setList(it)
        }
        viewModel.listLiveData.observe(this) {
            // Page 1 is a new search, so the rows of the previous keyword are dropped.
            if (it.page == 1) mAdapter.data.clear()
            mAdapter.data.addAll(it.list)
            mAdapter.quickLoadMore(it)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchFindActivity::class.java).singleTop())
        }
    }
}
