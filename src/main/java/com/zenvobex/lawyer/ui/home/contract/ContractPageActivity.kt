/*
 * Shows a DocInfo passed in the launch intent as tabbed pages, one ViewPager2 page per child
 * entry, each page being a ContractFragment built from the parent id, that child's id and an
 * optional type string. The companion starter writes the extras that the docInfo and type getters
 * read back from the intent on every access. Tab titles come from the child names through a
 * TabLayoutMediator, which is attached only after the pager adapter is set.
 */
package com.zenvobex.lawyer.ui.home.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityContractPageBinding
import com.zenvobex.lawyer.entity.DocInfo
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.extension.singleTop
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractPageActivity : BaseActivity(), ViewModelDelegate {

    override val needInitBasicObserver: Boolean = true

    override val viewModel: ContractViewModel by viewModels()

    /**
     * Inflating also sets the content view, so the first access to binding, in initViewPage, is
     * what puts the layout on screen.
     */
    private val binding: ActivityContractPageBinding by lazy {
        ActivityContractPageBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Read from the intent on each access rather than cached; the cast throws if the extra is
     * absent.
     */
    private val docInfo: DocInfo
        get() = intent.getSerializableExtra("EXTRA_KEY") as DocInfo

    /**
     * Null whenever startActivity received a null or empty type, because that case skips the
     * extra.
     */
    private val type: String?
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")

    override fun initObserver() {
        super<ViewModelDelegate>.initObserver()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        initViewPage()
    }

    private fun initViewPage() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this@ContractPageActivity) {
            override fun getItemCount(): Int {
                // A null children list gives zero pages and therefore no tabs.
                return docInfo.children?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                // Missing ids fall back to "0", so a child at position 1 with a null id still
                // yields a fragment with cId "0".
                val id = docInfo.id ?: "0"
                val cId = docInfo.children?.get(position)?.id ?: "0"
                return ContractFragment.newInstance(
                    id,
                    cId,
                    type
                )
            }
        }
        // The title lambda indexes the same children list by position; a null name leaves the tab
        // text null.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val title = docInfo.children?.get(position)?.name
            tab.text = title
        }.attach()
    }

    companion object {
        fun startActivity(context: Context, docInfo: DocInfo, type: String? = null) {
            val intent = Intent(context, ContractPageActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", docInfo)
            // An empty type string is never stored, so it reaches the activity as null.
            if (!type.isNullOrEmpty()) {
                intent.putExtra("EXTRA_KEY_SECOND", type)
            }
            context.startActivity(intent)
        }
    }

}
