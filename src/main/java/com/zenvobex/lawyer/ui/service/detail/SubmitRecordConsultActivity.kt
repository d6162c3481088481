/*
 * Shows a consultation record that was already submitted. The caller passes an id in the Intent
 * extra; initData sends that id with task type "99" to ServiceViewModel.getSubmitRecord. The
 * submitLiveData observer then fills four text fields and shows or hides each field's frame.
 */
package com.zenvobex.lawyer.ui.service.detail

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySubmitRecordConsultBinding
import com.zenvobex.lawyer.entity.SubmitInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitRecordConsultActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * Puts the id under "EXTRA_KEY", the same key getId reads back.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, SubmitRecordConsultActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }

    override val viewModel by viewModels<ServiceViewModel>()

    override val needInitBasicObserver: Boolean = true

    /**
     * The first access inflates the layout and also sets it as the content view, whichever of
     * initUI or fillUI touches it first.
     */
    private val binding: ActivitySubmitRecordConsultBinding by lazy {
        ActivitySubmitRecordConsultBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Returns null if the activity was started without the extra, and that null is then sent as
     * the "id" value.
     */
    private fun getId() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        // Accessing the lazy binding inflates the layout and sets it as content view
        binding
    }

    override fun initData() {
        // Request parameters are the id from the intent plus a fixed task type of "99"; apply
        // passes this map to getSubmitRecord.
        hashMapOf("id" to getId(), "taskType" to "99").apply {
            viewModel.getSubmitRecord(this)
        }
    }

    override fun initObserver() {
        // Tied to this activity's lifecycle; each new SubmitInfo emitted refills all four fields.
        viewModel.submitLiveData.observe(this) {
            fillUI(it)
        }
    }

    private fun fillUI(item: SubmitInfo) {
        binding.tvDuration.text = item.addConsultData?.consultDirectionDesc
        binding.tvWay.text = item.addConsultData?.consultWayDesc
        binding.tvTime.text = item.addConsultData?.consultTime
        binding.tvRecord.text = item.addConsultData?.content

        // A null or empty value hides that field's whole frame, so a consultTime of "" sets
        // frameTime to GONE, and a null addConsultData hides all four frames.
        binding.frameDirection.visibility =
            if (item.addConsultData?.consultDirectionDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.frameWay.visibility =
            if (item.addConsultData?.consultWayDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.frameTime.visibility =
            if (item.addConsultData?.consultTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.frameRecord.visibility =
            if (item.addConsultData?.content.isNullOrEmpty()) View.GONE else View.VISIBLE

    }
}
