/*
 * Shows the detail of one consultation whose id comes from the launching intent. initData asks the
 * view model for the detail, and the observer on consultInfoLiveData renders each delivered value
 * through fillUI, showing or hiding each row depending on whether its field has content. The
 * evaluation and attachment clicks read the latest LiveData value, so they do nothing until a
 * detail has arrived. When the evaluation screen returns success, the launcher calls initData
 * again to refresh the screen.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityServiceDetailConsultBinding
import com.zenvobex.lawyer.entity.ConsultInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.clearTop
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceDetailConsultActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(
            context: Context,
            id: String,
            isPerson: Boolean = false,
            isNotice: Boolean = false
        ) {
            context.startActivity(getIntent(context, id, isPerson, isNotice))
        }

        fun getIntent(
            context: Context,
            id: String,
            isPerson: Boolean = false,
            isNotice: Boolean = false
        ): Intent {
            // singleTop is always applied. isNotice only adds the newTask and clearTop flags and
            // is never stored as an extra, so the activity cannot read it back.
            return Intent(context, ServiceDetailConsultActivity::class.java).singleTop()
                .also {
                    it.putExtra("EXTRA_KEY", id)
                    it.putExtra("EXTRA_KEY_THIRD", isPerson)
                    if (isNotice) {
                        it.newTask().clearTop()
                    }
                }
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view, so initUI's first use
     * of binding is what attaches the layout.
     */
    private val binding by lazy {
        val binding = ActivityServiceDetailConsultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * Read from the intent on every access. When it is missing, loading, evaluating and opening
     * the submit record all silently do nothing.
     */
    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    private val isPerson: Boolean
        get() = intent.getBooleanExtra("EXTRA_KEY_THIRD", false)

    // Reloads the detail once the evaluation screen reports success
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a serializable extra equal to "SUCCESS" triggers a reload. A cancelled return
            // with null data leaves the screen as it is.
            val result = it.data?.getSerializableExtra("EXTRA_KEY")
            if (result == "SUCCESS") {
                initData()
            }
        }

    private val type = "3"

    override fun initUI(savedInstanceState: Bundle?) {
        if (isPerson) {
            // 服务管家
            binding.tvNameN.text = "服务管家"
        }
        // Needs both an id and an already loaded detail, which is passed whole to the evaluation
        // screen along with type.
        binding.tvEvaluation.setOnClickListener {
            id?.let { id ->
                viewModel.consultInfoLiveData.value?.let {
                    launcher.launch(EvaluationActivity.getIntent(this, id, type, it))
                }
            }
        }
        binding.tvFile.setOnClickListener {
            viewModel.consultInfoLiveData.value?.let {
                // The attachment's display name and path are wrapped as a document item for the
                // download screen.
                val item = ServiceDocInfo(
                    fileName = it.attachFileName,
                    docPath = it.attachFile
                )
                startActivity(WebDownloadActivity.getIntent(this, item))
            }
        }
        // The right-hand action is always configured here, but fillUI shows it only when lookFlag
        // is "1".
        binding.titleBar.setRightContent("提交记录")
        binding.titleBar.setRightTextColor(getColorInt(R.color.B66))
        binding.titleBar.setRightClickListener {
            id?.let {
                SubmitRecordConsultActivity.startActivity(this, it)
            }
        }
    }

    override fun initData() {
        id?.let {
            viewModel.getConsultDetail(it)
        }
    }

    override fun initObserver() {
        viewModel.consultInfoLiveData.observe(this) {
            fillUI(it)
        }
    }

    private fun fillUI(item: ConsultInfo) {
        // 评价显示
        binding.tvTips.isVisible = !item.consultTip.isNullOrEmpty()
        binding.tvTips.text = item.consultTip

        binding.frameEvaluation.isVisible = item.status == "1"
        // A grade of "0" shows the evaluate button. Any other value, including null, shows the
        // rating bar instead, and null leaves its rating unset.
        binding.tvEvaluation.isVisible = item.evaluateGrade == "0"
        binding.rating.isVisible = item.evaluateGrade != "0"
        item.evaluateGrade?.let {
            // The grade text is parsed as a number, so "4" sets the bar to 4.0.
            binding.rating.rating = it.toFloat()
        }

        // 流程状态显示
        binding.tvName.text = item.lawyer
        binding.tvTime.text = item.consultDate
        binding.tvDuration.text = item.consultDirectionDesc
        binding.tvWay.text = item.consultWayDesc
        binding.tvSpend.text = item.useTimeDesc
        binding.tvRecord.text = item.content
        binding.tvFile.text = item.attachFileName

        // 各流程的显示
        binding.frameLawyer.isVisible = !item.lawyer.isNullOrEmpty()
        binding.frameTime.isVisible = !item.consultDate.isNullOrEmpty()
        binding.frameDirection.isVisible = !item.consultDirectionDesc.isNullOrEmpty()
        binding.frameWay.isVisible = !item.consultWayDesc.isNullOrEmpty()
        // Visibility checks the raw useTime, not the useTimeDesc text shown in the row. For
        // example, "0" hides the row even if the description is non-empty.
        binding.frameSpend.isVisible = !item.useTime.isNullOrEmpty() && item.useTime != "0"
        binding.frameRecord.isVisible = !item.content.isNullOrEmpty()
        binding.frameFile.isVisible = !item.attachFileName.isNullOrEmpty()

        // 当前节点状态
        binding.tvStatus.text = item.statusDesc
        binding.titleBar.isShowRight = item.lookFlag == "1"

        // 其他字段补充
        binding.tvTimeN.text = if (item.status == "1") "咨询时间" else "预约咨询时间"
        binding.tvRecordN.text = if (item.status == "1") "咨询记录" else "问题简述"
    }

}
