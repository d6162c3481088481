/*
 * Shows a paged list of salons that grows as the user scrolls. The first load, pull-to-refresh and
 * load-more all go through getSalonList to the view model, and every answer comes back through
 * salonListLiveData. The observer then merges the page into the adapter. Tapping a row opens that
 * salon's detail screen.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.adapter.home.SalonAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySalonListBinding
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalonListActivity : BaseActivity(), ViewModelDelegate {

    private val binding by inflate<ActivitySalonListBinding>()
    override val viewModel: HomeViewModel by viewModels()

    override val needInitBasicObserver = true
    private var mAdapter: SalonAdapter? = null

    override fun initUI(savedInstanceState: Bundle?) {
        // Pull-to-refresh asks for the first page again; old rows are cleared only once page 1
        // actually arrives.
        binding.refreshLayout.setOnRefreshListener {
            getSalonList(true)
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = SalonAdapter().apply {
            // Reaching the end of the list requests more with refresh set to false.
            loadMoreModule.setOnLoadMoreListener {
                getSalonList(false)
            }

            setOnItemClickListener { _, _, position ->
                with(data[position]) {
                    // Rows whose id is null ignore the tap.
                    id?.let {
                        SalonDetailActivity.startActivity(context, it)
                    }
                }
            }
        }

        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        getSalonList(true)
    }

    private fun getSalonList(refresh: Boolean) {
        viewModel.getSalonList(refresh)
    }

    override fun initObserver() {
        viewModel.salonListLiveData.observe(this) {
            mAdapter?.run {
                // Page 1 replaces the current rows, and any other page is appended. For example,
                // page 2 with 10 items goes after the existing page-1 rows.
                if (it.page == 1) {
                    data.clear()
                }

                data.addAll(it.list)
                quickLoadMore(it)
            }
            // This runs for every result, including load-more pages, so a running refresh spinner
            // always stops.
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SalonListActivity::class.java).singleTop())
        }
    }

}
