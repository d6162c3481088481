/*
 * Lists service products in a recycler view, with a radio group that filters them to all, company
 * or person products. The view model's serviceListLiveData holds the latest list. Each new
 * delivery is shown for the currently checked button, and changing the button re-filters that same
 * cached value without a new request. Tapping a product opens its detail page, and scrolling the
 * app bar fades the toolbar in.
 */
package com.zenvobex.lawyer.ui.service

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentServiceListBinding
import com.zenvobex.lawyer.entity.ProductInfo
import com.zenvobex.lawyer.ui.home.PresentDetailActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.px
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class ServiceFragmentList : BaseFragment(R.layout.fragment_service_list), ViewModelDelegate {

    override val viewModel: ServiceViewModel by viewModels()

    private val binding by FragmentBindingDelegate(FragmentServiceListBinding::class.java)

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        initRadioGroup()
        // Alpha grows with how far the app bar has collapsed; an offset of -50.px gives 0.5, and
        // -100.px gives 1.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.toolbar.alpha = abs(verticalOffset).toFloat() / 100.px
        }
    }

    override val needInitBasicObserver = true

    private val mAdapter = object : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_service_product) {
        override fun convert(holder: BaseViewHolder, item: ProductInfo) {
            // The hot badge shows only when isHot is exactly "1", and userType "1" picks the
            // person icon while any other value picks the company icon.
            holder.setText(R.id.tvType, item.userTypeName)
                    .setText(R.id.tvName, item.serviceGradeName)
                    .setText(R.id.tvLawyer, getString(R.string.legal_butler))
                    .setText(R.id.tvDesc, item.brief)
                    .setText(R.id.tvPrice, item.price)
                    .setText(R.id.tvCount, item.saleNum)
                    .setText(R.id.tvBuy, item.buttonName)
                    .setVisible(R.id.ivHot, item.isHot == "1")
                    .getView<ImageView>(R.id.ivType).loadCropImage(if (item.userType == "1") R.mipmap.home_service_person else R.mipmap.home_service_company)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].path?.also { PresentDetailActivity.startActivity(requireContext(), it) }
            }
            adapter = mAdapter
        }
    }

    private fun initRadioGroup() {
        // The default button is checked before the listener is attached, so this initial check
        // does not trigger a re-filter.
        binding.rgType.check(R.id.rbAll)
        binding.rgType.setOnCheckedChangeListener { _, i ->
            viewModel.serviceListLiveData.value?.apply {
                when (i) {
                    R.id.rbAll -> mAdapter.setNewInstance(allServiceProducts?.toMutableList())
                    R.id.rbCompany -> mAdapter.setNewInstance(companyServiceProducts?.toMutableList())
                    R.id.rbPerson -> mAdapter.setNewInstance(personServiceProducts?.toMutableList())
                }
            }
        }
    }

    override fun initData() {
        viewModel.getServiceStatus()
        viewModel.getServiceList()
    }

    override fun initObserver() {
        // Each list delivery shows the products for the radio button that is checked.
        viewModel.serviceListLiveData.observe(this, {
            // Any other checked id, including rbAll, shows all products.
            mAdapter.setNewInstance(when (binding.rgType.checkedRadioButtonId) {
                R.id.rbCompany -> it.companyServiceProducts
                R.id.rbPerson -> it.personServiceProducts
                else -> it.allServiceProducts
            }?.toMutableList())
        })
    }
}
