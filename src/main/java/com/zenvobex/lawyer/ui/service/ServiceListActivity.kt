/*
 * Shows a list of service products for one user type, which comes from the launch intent and
 * defaults to "1". initUI sets up the recycler view with the adapter and its click handler.
 * initData asks the view model for the service list. initObserver picks the company or person
 * product list from each result and replaces the adapter's rows with it. Tapping a row that has a
 * path opens PresentDetailActivity with that path.
 */
package com.zenvobex.lawyer.ui.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityServiceListBinding
import com.zenvobex.lawyer.entity.ProductInfo
import com.zenvobex.lawyer.ui.home.PresentDetailActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceListActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * 启动页面
         */
        fun startActivity(context: Context, userType: String?) {
            val intent = Intent(context, ServiceListActivity::class.java).singleTop()
            // A null userType is stored as is, and the userType getter then falls back to "1".
            intent.putExtra("EXTRA_KEY", userType)
            context.startActivity(intent)
        }
    }

    /**
     * 首次访问时加载布局并设置为页面内容
     */
    private val binding: ActivityServiceListBinding by lazy {
        ActivityServiceListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * RecyclerView adapter
     */
    private val mAdapter =
        object : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_service_product) {
            override fun convert(holder: BaseViewHolder, item: ProductInfo) {
                // Only an isHot value of exactly "1" shows the hot badge, and only a userType of
                // "1" gets the person image; any other value, null included, gets the company
                // image.
                holder.setText(R.id.tvType, item.userTypeName)
                    .setText(R.id.tvName, item.serviceGradeName)
                    .setText(R.id.tvLawyer, getString(R.string.legal_butler))
                    .setText(R.id.tvDesc, item.brief)
                    .setText(R.id.tvPrice, item.price)
                    .setText(R.id.tvCount, item.saleNum)
                    .setText(R.id.tvBuy, item.buttonName)
                    .setVisible(R.id.ivHot, item.isHot == "1")
                    .getView<ImageView>(R.id.ivType)
                    .loadCropImage(
                        if (item.userType == "1") R.mipmap.home_service_person
                        else R.mipmap.home_service_company
                    )
            }
        }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean
        get() = true

    /**
     * "1":个人服务 "2":企业服务
     */
    private val userType: String
        get() = intent?.getStringExtra("EXTRA_KEY") ?: "1"

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun initData() {
        viewModel.getServiceList()
    }

    override fun initObserver() {
        // Only "2" selects company products, so any other userType gets person products, and a
        // null list is passed to the adapter as null.
        viewModel.serviceListLiveData.observe(this) { info ->
            // 按用户类型选择列表数据
            val list =
                if (userType == "2") info.companyServiceProducts
                else info.personServiceProducts
            mAdapter.setNewInstance(list?.toMutableList())
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // This is the first use of binding, so it is here that the layout is inflated and set as
        // the page content.
        binding.recyclerView.apply {

            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].path?.let {
                    PresentDetailActivity.startActivity(this@ServiceListActivity, it)
                }
            }

            adapter = mAdapter
        }
    }
}
