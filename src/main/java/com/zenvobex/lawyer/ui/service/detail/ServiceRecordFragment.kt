/*
 * Shows one status-filtered page of service records with pull-to-refresh and load-more. The tab
 * position from the arguments is mapped to a status code and sent to a ServiceViewModel scoped to
 * this fragment, so each tab keeps its own list state. Results arrive through
 * serviceInfoListLiveData: a first page replaces the adapter data, and later pages append. Tapping
 * a row opens the consult detail screen for type "3" and the general detail screen otherwise.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentRecyclerViewBinding
import com.zenvobex.lawyer.entity.ServiceInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class ServiceRecordFragment : BaseFragment(R.layout.fragment_recycler_view), ViewModelDelegate {

    private val binding by FragmentBindingDelegate(FragmentRecyclerViewBinding::class.java)

    private val mAdapter =
        object : BaseQuickAdapter<ServiceInfo, BaseViewHolder>(R.layout.item_service_record),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: ServiceInfo) {
                // The urgent badge shows only when isUrgent is "1". The time row hides only when
                // both expectTime and finishTime are null or empty. The status chip is tinted by
                // status: "2" gives BL39, "3" gives G28 and any other value gives BL6E.
                holder.setText(R.id.tvName, item.title)
                    .setGone(R.id.tvUrgent, item.isUrgent != "1")
                    .setText(R.id.tvStatus, item.statusDesc)
                    .setText(R.id.tvTime, getTextTime(item))
                    .setGone(
                        R.id.tvTime,
                        item.expectTime.isNullOrEmpty() && item.finishTime.isNullOrEmpty()
                    )
                    .getView<TextView>(R.id.tvStatus).backgroundTintList =
                    ContextCompat.getColorStateList(
                        context, when (item.status) {
                            "2" -> R.color.BL39
                            "3" -> R.color.G28
                            else -> R.color.BL6E
                        }
                    )
            }

            private fun getTextTime(item: ServiceInfo): String {
                // Status "1" shows the completion time. Otherwise, type "3" shows the appointment
                // consultation time and all other types show the expected completion time.
                return if (item.status == "1") "完成时间：${item.finishTime}"
                else if (item.type == "3") "预约咨询时间：${item.expectTime}"
                else "预计完成时间：${item.expectTime}"
            }
        }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * Tab index set by newInstance; getInt returns 0, which is RECORD_ALL, when the key is
     * missing.
     */
    private val position: Int? get() = this.arguments?.getInt("EXTRA_KEY")

    private val serviceId: String? get() = this.arguments?.getString("EXTRA_KEY_SECOND")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getServiceList(false)
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                val type = mAdapter.data[position].type ?: return@setOnItemClickListener
                if (type == "3") {
                    mAdapter.data[position].id?.let {
                        ServiceDetailConsultActivity.startActivity(mAdapter.context, it)
                    }
                } else {
                    mAdapter.data[position].id?.let {
                        ServiceDetailActivity.startActivity(mAdapter.context, it, type)
                    }
                }
            }
            // mAdapter is a field that outlives the view, so this guard stops a second empty view
            // being inflated when the view is rebuilt.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
            }
            adapter = mAdapter
        }
    }

    /**
     * Loads the first page; pull-to-refresh reuses this path.
     */
    override fun initData() {
        getServiceList(true)
    }

    /**
     * refresh is true from initData and pull-to-refresh, and false from load-more.
     */
    private fun getServiceList(refresh: Boolean) {
        viewModel.getServiceList(
            when (position) {
                RECORD_TODO -> "2"
                RECORD_ING -> "3"
                RECORD_DONE -> "1"
                else -> "0"
            },
            refresh
        )
    }

    override fun initObserver() {
        // The service id is handed to this fragment's own view model, since getServiceList does
        // not take it as an argument.
        viewModel.serviceId = serviceId
        viewModel.serviceInfoListLiveData.observe(this) {
            // Page 1 means a fresh load, so old rows are cleared before the new list is appended;
            // any other page adds to the end.
            if (it.page == 1) mAdapter.data.clear()
            mAdapter.data.addAll(it.list)
            mAdapter.quickLoadMore(it)
            // Stops the refresh indicator after every result, whether it came from a refresh or
            // from load-more.
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object {
        /**
         * Either value may be null; bundleOf stores them under the same keys the position and
         * serviceId getters read.
         */
        fun newInstance(position: Int?, id: String?) =
            ServiceRecordFragment().apply {
                arguments = bundleOf(
                    "EXTRA_KEY" to position,
                    "EXTRA_KEY_SECOND" to id
                )
            }
    }
}
