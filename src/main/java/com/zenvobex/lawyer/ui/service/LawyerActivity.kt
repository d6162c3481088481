/*
 * Shows one lawyer's profile. initData hands the id from the start intent to the view model and
 * asks for the profile. The observer set in initObserver then fills the header, the detail texts
 * and the tag list from each result. startActivity writes the id under the same "EXTRA_KEY" that
 * initData reads.
 */
package com.zenvobex.lawyer.ui.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLawyerBinding
import com.zenvobex.lawyer.vm.LawyerViewModel
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

/**
 * 律师详情: one lawyer's profile, loaded by the id the screen was started with.
 */
@AndroidEntryPoint
class LawyerActivity : BaseActivity(), ViewModelDelegate {

    private val binding by inflate<ActivityLawyerBinding>()

    override val viewModel: LawyerViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * 擅长领域, one tag per case type.
     */
    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lawyer_tag) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTag, item)
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("律师详情")
        // The list starts empty, and the tags arrive with the profile.
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // Without an id the view model makes no request and the page stays empty.
        viewModel.id = intent.getStringExtra("EXTRA_KEY")
        viewModel.lawyerInfo()
    }

    override fun initObserver() {
        // Each result overwrites every field, and setList replaces the tags, so loading again
        // shows no duplicates.
        viewModel.lawyerLiveData.observe(this) {
            binding.ivAvatar.loadCircleImage(it.avatar)
            binding.tvName.text = it.name
            binding.tvProfession.text = it.tag
            binding.tvYearN.text = it.partYear
            binding.tvNumberN.text = it.licenseNumber
            binding.tvWorkAreaN.text = it.address
            binding.tvIntroductionN.text = it.intro
            binding.tvCaseN.text = it.caseStr
            mAdapter.setList(it.caseTypes)
        }
    }

    companion object {
        fun startActivity(context: Context, lawyerId: String) {
            // This key must stay the same as the one initData reads, or the page gets no id.
            context.startActivity(Intent(context, LawyerActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", lawyerId)
            })
        }
    }
}
