/*
 * Shows the user's own appeal. initData requests the appeal details, and the observer fills the
 * text fields, the attachment label and an image grid from them. Tapping a grid image opens a
 * full-screen viewer over all the files; a long press there opens a popup whose callback calls
 * download, which asks ContractViewModel to save the file. When that view model reports the saved
 * path, a toast is shown and a media scan runs. Back first closes the viewer if it is open.
 */
package com.zenvobex.lawyer.ui.mine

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
import com.zenvobex.lawyer.databinding.ActivityMyAppealBinding
import com.zenvobex.lawyer.entity.AppealInfo
import com.zenvobex.lawyer.entity.CheckFile
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.popup.PicturePopupWindow
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.filePath
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.watcher.GlideImageWatcherLoader
import com.zenvobex.library.common.widget.watcher.ImageWatcherHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAppealActivity : BaseActivity(), ViewModelDelegate {
    /**
     * The first access inflates the layout and installs it as the content view, so any access to
     * binding installs the layout.
     */
    private val binding: ActivityMyAppealBinding by lazy {
        ActivityMyAppealBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    override val viewModel: ServiceViewModel by viewModels()
    private val contractViewModel: ContractViewModel by viewModels()

    private var imageHelper: ImageWatcherHelper? = null
    /**
     * Each row hides its delete button and loads the file path as a cropped image.
     */
    private val mAdapter =
        object : BaseQuickAdapter<CheckFile, BaseViewHolder>(R.layout.item_picture_feedback) {
            override fun convert(holder: BaseViewHolder, item: CheckFile) {
                holder.setGone(R.id.ivDelete, true)
                    .getView<ImageView>(R.id.ivPhoto)
                    .loadCropImage(item.filePath)
            }
        }
    private val picturePopupWindow: PicturePopupWindow by lazy {
        PicturePopupWindow(this) {
            download(it)
        }
    }

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = mAdapter
        // The Uri list is built from every item in adapter order, so viewer indices match grid
        // positions.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val originUrlList = mutableListOf<Uri>()
            adapter.data.forEachIndexed { _, checkFile ->
                originUrlList.add(Uri.parse((checkFile as CheckFile).filePath))
            }
            val ivImage1 = view.findViewById<ImageView>(R.id.ivPhoto)
            // The viewer helper is created on the first tap and reused for later taps.
            if (imageHelper == null) {
                imageHelper = ImageWatcherHelper.with(this, GlideImageWatcherLoader())
                // The long-pressed viewer position goes to the popup through setData, so its
                // callback can pass a position into download.
                imageHelper?.setOnPictureLongPressListener { imageView, uri, position ->
                    picturePopupWindow.setData(position).showPopupWindow()
                }
            }
            // Only the tapped position is mapped to its ImageView in the SparseArray; the other
            // positions have no source view.
            imageHelper?.show(ivImage1, SparseArray<ImageView>(originUrlList.size).apply {
                put(position, ivImage1)
            }, originUrlList)
        }
        binding.tvUpload.setOnClickListener {
            viewModel.appealLiveData.value?.let {
                val appealFiles = it.appealFiles
                // Only the first appeal file is opened. A null or empty list makes the tap do
                // nothing.
                if (appealFiles != null && appealFiles.isNotEmpty()) {
                    val docInfo = ServiceDocInfo(
                        fileName = appealFiles[0].fileName,
                        docPath = appealFiles[0].filePath
                    )
                    startActivity(WebDownloadActivity.getIntent(this, docInfo))
                }
            }
        }
        binding.ivUpload.setOnClickListener {
            // The icon reuses the label's click handling.
            binding.tvUpload.performClick()
        }
    }

    override fun initData() {
        viewModel.getAppealDetail()
    }

    override fun initObserver() {
        viewModel.appealLiveData.observe(this) {
            fillUI(it)
        }
        contractViewModel.messageLiveData.observe(this) {
            // Null or blank messages are not shown.
            if (!it.isNullOrBlank()) {
                showMessage(it)
            }
        }
        contractViewModel.fileLiveData.observe(this) {
            toast("已经保存到相册")
            // The saved file's path is scanned, so media apps can list the new file.
            MediaScannerConnection.scanFile(context, arrayOf(it), null, null)
        }
    }


    override fun onBackPressed() {
        // When the viewer handles the back press, the activity stays open.
        if (imageHelper?.handleBackPressed() == true) return
        super.onBackPressed()
    }

    private fun fillUI(item: AppealInfo) {
        binding.fileType = item.fileType
        binding.tvRole.text = item.userTypeDesc
        binding.tvType.text = item.consultDirectionDesc
        binding.tvName.text = item.userName
        binding.tvDesc.text = item.content
        // A null list counts as size 0, so the frame is shown only for a non-empty list.
        binding.frameUpload.visibility =
            if ((item.appealFiles?.size ?: 0) > 0) View.VISIBLE else View.GONE
        // The label holds the first file's name, the file that a tap opens.
        item.appealFiles?.firstOrNull()?.let {
            binding.tvUpload.text = it.fileName
        }
        // The grid gets a new list copied from the appeal files, so the adapter and the appeal
        // info hold separate lists.
        mAdapter.setNewInstance(item.appealFiles?.toMutableList())
    }


    companion object {
        fun startActivity(context: Context) {
            Intent(context, MyAppealActivity::class.java).run {
                context.startActivity(singleTop())
            }
        }
    }

    /**
     * Does nothing when there is no appeal info, no appeal file list, or the entry's path is null.
     */
    fun download(position: Int){
        // The position indexes the appeal's file list, the same list the grid shows.
        val file = viewModel.appealLiveData.value?.appealFiles?.get(position)
        if (file != null) {
            // The save path joins the filePath extension value and the file name. For a file named
            // a.jpg it becomes "<filePath>/a.jpg".
            val savePath = "$filePath/${file.fileName}"
            val url = file.filePath
            if (url != null) {
                contractViewModel.download(url, savePath)
            }
        }
    }
}
