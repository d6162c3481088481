/*
 * Hosts the three guide pages in a ViewPager2, with a RecyclerView row of dots indicating the
 * current page. The dot adapter holds three placeholder strings whose content is never read; only
 * their count matters. A page-change callback copies the current position into the adapter's
 * selected index and redraws the dots so that one is tinted differently. It also hides the row on
 * the last page, where the fragment's start button appears. initUI builds the pager and the dot
 * list, and initData fills the dots.
 */
package com.zenvobex.lawyer.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityGuidePageBinding
import com.zenvobex.lawyer.vm.LoginViewModel
import androidx.core.content.ContextCompat
import android.widget.ImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidePageActivity : BaseActivity(), ViewModelDelegate {

    override val needInitBasicObserver: Boolean = false

    override val viewModel: LoginViewModel by viewModels()

    internal val binding: ActivityGuidePageBinding by lazy {
        ActivityGuidePageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_guide) {

        // The only state the dot adapter keeps; it is written by the page-change callback.
        var selected = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val view = holder.getView<ImageView>(R.id.ivDots)
            // Compares each dot's position with selected; on page 1, dot 1 gets BL37 while dots 0
            // and 2 get BCB.
            view.backgroundTintList = if (selected == holder.layoutPosition) {
                ContextCompat.getColorStateList(view.context, R.color.BL37)
            } else {
                ContextCompat.getColorStateList(view.context, R.color.BCB)
            }
        }
    }

    override fun initObserver() {
        super<ViewModelDelegate>.initObserver()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Touch the binding so the content view is inflated and set first
        binding
        initViewPage()
        initRecyclerView()
    }

    override fun initData() {
        // Three items to match the pager's fixed count of 3, one dot per page.
        mAdapter.setNewInstance(mutableListOf("", "", ""))
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = mAdapter
    }

    private fun initViewPage() {
        val viewPage = binding.viewPager
        viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Must stay in step with the three-item dot list and GuideFragment's 0 to 2 image
                // mapping.
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return GuideFragment.newInstance(position)
            }
        }
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 3 pages, the dots show at positions 0 and 1 and are hidden at 2; if there
                // is no adapter, they stay visible.
                binding.recyclerView.isVisible =
                    viewPage.adapter?.itemCount?.let { position != it - 1 } ?: true
                mAdapter.selected = position
                // Rebinds every dot, since both the previously selected dot and the newly selected
                // one need repainting.
                mAdapter.notifyDataSetChanged()
                super.onPageSelected(position)
            }
        })
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GuidePageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
