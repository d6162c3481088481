package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.databinding.ActivityInvalidCouponBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 失效优惠券: used and expired coupons, one InvalidCouponFragment per tab. Each page loads its
 * own list, so this screen needs no ViewModel.
 */
@AndroidEntryPoint
class InvalidCouponActivity : BaseActivity() {

    private val binding by inflate<ActivityInvalidCouponBinding>()

    /**
     * The position is the fragment's status: 0 asks for used coupons ("2"), 1 for expired ones ("-1").
     */
    private val tabTitles = mutableListOf("已使用", "已过期")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment = InvalidCouponFragment.newInstance(position)
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
