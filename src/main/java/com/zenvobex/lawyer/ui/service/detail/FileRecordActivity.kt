/*
 * Shows one service record. startActivity passes an id and a type as extras, initData sends them
 * to ServiceViewModel.getServiceLog, and the observer fills the screen each time
 * serviceRecordInfoLiveData emits. Rows with no value are hidden. Tapping the file name opens
 * WebDownloadActivity using the record most recently stored in the LiveData.
 */
package com.zenvobex.lawyer.ui.service.detail

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityFileRecordBinding
import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FileRecordActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * The extra keys written here must match the ones initData reads back, so a rename has to
         * change both places.
         */
        fun startActivity(context: Context, id: String, type: String) {
            val intent = Intent(context, FileRecordActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            intent.putExtra("EXTRA_KEY_SECOND", type)
            context.startActivity(intent)
        }
    }

    // Inflates the layout on first access and sets it as the content view
    private val binding: ActivityFileRecordBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) through reflection. setContentView
        // runs only when binding is first read, which happens in initUI's first line.
        val inflated = ActivityFileRecordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFileRecordBinding
        setContentView(inflated.root)
        inflated
    }
    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("文件记录")
        binding.tvFile.setOnClickListener {
            // Before the first record arrives, the tap does nothing.
            val item = viewModel.serviceRecordInfoLiveData.value ?: return@setOnClickListener
            startActivity(WebDownloadActivity.getIntent(
                this, ServiceDocInfo(
                    docPath = item.attachFile,
                    fileName = item.attachFileName
                )
            ))
        }
    }

    override fun initData() {
        // A missing extra puts a null value into the query map.
        val queryMap = hashMapOf(
            "id" to intent.getStringExtra("EXTRA_KEY"),
            "type" to intent.getStringExtra("EXTRA_KEY_SECOND")
        )
        viewModel.getServiceLog(queryMap)
    }

    override fun initObserver() {
        viewModel.serviceRecordInfoLiveData.observe(this) {
            fillUI(it)
        }
    }

    /**
     * Sets every text first, then hides or shows each row from the same fields.
     */
    private fun fillUI(item: RecordServiceInfo) = binding.run {
        tvName.text = item.lawyer
        tvTime.text = item.addDate
        tvSpend.text = item.useTime + "小时"
        tvRecord.text = item.content
        tvFile.text = item.attachFileName

        frameLawyer.visibility = if (item.lawyer.isNullOrEmpty()) View.GONE else View.VISIBLE
        frameTime.visibility = if (item.addDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The hours row needs a non-empty useTime that is not exactly "0". For example, "1.5"
        // shows the row with the hour suffix, while "0" hides it.
        frameSpend.visibility =
            if (!item.useTime.isNullOrEmpty() && item.useTime != "0") View.VISIBLE else View.GONE
        frameRecord.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Hiding this row also hides tvFile, so a record without a file name offers no download
        // tap.
        frameFile.visibility = if (item.attachFileName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
