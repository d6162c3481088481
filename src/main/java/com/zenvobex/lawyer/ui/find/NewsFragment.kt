/*
 * Shows a tab strip over a ViewPager2 with one NewsChildFragment page for each category that the
 * view model loads. initData asks FindViewModel for the types. The typeLiveData observer then
 * copies either the document categories or the video categories into tabTitles and rebuilds the
 * pager. The EXTRA_KEY argument picks the list: 0 selects documents and any other value selects
 * videos. tabTitles is shared state: the adapter's page count, each page's category id and each
 * tab label all read it by position.
 */
package com.zenvobex.lawyer.ui.find

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentNewsBinding
import com.zenvobex.lawyer.entity.FindInfo
import com.zenvobex.lawyer.entity.TypeInfo
import com.zenvobex.lawyer.vm.FindViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : BaseFragment(R.layout.fragment_news), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentNewsBinding::class.java)
    /**
     * Cleared and refilled on every emission, so it holds only the latest category list.
     */
    val tabTitles = mutableListOf<TypeInfo>()

    override val viewModel: FindViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initData() {
        viewModel.getTypes()
    }

    override fun initObserver() {
        viewModel.typeLiveData.observe(this, object : Observer<FindInfo> {
            override fun onChanged(info: FindInfo) {
                tabTitles.clear()
                // When arguments is null, the safe call yields null, which is not 0, so the video
                // branch runs. The default newInstance() stores 0, which selects documents.
                if (arguments?.getInt("EXTRA_KEY") == 0) {
                    info.documentCates?.forEach {
                        tabTitles.add(it)
                    }
                } else {
                    info.videoCates?.forEach {
                        tabTitles.add(it)
                    }
                }
                // Runs after the list is refilled, giving a new adapter whose item count matches
                // the new list.
                initViewPage()
            }
        })
    }

    private fun initViewPage() {
        binding.viewPager.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return NewsChildFragment.newInstance(
                    if (arguments?.getInt("EXTRA_KEY") == 0) "1" else "2",
                    tabTitles[position].id
                )
            }
        }
        // Tab labels come from the same list and position as the pages, so page 2 gets
        // tabTitles[2].name.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position].name
        }.attach()
    }

    override fun initUI(savedInstanceState: Bundle?) {

    }

    companion object {

        /**
         * A status of 0 gives document categories, and any other value gives video categories.
         */
        fun newInstance(status: Int = 0) = NewsFragment().apply {
            arguments = bundleOf(
                "EXTRA_KEY" to status
            )
        }
    }
}
