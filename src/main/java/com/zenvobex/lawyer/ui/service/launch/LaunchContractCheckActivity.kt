/*
 * Collects a contract or document review request: the user's role, a description of up to 300
 * characters, uploaded images or one document, and an optional urgent flag. The service type and
 * LaunchInfo come from the launch intent. Both kinds of upload go through ServiceViewModel, and
 * its live data writes the returned paths into fileList. fileList also backs the image grid and
 * always ends with an empty add placeholder once something has been uploaded. submit() checks the
 * inputs, builds a string map and calls launchService. An urgent paid request then goes on to
 * UrgentOrderActivity, and this screen finishes when that screen reports success.
 */
package com.zenvobex.lawyer.ui.service.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.UriUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.file.ImageAdapter
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchContractCheckBinding
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.entity.ReviewInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.popup.PickerPopupWindow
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
import com.zenvobex.library.entity.OptionInfo
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class LaunchContractCheckActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * Adds singleTop to the intent, so the launch goes through singleTop() before the type and
         * the optional LaunchInfo are attached as extras.
         */
        fun startActivity(context: Context, type: String, launchInfo: LaunchInfo? = null) {
            context.startActivity(Intent(context, LaunchContractCheckActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY_SECOND", type)
                putExtra("EXTRA_KEY_THIRD", launchInfo)
            })
        }
    }

    /**
     * Reads the intent on every access rather than caching. The value "4" selects the contract
     * layout, and any other value selects document review.
     */
    private val type: String?
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")
    private val launchInfo: LaunchInfo?
        get() = intent.getSerializableExtra("EXTRA_KEY_THIRD") as? LaunchInfo

    override val viewModel by viewModels<ServiceViewModel>()

    override val needInitBasicObserver = true

    /**
     * Inflating also calls setContentView, so the first access to binding, in initUI, is what puts
     * the layout on screen.
     */
    private val binding by lazy {
        ActivityLaunchContractCheckBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var roleId: Int? = null
    private var fileType = "0" //0:最开始 1:上传图片 2:上传文件
    /**
     * Starts as a single "" entry, the trailing add-image placeholder. Uploaded paths are inserted
     * in front of it.
     */
    private val fileList = mutableListOf("")

    /**
     * The key passed to setContent comes back in this callback. "EXPEDITED" only marks the request
     * urgent. "EXPEDITED_PRICE" also swaps the plain confirm button for the paid buy frame.
     */
    private val popupTips: TipsPopupWindow by lazy {
        TipsPopupWindow(this) {
            when (it) {
                "EXPEDITED" -> {
                    binding.ivUrgent.isSelected = true
                }

                "EXPEDITED_PRICE" -> {
                    binding.ivUrgent.isSelected = true

                    binding.tvConfirm.visibility = View.GONE
                    binding.frameBuy.visibility = View.VISIBLE
                    // The price text is shown only when LaunchInfo carries an urgent price.
                    // Otherwise the buy frame stays with its previous text.
                    launchInfo?.priceUrgent?.let {
                        binding.tvPrice.text = getString(R.string.price).appendScale(1.25f, it)
                    }
                }
            }
        }
    }

    private val pickerPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            val info = it as? OptionInfo
            binding.tvRole.text = info?.content
            // roleId stays null until an option is picked, and submit() refuses to run while it is
            // null.
            roleId = info?.id
        }
    }

    private val bottomPopup: BottomPopupWindow by lazy {
        BottomPopupWindow(this, { choose() }, { selectFile() })
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Closes this screen only when the order screen returns EXTRA_KEY equal to "SUCCESS".
            // Any other result leaves the form as it is.
            if (it.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") {
                finish()
            }
        }

    private val selectFileLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) {
        // Only a URI that converts to a File is used. The document name is shown at once, before
        // the upload finishes.
        UriUtils.uri2File(it)?.let { file ->
            binding.frameFile.tvFileName.text = file.name
            viewModel.uploadFile(file)
        }
    }

    private val storageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                bottomPopup.showPopupWindow()
            } else {
                toast("请允许访问您设备上的文件，否则无法使用")
            }
        }

    private val imageAdapter = ImageAdapter().apply {
        setOnItemClickListener { _, _, i ->
            when (i) {
                itemCount - 1 -> {
                    // The last item is the add placeholder, and data.size includes it. With 8
                    // images the size is 9, so picking is allowed. With 9 images the size is 10,
                    // so it is blocked, which caps the grid at 9 images.
                    if (data.size <= 9) choose()
                }
            }
        }

        setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ivDelete -> {
                    // Removes the entry in both fileList and the adapter's view. This relies on
                    // the adapter reading fileList, which it received through setNewInstance.
                    fileList.removeAt(i)
                    notifyItemRemoved(i)

                    // Once only the placeholder remains, the screen returns to state "0" and shows
                    // the initial upload prompt again.
                    if (fileList.size == 1) {
                        fileType = "0"
                        refreshFileView()
                    }
                }
            }
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            // Type "4" keeps the contract texts from the layout. Other types switch the texts to
            // document review and hide the urgent option entirely.
            when (type) {
                "4" -> {

                }
                else -> {
                    titleBar.setTitleContent(getString(R.string.service_start_document_check))

                    tvContractN.text = "文书相关说明"
                    editText.hint = "请描述文书背景或告知律师相关事宜"

                    tvUploadN.text = "上传文书"

                    frameUrgent.visibility = View.GONE
                }
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 300, for example 12 typed characters gives
                    // "12/300".
                    binding.tvNumber.text = "${s?.length}/300"
                }
            })

            frameRole.setOnClickListener {
                // The role options are rebuilt from contract_role.json on every tap before the
                // picker opens.
                pickerPopupWindow.setData(
                    R.string.my_role,
                    viewModel.getOptionList(
                        this@LaunchContractCheckActivity,
                        "contract_role.json"
                    )
                )
                pickerPopupWindow.showPopupWindow()
            }

            frameUrgent.setOnClickListener {
                // Selecting urgent goes through a confirmation popup. It shows the remaining free
                // count when urgentTimes > 0 and the urgent price otherwise. Nothing happens when
                // LaunchInfo is absent.
                if (!ivUrgent.isSelected) {
                    launchInfo?.let {
                        if (it.urgentTimes > 0) {
                            popupTips.setContent(
                                getString(R.string.launch_urgent_count, it.urgentTimes),
                                "EXPEDITED"
                            ).showPopupWindow()
                        } else {
                            popupTips.setContent(
                                getString(
                                    R.string.launch_urgent_price,
                                    it.priceUrgent
                                ), "EXPEDITED_PRICE"
                            ).showPopupWindow()
                        }
                    }
                } else {
                    // Deselecting restores the normal confirm button.
                    binding.tvConfirm.visibility = View.VISIBLE
                    binding.frameBuy.visibility = View.GONE

                    binding.ivUrgent.isSelected = !binding.ivUrgent.isSelected
                }
            }

            frameFile.ivUpload.setOnClickListener {
                // When managerStorage returns true the tap does nothing more. Otherwise the picker
                // popup opens after READ_EXTERNAL_STORAGE is granted.
                if (managerStorage(this@LaunchContractCheckActivity)) {
                    return@setOnClickListener
                } else {
                    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        bottomPopup.showPopupWindow()
                    } else {
                        storageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
            }

            frameFile.tvDelete.setOnClickListener {
                fileType = "0"

                // This empties the list completely, placeholder included. The image observer
                // re-adds the placeholder when the list is empty.
                fileList.clear()
                refreshFileView()
            }

            frameFile.rvImage.adapter = imageAdapter
            imageAdapter.setNewInstance(fileList)

            tvConfirm.setOnClickListener {
                submit()
            }

            tvConfirmUrgent.setOnClickListener {
                submit(true)
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
        viewModel.fileLiveData.observe(this) {
            toast("上传成功")

            // A document upload replaces everything. The list becomes [path, ""], so only one
            // document is ever attached.
            fileType = "2"

            fileList.clear()
            fileList.add("")
            fileList.add(0, it)

            refreshFileView()
        }

        viewModel.imageLiveData.observe(this) {
            toast("上传成功")

            fileType = "1"

            if (fileList.size == 0) {
                fileList.add("")
            }
            // Inserting at index 0 keeps the placeholder last, for example ["", ] becomes [b, a,
            // ""] after two uploads.
            fileList.add(0, it)
            imageAdapter.notifyDataSetChanged()

            refreshFileView()
        }

        viewModel.launchLiveData.observe(this) {
            // An urgent paid request opens UrgentOrderActivity with the urgent price and type "4",
            // and launcher handles its result. When LaunchInfo has no urgent price, nothing is
            // opened.
            if (it.isOrder) {
                launchInfo?.priceUrgent?.let { price ->
                    launcher.launch(UrgentOrderActivity.getIntent(this, price, "4", it))
                }
            } else {
                toast("发起服务成功")
                finish()
            }
        }

        viewModel.loadingLiveData.observe(this) {
            // A null message hides the progress indicator, and any other value shows it with that
            // text.
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }
    }

    private fun refreshFileView() {
        // Exactly one of the three upload views is visible, chosen by fileType.
        binding.frameFile.rvImage.isVisible = fileType == "1"
        binding.frameFile.gUploadDone.isVisible = fileType == "2"
        binding.frameFile.gUpload.isVisible = fileType == "0"
    }

    private fun selectFile() {
        selectFileLauncher.launch(fileArray())
    }

    private fun choose() {
        PhotoUtils.selectPicture(
            this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result != null) {
                        // Only the first picked item is used. It is compressed before upload and
                        // sent with "1", unlike the document picker's call.
                        result[0]?.let {
                            viewModel.uploadFile(
                                File(it.realPath ?: it.path).compress(),
                                "1"
                            )
                        }
                    }
                }

                override fun onCancel() {

                }
            }
        )
    }

    /**
     * Checks run in order: role, then description, then at least one upload. Each failure shows a
     * toast and stops, and a list holding only the placeholder counts as empty.
     */
    private fun submit(isOrder: Boolean = false) {
        if (roleId == null) {
            toast("请选择我方角色")
            return
        }

        val desString = binding.editText.text.toString()
        if (desString.isEmpty()) {
            toast(binding.editText.hint.toString())
            return
        }

        if (fileList.size <= 1) {
            // The message wording depends on whether type is "4".
            toast("请上传${if (type == "4") "合同" else "文书"}")
            return
        }

        val reviewInfo =
            Gson().toJson(ReviewInfo(roleId, desString))

        val map = hashMapOf("identify" to type, "data" to reviewInfo)

        // the last entry is the "add" placeholder and is not uploaded
        if (fileList.size > 1) {
            val result = fileList.subList(0, fileList.size - 1)
            // joinToString uses its default ", " separator, so [a, b, ""] is sent as "a, b".
            map["attachFile"] = result.joinToString { it }
        }
        if (binding.ivUrgent.isSelected) {
            // isUrgent is added only when selected. Otherwise the key is absent rather than "0".
            map["isUrgent"] = "1"
        }

        // Both confirm buttons go through delayEnable before the request is sent.
        binding.tvConfirm.delayEnable()
        binding.tvConfirmUrgent.delayEnable()
        viewModel.launchService(map as Map<String, String>, isOrder)
    }
}
