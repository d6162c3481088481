/*
 * Shows one service log entry. The launcher puts an id and a type into the intent, and initData
 * passes them to the view model's getServiceLog. The observer on serviceRecordInfoLiveData then
 * fills the text views and hides each row whose value is empty. Tapping the file row reads the
 * latest LiveData value and opens WebDownloadActivity with the attachment's name and path.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCommunicationRecordBinding
import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

// 沟通记录
@AndroidEntryPoint
class CommunicationRecordActivity : BaseActivity(), ViewModelDelegate {
    companion object {
        /**
         * The two extra keys must match the ones initData reads back.
         */
        fun startActivity(context: Context, id: String, type: String){
            val intent =
                Intent(context, CommunicationRecordActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            intent.putExtra("EXTRA_KEY_SECOND", type)
            context.startActivity(intent)
        }
    }

    /**
     * The binding is created lazily, and its first access also sets the content view, so the
     * layout attaches the first time initUI touches binding.
     */
    private val binding: ActivityCommunicationRecordBinding by lazy {
        ActivityCommunicationRecordBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean
        get() = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("沟通记录")
        binding.tvFile.setOnClickListener {
            val bean = viewModel.serviceRecordInfoLiveData.value
            // If no record has arrived yet, the value is null and the tap is ignored.
            bean?.let {
                val docInfo = ServiceDocInfo(
                    fileName = bean.attachFileName,
                    docPath = bean.attachFile
                )
                startActivity(WebDownloadActivity.getIntent(this, docInfo))
            }
        }
    }

    override fun initData() {
        // getStringExtra returns null when an extra is missing, so the map can carry null values.
        viewModel.getServiceLog(hashMapOf(
            "id" to intent.getStringExtra("EXTRA_KEY") ,
            "type" to intent.getStringExtra("EXTRA_KEY_SECOND")))
    }

    override fun initObserver() {
        viewModel.serviceRecordInfoLiveData.observe(this){
            fillUI(it)
        }
    }

    private fun fillUI(item : RecordServiceInfo) {
        binding.tvName.text = item.lawyer
        binding.tvTime.text = item.addDate
        binding.tvWay.text = item.consultWayDesc
        // For example, a useTime of "1.5" is shown as "1.5小时".
        binding.tvSpend.text = "${item.useTime}小时"
        binding.tvRecord.text = item.content
        binding.tvFile.text = item.attachFileName

        binding.frameLawyer.isVisible = item.lawyer.isNullOrEmpty().not()
        binding.frameTime.isVisible = item.addDate.isNullOrEmpty().not()
        binding.frameWay.isVisible = item.consultWayDesc.isNullOrEmpty().not()
        // This row is also hidden when useTime is exactly "0"; a value such as "0.0" still shows
        // it.
        binding.frameSpend.isVisible =  item.useTime.isNullOrEmpty().not() && item.useTime != "0"
        binding.frameRecord.isVisible = item.content.isNullOrEmpty().not()
        binding.frameFile.isVisible = item.attachFileName.isNullOrEmpty().not()
    }

}
