/*
 * Lets the user enter rule text, optionally mark it urgent and attach either images or one
 * document, then sends it to ServiceViewModel as a string map. Uploads go through the view model,
 * and its LiveData callbacks put the returned values into fileList and switch fileType.
 * refreshFileView then shows the upload area for none, images or document. When the launch result
 * is an order, the activity opens UrgentOrderActivity and closes itself only if that screen
 * returns SUCCESS.
 */
package com.zenvobex.lawyer.ui.service.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.UriUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.file.ImageAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchRulesCheckBinding
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.entity.RulesInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.fileArray
import com.zenvobex.library.common.extension.managerStorage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class LaunchRulesActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * launchInfo may be null, and every later read of it handles null by doing nothing.
         */
        fun startActivity(context: Context, launchInfo: LaunchInfo? = null) {
            context.startActivity(Intent(context, LaunchRulesActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY_THIRD", launchInfo)
            })
        }
    }

    // Inflates the binding reflectively and sets it as the content view on first access
    private val binding: ActivityLaunchRulesCheckBinding by lazy {
        (ActivityLaunchRulesCheckBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityLaunchRulesCheckBinding).also {
            setContentView(it.root)
        }
    }

    override val viewModel by viewModels<ServiceViewModel>()

    override val needInitBasicObserver: Boolean = true

    /**
     * If UriUtils cannot map the picked Uri to a File, or nothing was picked, nothing is shown or
     * uploaded.
     */
    private val selectFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        val file = UriUtils.uri2File(it)
        if (file != null) {
            binding.frameFile.tvFileName.setText(file.name)
            // This upload has no type argument, and its result arrives through fileLiveData as the
            // document case.
            viewModel.uploadFile(file)
        }
    }

    /**
     * On grant the same chooser opens as in the already-granted path, so the user does not need to
     * tap again.
     */
    private val storageLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { grant ->
            if (grant) {
                bottomPopup.showPopupWindow()
            } else {
                toast("请允许访问您设备上的文件，否则无法使用")
            }
        }

    private val imageAdapter = ImageAdapter().apply {
        // The last list item is the add slot (the trailing "" in fileList), and tapping it opens
        // the picture picker while the list holds at most 9 entries.
        setOnItemClickListener { _, _, position ->
            if (position == itemCount - 1 && data.size <= 9) {
                choose()
            }
        }
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                fileList.let {
                    it.removeAt(position)
                    notifyItemRemoved(position)
                    // A size of 1 means only the add slot is left, so the view switches back to
                    // the empty upload state.
                    if (it.size == 1) {
                        fileType = "0"
                        refreshFileView()
                    }
                }
            }
        }
    }

    /**
     * Only a SUCCESS result from the urgent order screen closes this screen; cancelling leaves the
     * form as it was.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") {
                finish()
            }
        }

    /**
     * "0" means nothing attached, "1" images and "2" a document; refreshFileView maps each value
     * to one visible group.
     */
    private var fileType: String = "0"
    /**
     * Holds uploaded values followed by one trailing "" that serves as the add slot, so [a, b, ""]
     * means two uploads.
     */
    private val fileList = mutableListOf("")

    // 加急选择器
    private val popupTips by lazy {
        TipsPopupWindow(this) {
            if ("EXPEDITED" == it) {
                binding.ivUrgent.isSelected = true
            } else if ("EXPEDITED_PRICE" == it) {
                binding.ivUrgent.isSelected = true
                binding.tvConfirm.isVisible = false
                binding.frameBuy.isVisible = true
                launchInfo?.priceUrgent?.let {
                    binding.tvPrice.text = getString(R.string.price).appendScale(
                        1.25f,
                        it
                    )
                }
            }
        }
    }

    // 自选文档选择器
    private val bottomPopup: BottomPopupWindow by lazy {
        BottomPopupWindow(this, { choose() }, { selectFile() })
    }

    /**
     * Read from the intent on every access rather than cached.
     */
    private val launchInfo: LaunchInfo?
        get() = intent.getSerializableExtra("EXTRA_KEY_THIRD") as? LaunchInfo

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            frameUrgent.setOnClickListener {
                if (!ivUrgent.isSelected) {
                    launchInfo?.apply {
                        // While urgentTimes is above zero, a count is used; otherwise the priced
                        // prompt is shown.
                        if (urgentTimes > 0) {
                            popupTips.setContent(
                                getString(R.string.launch_urgent_count, urgentTimes),
                                "EXPEDITED"
                            ).showPopupWindow()
                        } else {
                            popupTips.setContent(
                                getString(R.string.launch_urgent_price, priceUrgent),
                                "EXPEDITED_PRICE"
                            )
                                .showPopupWindow()
                        }
                    }
                } else {
                    // Deselecting undoes the paid layout change so plain submit is offered again.
                    binding.tvConfirm.isVisible = true
                    binding.frameBuy.isVisible = false
                    ivUrgent.isSelected = !ivUrgent.isSelected
                }
            }
            frameFile.ivUpload.setOnClickListener {
                // When managerStorage returns true, the click ends here without checking
                // permission.
                if (managerStorage(this@LaunchRulesActivity)) {
                    return@setOnClickListener
                }
                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    bottomPopup.showPopupWindow()
                } else {
                    storageLauncher.launch(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }

            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    binding.tvNumber.text = "${s?.length}/300"
                }
            })
            frameFile.tvDelete.setOnClickListener {
                fileType = "0"
                // Clearing also drops the add slot; the image observer puts it back before adding
                // the next upload.
                fileList.clear()
                refreshFileView()
            }
            frameFile.rvImage.apply {
                adapter = imageAdapter
            }
            // The adapter receives fileList itself, so the later in-place edits to the list show
            // up after the notify calls.
            imageAdapter.setNewInstance(fileList)
            tvConfirm.setOnClickListener {
                submit(false)
            }
            tvConfirmUrgent.setOnClickListener {
                submit(true)
            }
        }
    }

    override fun initObserver() {
        viewModel.fileLiveData.observe(this) {
            toast("上传成功")
            // A document replaces any images: the list becomes [url, ""].
            fileType = "2"
            fileList.clear()
            fileList.add("")
            fileList.add(0, it)
            refreshFileView()
        }
        viewModel.imageLiveData.observe(this) {
            toast("上传成功")
            fileType = "1"
            // After tvDelete emptied the list, the add slot is restored first, so [] becomes [""]
            // and then [url, ""].
            if (fileList.size == 0) {
                fileList.add("")
            }
            fileList.add(0, it)
            imageAdapter.notifyDataSetChanged()
            refreshFileView()
        }
        viewModel.launchLiveData.observe(this) {
            if (it.isOrder) {
                // With no priceUrgent the order screen is not opened and nothing else happens.
                launchInfo?.priceUrgent?.let { price ->
                    launcher.launch(
                        UrgentOrderActivity.getIntent(this, price, "6", it)
                    )
                }
            } else {
                toast("发起服务成功")
                finish()
            }
        }
        viewModel.loadingLiveData.observe(this) {
            // A null value hides the progress indicator, and any other value is passed to
            // showProgress.
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }

    }

    override fun initData() {

    }

    private fun refreshFileView() {
        binding.frameFile.rvImage.isVisible = fileType == "1"
        binding.frameFile.gUploadDone.isVisible = fileType == "2"
        binding.frameFile.gUpload.isVisible = fileType == "0"
    }

    private fun selectFile() {
        selectFileLauncher.launch(fileArray())     // 获得 SAF的 Uri
    }

    private fun choose() {
        PhotoUtils.selectPicture(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first picked item is used; realPath is preferred, with path as the
                    // fallback, and the file is compressed before upload.
                    result?.get(0)?.let {
                        viewModel.uploadFile(
                            File(it.realPath ?: it.path).compress()
                            , "1"
                        )           // 获得本地的真实文件地址 Uri
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun submit(isOrder: Boolean) {
        binding.editText.text.toString().apply {
            // With empty text, the field's hint is shown as the toast and nothing is sent.
            if (isEmpty()) {
                toast(binding.editText.hint.toString())
            } else {
                // Both submit buttons get delayEnable before the request is built.
                binding.tvConfirm.delayEnable()
                binding.tvConfirmUrgent.delayEnable()
                val rulesInfo = RulesInfo(this)
                val json = Gson().toJson(rulesInfo)
                val params =
                    hashMapOf<String, String>("identify" to "6", "data" to json)
                if (binding.ivUrgent.isSelected) {
                    params["isUrgent"] = "1"
                }
                // The trailing add slot is dropped and the rest is joined with Kotlin's default ",
                // " separator, so [a, b, ""] gives "a, b"; with only the slot left, attachFile is
                // omitted.
                if (fileList.size > 1) {
                    params["attachFile"] = fileList.subList(0, fileList.size - 1)
                        .joinToString { it }
                }
                // isOrder is true only from the urgent buy button, and it decides how
                // launchLiveData is handled.
                viewModel.launchService(params, isOrder)
            }
        }
    }
}
