/*
 * Lists the user's orders in a paged RecyclerView: pull-to-refresh and OrderEvent messages reload
 * through getOrderList(true), load-more calls getOrderList(false), and MineViewModel answers
 * through orderListLiveData. The observer either replaces or extends the adapter's data, depending
 * on the page number of each result. Tapping a row opens the detail screen or a type-specific
 * cancel screen, chosen from the row's status and orderType.
 */
package com.zenvobex.lawyer.ui.order

import com.zenvobex.lawyer.common.base.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.mine.OrderListAdapter
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityOrderListBinding
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorCancelActivity
import com.zenvobex.lawyer.ui.order.contract.ContractOrderCancelActivity
import com.zenvobex.lawyer.ui.order.option.OptionOrderCancelActivity
import com.zenvobex.lawyer.ui.order.salon.SalonOrderCancelActivity
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderCancelActivity
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.OrderEvent
import com.zenvobex.library.common.extension.quickLoadMore
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单列表
 * 订单类型：
 * 1、6-顾问订单
 * 2-合同订单
 * 3-沙龙订单
 * 4-期权订单
 * 5-加急订单
 */
@AndroidEntryPoint
class OrderListActivity : BaseActivity(), ViewModelDelegate {

    private val binding by lazy {
        ActivityOrderListBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    /**
     * The click, load-more and observer code all share this adapter, and a click reads the tapped
     * order from its data by position.
     */
    private val orderListAdapter = OrderListAdapter()

    override val viewModel: MineViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // A pull reloads through initData, so it behaves the same as the first load.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }

        with(binding.recyclerView) {
            orderListAdapter.setOnItemClickListener { _, _, position ->
                when (orderListAdapter.data[position].status) {
                    // Status 1 or -3 opens OrderDetailActivity with the order number and status,
                    // -4 opens a cancel screen chosen by orderType, and any other status ignores
                    // the tap.
                    1, -3 -> {
                        OrderDetailActivity.startActivity(
                            this@OrderListActivity,
                            orderListAdapter.data[position].orderNo,
                            orderListAdapter.data[position].status
                        )
                    }
                    -4 -> {
                        // orderType is compared as a string, and any value not listed below opens
                        // nothing.
                        when (orderListAdapter.data[position].orderType) {
                            //1、6-顾问订单
                            "1", "6" -> {
                                // Only this branch skips the launch when orderNo is null; the
                                // other cancel screens receive it as is.
                                orderListAdapter.data[position].orderNo?.let {
                                    OrderAdvisorCancelActivity.startActivity(
                                        this@OrderListActivity,
                                        it
                                    )
                                }
                            }

                            //3-沙龙订单
                            "3" -> {
                                SalonOrderCancelActivity.startActivity(
                                    this@OrderListActivity,
                                    orderListAdapter.data[position].orderNo
                                )
                            }

                            //4-期权订单
                            "4" -> {
                                OptionOrderCancelActivity.startActivity(
                                    this@OrderListActivity,
                                    orderListAdapter.data[position].orderNo
                                )
                            }

                            //2-合同订单
                            "2" -> {
                                ContractOrderCancelActivity.startActivity(
                                    this@OrderListActivity,
                                    orderListAdapter.data[position].orderNo
                                )
                            }

                            //5-加急订单
                            "5" -> {
                                UrgentOrderCancelActivity.startActivity(
                                    this@OrderListActivity,
                                    orderListAdapter.data[position].orderNo
                                )
                            }

                        }
                    }
                }
            }

            // Load-more calls getOrderList(false), so the view model is told that this request is
            // not a pull refresh.
            orderListAdapter.loadMoreModule.setOnLoadMoreListener {
                getOrderList(false)
            }

            // The empty view is inflated only once; if the adapter already has one, it is kept.
            if (!orderListAdapter.hasEmptyView()) {
                val inflate = layoutInflater.inflate(R.layout.layout_empty, null)
                orderListAdapter.setEmptyView(inflate)
            }
            adapter = orderListAdapter
        }
    }

    override fun initData() {
        getOrderList(true)
    }

    private fun getOrderList(isPullRefresh: Boolean) {
        viewModel.getOrderList(isPullRefresh)
    }

    override fun initObserver() {
        viewModel.orderListLiveData.observe(this, {
            orderListAdapter.run {
                // A result with page 1 clears the old rows first, so a refresh replaces the list;
                // a result with page 2 is appended after the existing rows.
                if (it.page == 1) data.clear()
                data.addAll(it.list)
                quickLoadMore(it)
            }

            // This is called after every result, including load-more pages, so the refresh
            // indicator stops in either case.
            binding.refreshLayout.finishRefresh()
        })

        // Another screen can post an OrderEvent of type "ORDER_LIST" to make this list reload with
        // isPullRefresh true; events of other types are ignored.
        LiveDataBus.toObserve(OrderEvent::class.java).observe(this, {
            if (it.type == "ORDER_LIST") {
                initData()
            }
        })
    }

}
