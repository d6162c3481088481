/*
 * Shows the details of one submitted service record and lets the user view or save its
 * attachments. The launch extras supply an id and task type; initData sends them to
 * ServiceViewModel, whose submitLiveData drives fillUI, which fills the text fields and hands the
 * attachment list to the grid adapter. Tapping a thumbnail opens a full-screen viewer, and a long
 * press there opens a popup whose callback downloads that attachment through ContractViewModel.
 * Its fileLiveData then reports the saved path for a toast and a media scan, and the back key
 * first closes the viewer if it is open.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivitySubmitRecordBinding
import com.zenvobex.lawyer.entity.CheckFile
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.entity.SubmitInfo
import com.zenvobex.lawyer.popup.PicturePopupWindow
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.filePath
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.watcher.GlideImageWatcherLoader
import com.zenvobex.library.common.widget.watcher.ImageWatcherHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SubmitRecordActivity : BaseActivity(), ViewModelDelegate {
    /**
     * Inflating also sets the content view, so the layout is attached on the first access of
     * binding; views must be reached through binding.
     */
    private val binding: ActivitySubmitRecordBinding by lazy {
        ActivitySubmitRecordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Read from the launch intent on every access, so the value is null when the extra is missing.
     */
    private val id: String?
        get() = intent?.getStringExtra("EXTRA_KEY")

    private val taskType: String?
        get() = intent?.getStringExtra("EXTRA_KEY_SECOND")

    companion object {
        // The extra keys written here must match the ones the id and taskType getters read back.
        fun startActivity(context: Context, id: String, taskType: String) {
            val intent = Intent(context, SubmitRecordActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            intent.putExtra("EXTRA_KEY_SECOND", taskType)
            context.startActivity(intent)
        }
    }

    /**
     * 图片操作Helper
     * */
    private var imageHelper: ImageWatcherHelper? = null

    /**
     * The delete icon is hidden on every item because this screen only displays attachments; each
     * thumbnail loads from the item's filePath.
     */
    private val mAdapter = object : BaseQuickAdapter<CheckFile, BaseViewHolder>(
        R.layout.item_picture_feedback
    ) {
        override fun convert(holder: BaseViewHolder, item: CheckFile) {
            holder.setGone(R.id.ivDelete, true)
                .getView<ImageView>(R.id.ivPhoto).loadCropImage(item.filePath)
        }
    }

    /**
     * Created on first use; the callback receives the attachment position chosen in the viewer and
     * saves that file.
     */
    private val picturePopupWindow by lazy {
        PicturePopupWindow(this) {
            download(it)
        }
    }

    override val viewModel: ServiceViewModel by viewModels()

    private val contractViewModel: ContractViewModel by viewModels()
    override val needInitBasicObserver: Boolean
        get() = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            // The Uri list is rebuilt from every adapter item on each tap so the viewer can page
            // through all attachments. Only the tapped thumbnail is registered in the SparseArray,
            // at its own position, as the view the viewer opens from.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val tmpList: MutableList<Uri> = ArrayList()
                mAdapter.data.forEach { item ->
                    val uri = Uri.parse(item.filePath)
                    tmpList.add(uri)
                }
                val imageView = view.findViewById<ImageView>(R.id.ivPhoto)
                // The viewer helper is created on the first tap and reused afterwards; its
                // long-press listener passes the viewer's current position on to the popup.
                if (imageHelper == null) {
                    imageHelper = ImageWatcherHelper.with(
                        this@SubmitRecordActivity,
                        GlideImageWatcherLoader()
                    ).apply {
                        setOnPictureLongPressListener { _, uri, pos ->
                            picturePopupWindow.setData(pos).showPopupWindow()
                        }
                    }
                }
                imageHelper?.let {
                    val originImages = SparseArray<ImageView>(tmpList.size).apply {
                        put(position, imageView)
                    }
                    it.show(
                        imageView,
                        originImages,
                        tmpList
                    )
                }
            }
            this.adapter = mAdapter
        }

        // Opens only the first attachment; nothing happens when the record has not loaded or has
        // no attachments.
        binding.tvUpload.setOnClickListener {
            val attachFile = viewModel.submitLiveData.value?.attachFile
            if (attachFile != null && attachFile.size > 0) {
                val serviceDocInfo = ServiceDocInfo(
                    fileName = attachFile[0].fileName,
                    docPath = attachFile[0].filePath
                )

                startActivity(WebDownloadActivity.getIntent(this, serviceDocInfo))
            }
        }

        // The icon shares the label's behaviour by triggering its click.
        binding.ivUpload.setOnClickListener {
            binding.tvUpload.performClick()
        }
    }

    override fun initData() {
        // The keys "id" and "taskType" become the request parameters for loading the record.
        val map = hashMapOf(
            "id" to id,
            "taskType" to taskType
        )
        viewModel.getSubmitRecord(map as Map<String, String>)
    }

    override fun initObserver() {
        // Set before the record arrives, so the layout can use the task type at once.
        binding.type = taskType
        viewModel.submitLiveData.observe(this) {
            fillUI(it)
        }
        contractViewModel.messageLiveData.observe(this) {
            if (!it.isNullOrBlank()) showMessage(it)
        }

        // The emitted value is the saved file's path; scanning it registers the file with the
        // media store so it shows up in the gallery.
        contractViewModel.fileLiveData.observe(this) {
            toast("已经保存到相册")
            MediaScannerConnection.scanFile(context, arrayOf(it), null, null)
        }
    }

    /**
     * A back press first closes the image viewer if it is showing, and only otherwise leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (imageHelper?.handleBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    private fun fillUI(item: SubmitInfo) {
        binding.fileType = item.fileType
        binding.tvContractName.text = item.contractDraftData?.name
        binding.tvRole.text = item.contractReviewData?.roleTypeDesc
        item.contractDraftData?.roleTypeDesc?.let {
            if (it.isNotEmpty()) binding.tvRole.text = it
        }
        item.contractReviewData?.roleTypeDesc?.let {
            if (it.isNotEmpty()) binding.tvRole.text = it
        }
        binding.tvSender.text = item.lawyerLetterData?.sender
        binding.tvReceive.text = item.lawyerLetterData?.receipter
        binding.tvMobile.text = item.lawyerLetterData?.mobile
        binding.tvArea.text = item.lawyerLetterData?.areas
        binding.tvAddress.text = item.lawyerLetterData?.address
        binding.tvUrgent.text = if (item.isUrgent == "1") "已加急" else "无"
        // The highlight colour is applied only when the record is urgent.
        if (item.isUrgent == "1") {
            binding.tvUrgent.setTextColor(getColorInt(R.color.OFE))
        }
        binding.tvTime.text = item.addTime

        item.contractReviewData?.content?.let {
            if (it.isNotEmpty()) binding.tvContract.text = it
        }
        item.contractDraftData?.content?.let {
            if (it.isNotEmpty()) binding.tvContract.text = it
        }
        item.lawyerLetterData?.content?.let {
            if (it.isNotEmpty()) binding.tvContract.text = it
        }
        item.ruleData?.content?.let {
            if (it.isNotEmpty()) binding.tvContract.text = it
        }

        // A null attachment list counts as zero, which hides the upload row.
        binding.frameUpload.visibility =
            if ((item.attachFile?.size ?: 0) > 0) View.VISIBLE else View.GONE
        // The label shows the name of the first attachment, the one a tap on it opens.
        item.attachFile?.firstOrNull()?.let {
            binding.tvUpload.text = it.fileName
        }
        mAdapter.setNewInstance(item.attachFile?.toMutableList())

        // The section heading depends on the task type; any other value leaves the heading as it
        // is.
        taskType?.let {
            when (it) {
                "1", "2" -> {
                    binding.tvContractN.text = "文书相关说明"
                }
                "3", "7", "8", "9" -> {
                    binding.tvContractN.text = "发函事宜说明"
                }
                "6" -> {
                    binding.tvContractN.text = "制度相关说明"
                }
            }
        }
    }

    private fun download(position: Int) {
        // The position indexes the record's attachment list, and the file is saved under filePath
        // using the attachment's own file name.
        viewModel.submitLiveData.value?.attachFile?.get(position)?.let {
            val savePath = "$filePath/${it.fileName}"
            // A name that resolves outside the directory, such as "../x.pdf", stops the download
            // without any message.
            if (!isInsideDirectory(File(filePath.toString()), File(savePath))) return@let
            it.filePath?.let { path ->
                contractViewModel.download(path, savePath)
            }
        }
    }

    private fun isInsideDirectory(base: File, target: File): Boolean {
        // Comparing canonical paths resolves ".." and symlinks. The trailing separator keeps a
        // sibling from matching: with base "/data/files", "/data/files2/a" fails because it does
        // not start with "/data/files/".
        val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return target.canonicalPath.startsWith(basePath)
    }
}
