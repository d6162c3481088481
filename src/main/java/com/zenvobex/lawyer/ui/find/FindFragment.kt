/*
 * Hosts a three-page pager in which each title in tabTitles gets a TabLayout tab and a ViewPager
 * page, built by a FragmentStatePagerAdapter on the child fragment manager. A tab listener moves
 * the pager when a tab is selected, and a page listener moves the tab when the user swipes, so the
 * two stay in step. initUI builds the pager first and then selects the middle tab. initData asks
 * this fragment's FindViewModel for types.
 */
package com.zenvobex.lawyer.ui.find

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentFindBinding
import com.zenvobex.lawyer.vm.FindViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindFragment : BaseFragment(R.layout.fragment_find), ViewModelDelegate {

    private val binding: FragmentFindBinding by FragmentBindingDelegate(FragmentFindBinding::class.java)

    /**
     * viewModels() scopes this FindViewModel to this fragment, so it is a separate instance from
     * the one each NewsChildFragment page creates for itself.
     */
    override val viewModel by viewModels<FindViewModel>()

    private val tabTitles = mutableListOf("新闻", "推荐", "视频")

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.ivSearch.setOnClickListener {
            SearchFindActivity.startActivity(requireContext())
        }
        initViewPage()
        // This runs after initViewPage, so the tab listener already exists. The first added tab
        // starts selected, so selecting index 1 fires onTabSelected and opens the middle page.
        binding.tabLayout.getTabAt(1)?.select()
    }

    private fun initViewPage() = binding.run {
        binding.tabLayout.run {
            addTab(newTab().setText(tabTitles[0]))
            addTab(newTab().setText(tabTitles[1]))
            addTab(newTab().setText(tabTitles[2]))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                private var prePosition = 0

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.run {
                        prePosition = position
                    }
                }

                // Tab position maps one-to-one to the pager index, and smooth scrolling animates
                // the move to that page.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        val position = tab.position
                        viewPager.setCurrentItem(position, true)
                    }
                }
            })
        }
        viewPager.run {
            // This keeps the tab indicator following swipes, and with onTabSelected it links tab
            // and page in both directions.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            // With this behaviour only the visible page is resumed, and the other pages are held
            // at STARTED.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> NewsFragment.newInstance()
                        // The middle page passes type "3" and id "0", which NewsChildFragment
                        // copies into its view model.
                        1 -> NewsChildFragment.newInstance("3", "0")
                        2 -> NewsFragment.newInstance(1)
                        else -> NewsFragment.newInstance()
                    }
                }

                // The page count follows tabTitles, so a title added without its own getItem
                // branch gets a default NewsFragment.
                override fun getCount(): Int = tabTitles.size

                // Pages are kept instead of being destroyed
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                }
            }
        }
    }

    override fun initData() {
        viewModel.getTypes()
    }

    override fun initObserver() {
        viewModel.typeLiveData.observe(this) {
        }
    }

}
