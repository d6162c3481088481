/*
 * Hosts a four-tab pager of service records. Each page is a ServiceRecordFragment built from its
 * tab index and the service id read from the launch intent. TabLayoutMediator labels the tabs from
 * tabTitles. Callers open it through the companion startActivity, whose type extra picks the tab
 * selected on open.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySeviceRecordBinding
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceRecordActivity : BaseActivity(), ViewModelDelegate {

    // Inflated through the binding's static inflate method and set as the content view
    private val binding by lazy {
        (ActivitySeviceRecordBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySeviceRecordBinding).also { setContentView(it.root) }
    }

    /**
     * Tab labels: all, to start, in progress and done. Their count sets the page count, and their
     * order matches RECORD_ALL to RECORD_DONE.
     */
    private val tabTitles = mutableListOf("全部", "待开始", "进行中", "已完成")

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        initViewPage()
        // This comes after initViewPage because attaching the mediator is what creates the tabs.
        // getTabAt returns null for an index outside 0..3, so such a type selects nothing and the
        // first tab stays.
        type?.let {
            binding.tabLayout.getTabAt(it)?.select()
        }
    }

    /**
     * When the extra is missing, this falls back to RECORD_ALL, the first tab.
     */
    private val type: Int? get() = this.intent?.getIntExtra("EXTRA_KEY", RECORD_ALL)

    internal val serviceId: String? get() = this.intent?.getStringExtra("EXTRA_KEY_SECOND")

    private fun initViewPage() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // The page index doubles as the record filter; for example, index 2 (RECORD_ING)
                // becomes status "3" in the fragment.
                return ServiceRecordFragment.newInstance(position, serviceId)
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    companion object {
        /**
         * type is the tab index to open, and id is handed to every page as EXTRA_KEY_SECOND.
         */
        fun startActivity(context: Context, type: Int?, id: String) {
            val intent = Intent(context, ServiceRecordActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", type)
            intent.putExtra("EXTRA_KEY_SECOND", id)
            context.startActivity(intent)
        }
    }
}
