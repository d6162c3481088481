/*
 * Shows a contract that the user has not yet bought (file-type icon, name, price, download count
 * and a preview image scaled to the screen width) and starts the purchase. The ContractViewModel
 * is shared with the host activity, so the screen fills only after the activity's
 * contractInfoLiveData receives a ContractInfo. The confirm button reads that same cached value.
 * The host must be a ContractDetailActivity, since both login and the order type are reached
 * through that cast.
 */
package com.zenvobex.lawyer.ui.home.contract

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentContractUnownedBinding
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.ui.order.contract.ContractOrderActivity
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.screenWidth
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Describe 合同详情未拥有购买时的界面
 */
@AndroidEntryPoint
class ContractFragmentUnowned : BaseFragment(R.layout.fragment_contract_unowned), ViewModelDelegate {
    private val binding: FragmentContractUnownedBinding by FragmentBindingDelegate(FragmentContractUnownedBinding::class.java)
    override val viewModel by activityViewModels<ContractViewModel>()
    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvBuyAdvisor.setOnClickListener { }
        binding.tvConfirm.setOnClickListener {
            buy()
        }
    }

    override fun initObserver() {
        viewModel.contractInfoLiveData.observe(this) {
            fillUI(it)
        }
    }

    override fun initData() {}

    private fun buy() {
        if (Constant.token.isNullOrEmpty()) {
            (requireActivity() as ContractDetailActivity).login()
        } else {
            // If no ContractInfo has arrived yet, tapping confirm does nothing.
            viewModel.contractInfoLiveData.value?.let {
                ContractOrderActivity.startActivity(requireContext(), it, (requireActivity() as ContractDetailActivity).type)
            }
        }
    }

    private fun fillUI(item: ContractInfo) {
        // The match is exact and case-sensitive: "docx" and "xlsx" reuse the doc and xls icons,
        // while "PDF" or a null extension shows the unknown icon.
        binding.ivType.loadCropImage(when (item.fileExt) {
            "doc" -> {
                R.mipmap.file_type_doc
            }
            "pdf" -> {
                R.mipmap.file_type_pdf
            }
            "xls" -> {
                R.mipmap.file_type_xls
            }
            "docx" -> {
                R.mipmap.file_type_doc
            }
            "xlsx" -> {
                R.mipmap.file_type_xls
            }
            else -> {
                R.mipmap.file_type_unknown
            }
        })
        binding.tvName.text = item.name
        // A null price leaves the price text empty rather than showing a placeholder.
        binding.tvPrice.text = item.price?.let { getString(R.string.price).appendScale(1.25f, it) }
        binding.tvCount.text = item.downloadNum?.let { it.appendColor(ContextCompat.getColor(requireContext(), R.color.B99), "人已下载") }
        binding.tvTips.text = item.price?.let { "购买法律顾问服务，立省${it}元" }

        // Skipping zero width avoids a division by zero. Multiplying before dividing keeps integer
        // precision: for a 800x1200 image on a 1080 px screen, the height is 1200*1080/800 = 1620.
        if(item.imgWidth != 0){
            binding.ivContract.layoutParams.height = item.imgHeight * screenWidth / item.imgWidth
        }
        binding.ivContract.loadCropImage(item.imgPath)
    }
}
