/*
 * Lets the user attach either images or a single document, then submits a service launch request
 * through ServiceViewModel. Tapping upload checks storage access, then shows a bottom popup that
 * opens either the image picker or the document picker, and the picked file is uploaded through
 * the view model. The upload observers rebuild fileList and set fileType, and refreshFileView
 * shows the view group that matches that type. submit sends the uploaded paths as "attachFile" and
 * finishes the screen once the launch succeeds.
 */
package com.zenvobex.lawyer.ui.service.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.UriUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.file.ImageAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchContractPolicyBinding
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.fileArray
import com.zenvobex.library.common.extension.managerStorage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class LaunchPolicyActivity : BaseActivity(), ViewModelDelegate {
    companion object {
        /**
         * The info is stored as a serializable extra that launchInfo reads back; without it the
         * tip text shows nothing.
         */
        fun startActivity(context: Context, info: LaunchInfo? = null) {
            val intent = Intent(context, LaunchPolicyActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY_SECOND", info)
            context.startActivity(intent)
        }
    }

    // Inflates the layout and sets it as content view on first access
    private val binding by lazy {
        ActivityLaunchContractPolicyBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override val needInitBasicObserver: Boolean
        get() = true
    override val viewModel: ServiceViewModel by viewModels()
    /**
     * The first callback opens the image picker and the second opens the document picker.
     */
    private val bottomPopup by lazy { BottomPopupWindow(this, { choose() }, { selectFile() }) }
    /**
     * If uri2File returns null nothing changes; otherwise the name is shown and the file is
     * uploaded without the "1" type argument that choose passes.
     */
    private val selectFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { it ->
            it?.also { uri ->
                val file = UriUtils.uri2File(uri)
                file?.also {
                    binding.frameFile.tvFileName.text = it.name
                    viewModel.uploadFile(it)
                }
            }
        }
    /**
     * On a grant the popup opens at once; on a denial only a toast is shown.
     */
    private val storageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                bottomPopup.showPopupWindow()
            } else toast("请允许访问您设备上的文件，否则无法使用")
        }
    private val imageAdapter = ImageAdapter().apply {
        // Only the last cell, the placeholder, opens the picker. At 9 entries (8 images plus the
        // placeholder) picking is allowed; at 10 it stops, so at most 9 images are kept.
        setOnItemClickListener { _, _, position ->
            if (position == itemCount - 1 && data.size <= 9) {
                choose()
            }
        }
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // This relies on the adapter holding the same list that initUI passed to
                // setNewInstance.
                fileList.removeAt(position)
                notifyItemRemoved(position)
                // Once only the placeholder is left, the screen returns to the empty upload state.
                if (fileList.size == 1) {
                    fileType = "0"
                    refreshFileView()
                }
            }
        }
    }

    // "0": nothing uploaded, "1": images, "2": document
    private var fileType = "0"

    // Uploaded paths followed by an empty placeholder entry for the add button
    private val fileList = mutableListOf("")
    /**
     * The extra is read from the intent on every access, and a missing or mistyped extra gives
     * null.
     */
    private val launchInfo: LaunchInfo?
        get() = intent?.getSerializableExtra("EXTRA_KEY_SECOND") as? LaunchInfo

    override fun initData() {
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvTips.text = launchInfo?.launchServiceTip

        binding.frameFile.ivUpload.setOnClickListener {
            // When managerStorage returns true, the click stops here.
            if (managerStorage(this)) return@setOnClickListener
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                bottomPopup.showPopupWindow()
            } else {
                storageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // This also removes the placeholder; imageLiveData adds it back when the list is empty.
        binding.frameFile.tvDelete.setOnClickListener {
            fileType = "0"
            fileList.clear()
            refreshFileView()
        }

        binding.frameFile.rvImage.adapter = imageAdapter
        imageAdapter.setNewInstance(fileList)

        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    override fun initObserver() {
        // A document replaces all earlier uploads, so the list becomes [path, ""].
        viewModel.fileLiveData.observe(this) {
            toast("上传成功")
            fileType = "2"
            fileList.clear()
            fileList.add("")
            fileList.add(0, it)
            refreshFileView()
        }

        // Each image is put at the front and the placeholder stays last, for example ["a",""] plus
        // "b" gives ["b","a",""].
        viewModel.imageLiveData.observe(this) {
            toast("上传成功")
            fileType = "1"
            if (fileList.size == 0) {
                fileList.add("")
            }
            fileList.add(0, it)
            imageAdapter.notifyDataSetChanged()
            refreshFileView()
        }

        viewModel.launchLiveData.observe(this) {
            toast("发起服务成功")
            finish()
        }

        // A null value hides the progress; any other value is shown as its message.
        viewModel.loadingLiveData.observe(this) {
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }
    }

    /**
     * Each fileType value shows exactly one of the three groups.
     */
    private fun refreshFileView() {
        binding.frameFile.rvImage.isVisible = fileType == "1"
        binding.frameFile.gUploadDone.isVisible = fileType == "2"
        binding.frameFile.gUpload.isVisible = fileType == "0"
    }

    private fun selectFile() {
        selectFileLauncher.launch(fileArray())
    }

    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first selected item is uploaded, using its real path when present.
                result?.get(0)?.also {
                    viewModel.uploadFile(
                        File(it.realPath ?: it.path).compress(),
                        "1"
                    )
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun submit(isOrder: Boolean = false) {
        // A size of 0 or 1 means nothing has been uploaded beyond the placeholder.
        if (fileList.size <= 1) {
            toast("请上传公司章程")
            return
        }
        val customerData = hashMapOf<String, String>()
        customerData["identify"] = "10"
        if (fileList.size > 1) {
            // The sublist drops the trailing placeholder, and joinToString uses ", ", so
            // ["b","a",""] becomes "b, a".
            customerData["attachFile"] =
                fileList.subList(0, fileList.size - 1).joinToString { it }
        }

        binding.tvConfirm.delayEnable()
        viewModel.launchService(customerData, isOrder)
    }
}
