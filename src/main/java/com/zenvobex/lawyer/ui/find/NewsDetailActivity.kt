/*
 * Shows the detail of one news item whose id arrives as an intent extra. initData asks
 * FindViewModel for that id, and the observer on newsDetailLiveData fills the screen: the category
 * name goes into the title bar and the HTML content into the web view.
 */
package com.zenvobex.lawyer.ui.find

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.lawyer.databinding.ActivityWebBinding
import com.zenvobex.lawyer.vm.FindViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsDetailActivity : BaseActivity(), ViewModelDelegate {
    private val binding by lazy { ActivityWebBinding.inflate(layoutInflater).apply { setContentView(root) } }
    override val viewModel: FindViewModel by viewModels()
    /**
     * Read from the intent on each access, so it is null if the activity was started without
     * "EXTRA_KEY"; that null goes straight to getNewsDetail.
     */
    private val id get() = intent.getStringExtra("EXTRA_KEY")

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        // First access inflates the layout and sets it as the content view
        binding
    }

    override fun initData() {
        viewModel.getNewsDetail(id)
    }

    override fun initObserver() {
        viewModel.newsDetailLiveData.observe(this) {

            binding.titleBar.setTitleContent(it.newsCateName)

            // A null content still updates the title but leaves the web view as it was.
            it.content?.let { content ->
                binding.webView.loadData(content)
            }
        }
    }

    companion object {
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, NewsDetailActivity::class.java).singleTop()
            // The key must match the one read by id, or the detail request gets null.
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }
}
