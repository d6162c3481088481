/*
 * Shows the details of one service record. initData sends the id and type from the launching
 * intent to ServiceViewModel, and serviceInfoLiveData then drives fillUI, which sets visibility,
 * texts and the record list. The buttons and the title bar read the latest LiveData value, so they
 * do nothing until a detail has loaded. The evaluation screen is started for a result, and a
 * "SUCCESS" reply runs initData again to refresh. Tapping a record row opens a file-record or a
 * communication-record screen, depending on the row's record type.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityServiceDetailBinding
import com.zenvobex.lawyer.entity.RecordServiceInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.entity.ServiceListInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.clearTop
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceDetailActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Inflating lazily also sets the content view, so the first access to binding, from any
     * method, attaches the layout.
     */
    private val binding: ActivityServiceDetailBinding by lazy {
        ActivityServiceDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Each row shows the record time, the hours spent with an hours suffix added, and the record
     * type description.
     */
    private val mAdapter: BaseQuickAdapter<RecordServiceInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<RecordServiceInfo, BaseViewHolder>(R.layout.item_service_detail) {
            override fun convert(holder: BaseViewHolder, item: RecordServiceInfo) {
                holder.setText(R.id.tvRecordTime, item.recordTime)
                    .setText(R.id.tvSpend, item.useTime + "小时")
                    .setText(R.id.tvServiceName, item.recordTypeDesc)
            }

        }
    }
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Only a result whose "EXTRA_KEY" extra equals "SUCCESS" reloads the
     * detail.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") {
            initData()
        }
    }

    /**
     * Read from the current intent on every access, and null when the extra is absent.
     */
    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    private val type: String?
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        // Needs both an id and a loaded detail; without either, the tap is ignored.
        binding.tvEvaluation.setOnClickListener {
            id?.let { it0 ->
                viewModel.serviceInfoLiveData.value?.let {
                    launcher.launch(EvaluationActivity.getIntent(this, it0, type, it))
                }
            }
        }
        // Wraps the loaded detail's file name and path in a ServiceDocInfo so that
        // WebDownloadActivity can open the final document.
        binding.tvFinally.setOnClickListener {
            viewModel.serviceInfoLiveData.value?.let {
                val info = ServiceDocInfo(null, it.fileName, null, null, null, it.filePath)
                startActivity(WebDownloadActivity.getIntent(this, info))
            }
        }
        with(binding.titleBar) {
            rightContent = "提交记录"
            getColorInt(R.color.B66).let { setRightTextColor(it) }
            // Opens SubmitRecordActivity only when the loaded detail has a taskType and the intent
            // carries an id.
            setRightClickListener {
                viewModel.serviceInfoLiveData.value?.taskType?.let { taskType ->
                    this@ServiceDetailActivity.id?.let {
                        SubmitRecordActivity.startActivity(this@ServiceDetailActivity, it, taskType)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            val adapter = mAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    data[position].let {
                        // Record type "1" opens the file-record screen. Any other value, null
                        // included, opens the communication-record screen. Both paths need a
                        // record id and a type.
                        if (it.recordType == "1") {
                            it.id?.let { it1 ->
                                type?.let { type ->
                                    FileRecordActivity.startActivity(
                                        this@ServiceDetailActivity,
                                        it1,
                                        type
                                    )
                                }
                            }
                        } else {
                            it.id?.let { it1 ->
                                type?.let { type ->
                                    CommunicationRecordActivity.startActivity(
                                        this@ServiceDetailActivity,
                                        it1,
                                        type
                                    )
                                }
                            }
                        }
                    }
                }
            }
            this.adapter = adapter
        }
    }

    override fun initData() {

        // Missing extras become null values in this map. The cast is not checked at runtime, so
        // those nulls reach getServiceDetail unchanged.
        val map = hashMapOf("id" to id, "type" to type)
        viewModel.getServiceDetail(map as Map<String, String>)
    }

    override fun initObserver() {
        viewModel.serviceInfoLiveData.observe(this) {
            fillUI(it)
        }
    }

    private fun fillUI(item: ServiceListInfo) {
        with(binding) {
            // Status "1" means completed and shows the evaluation frame. Inside it, a grade of "0"
            // shows the evaluate button, and any other grade, null included, shows the rating bar.
            frameEvaluation.visibility = if (item.status == "1") View.VISIBLE else View.GONE
            tvEvaluation.visibility = if (item.evaluateGrade == "0") View.VISIBLE else View.GONE
            rating.visibility = if (item.evaluateGrade != "0") View.VISIBLE else View.GONE
            // A grade such as "4" sets the rating to 4.0. A null grade leaves the current rating
            // unchanged.
            item.evaluateGrade?.toFloat()?.let {
                rating.rating = it
            }
            tvServiceName.text = item.title
            tvServiceStatus.text = if (item.status == "1") "已完成" else "服务中"
            // Only a completed status changes the colour; every other status keeps the colour the
            // view already has.
            if (item.status == "1") {
                tvServiceStatus.setTextColor(getColorInt(R.color.B33))
            }
            tvLawyerName.text = item.lawyer
            tvLawyerNameN.visibility = if (!item.lawyer.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvLawyerName.visibility = if (!item.lawyer.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvStartTime.text = item.addDate
            // A null count sets the text to null, which leaves the view empty.
            tvRecordCommunication.text = item.textNum?.appendScale(0.765f, "条")
            tvRecordFile.text = item.fileNum?.appendScale(0.765f, "条")
            tvRecordSpend.text = item.totalTime?.appendScale(0.765f, "小时")

            frameFile.visibility = if (!item.filePath.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvFinally.text = item.fileName
            tvUrgent.visibility = if (item.isUrgent == "1") View.VISIBLE else View.GONE

            // A lookFlag of "1" shows the title bar's submit-record action.
            binding.titleBar.setShowRight(item.lookFlag == "1")
            tvRecordN.visibility =
                if ((item.serviceRecordInfo?.size ?: 0) > 0) View.VISIBLE else View.GONE

            // Replaces the adapter's rows with a mutable copy of the detail's record list.
            mAdapter.setNewInstance(item.serviceRecordInfo?.toMutableList())
        }
    }

    override val needInitBasicObserver: Boolean = true
    override val viewModel: ServiceViewModel by viewModels()

    companion object {
        fun startActivity(
            context: Context,
            id: String,
            type: String,
            isNotice: Boolean = false
        ) {
            context.startActivity(getIntent(context, id, type, isNotice))
        }

        // The intent is always single-top. When isNotice is true, newTask and clearTop are also
        // applied to the same intent.
        fun getIntent(context: Context, id: String, type: String, isNotice: Boolean = false) =
            Intent(context, ServiceDetailActivity::class.java)
                .singleTop()
                .apply {
                    putExtra("EXTRA_KEY", id)
                    putExtra("EXTRA_KEY_SECOND", type)
                    if (isNotice) {
                        newTask().clearTop()
                    }
                }
    }
}
