/*
 * Gathers sender, receiver, phone, region, street address and body text for a letter request, can
 * attach uploaded images or one document, and sends everything through
 * ServiceViewModel.launchService. Callers enter through the companion startActivity, whose
 * identify extra is read back and sent as the "identify" parameter. MineViewModel supplies area
 * data for a three-level picker. Uploads go through viewModel.uploadFile; their results come back
 * on fileLiveData or imageLiveData, which rewrite fileList and fileType before refreshFileView
 * switches the visible attachment section. The same fileList object is handed to imageAdapter, so
 * changes to it show in the list once the adapter is notified.
 */
package com.zenvobex.lawyer.ui.service.launch

import com.zenvobex.lawyer.common.base.BaseActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.UriUtils
import com.contrarywind.interfaces.IPickerViewData
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.file.ImageAdapter
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchLetterBinding
import com.zenvobex.lawyer.entity.LetterInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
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
import razerdp.util.KeyboardUtils

/**
 * 发起律师函
 */
@AndroidEntryPoint
class LaunchLetterActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: ServiceViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()

    /**
     * The first access inflates the layout and also calls setContentView, so the first use in
     * initUI is what puts the layout on screen.
     */
    private val binding: ActivityLaunchLetterBinding by lazy {
        val binding = ActivityLaunchLetterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }

    companion object {
        /**
         * Without an argument the extra is "7"; singleTop() sets the launch flags before the extra
         * is added.
         */
        fun startActivity(context: Context, identify: String? = "7") {
            val intent = Intent(context, LaunchLetterActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY_SECOND", identify)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the current intent on each access; null if the extra is missing.
     */
    private val identify: String?
        get() = intent?.getStringExtra("EXTRA_KEY_SECOND")

    /**
     * The picked URI is turned into a File; if that fails, nothing is shown or uploaded.
     */
    private val selectFileLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            val file = UriUtils.uri2File(it)
            if (file != null) {
                binding.frameFile.tvFileName.text = file.name
                viewModel.uploadFile(file)
            }
        }

    /**
     * On grant the same chooser popup opens as when the permission was already held; on denial
     * only a toast is shown.
     */
    private val storageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                bottomPopup.showPopupWindow()
            } else {
                toast("请允许访问您设备上的文件，否则无法使用")
            }
        }

    private val bottomPopup by lazy {
        // The first callback picks an image through choose(); the second opens the document picker
        // through selectFile().
        BottomPopupWindow(this, { choose() }, { selectFile() })
    }

    private val imageAdapter = ImageAdapter().apply {
        // The last row holds the trailing empty placeholder, so tapping it opens the image picker
        // while the adapter holds at most 9 entries.
        setOnItemClickListener { adapter, view, position ->
            if (position == itemCount - 1 && adapter.data.size <= 9) {
                choose()
            }
        }

        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDelete -> {
                    // fileList is the adapter's own data list, so removing here plus
                    // notifyItemRemoved keeps both in step.
                    fileList.removeAt(position)
                    notifyItemRemoved(position)
                    // A size of 1 means only the placeholder is left, so the attachment state goes
                    // back to "no file".
                    if (fileList.size == 1) {
                        fileType = "0"
                        refreshFileView()
                    }
                }
            }
        }
    }

    private var fileType: String = "0"  //0无文件 1图片 2 文件
    private var areas: String? = null
    /**
     * Starts with one empty entry that stays at the end as the add tile; uploaded items are
     * inserted at index 0, ahead of it.
     */
    private val fileList = mutableListOf("")

    /**
     * 地区选择
     */
    private val areaOption: OptionsPickerView<IPickerViewData> by lazy {
        // The three indices walk the nested area tree: options 0, 2, 1 take province 0, its child
        // 2, then that child's child 1, and join their titles as "P/C/A".
        OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            mineViewModel.areaListLiveData.value?.let {
                val info1 = it[options1]
                val info2 = info1.children[options2]
                val info3 = info2.children[options3]
                areas = info1.title + "/" + info2.title + "/" + info3.title
                binding.tvAddress.text = areas
            }
        })
            .setTitleText("选择地区")
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setCancelColor(ContextCompat.getColor(this, R.color.B99))
            .setSubmitColor(ContextCompat.getColor(this, R.color.BL37))
            .build()
    }

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // Only the identify values "8" and "9" change the title; any other value keeps the
        // layout's title.
        if (identify == "8" || identify == "9") {
            binding.titleBar.setTitleContent(getString(R.string.service_start_debt))
        }

        binding.frameAddress.setOnClickListener {
            KeyboardUtils.close(this)
            // If the area list hasn't loaded yet, the tap reloads it instead of opening an empty
            // picker.
            if (mineViewModel.areaListLiveData.value != null) {
                areaOption.show()
            } else {
                toast(R.string.load_data)
                mineViewModel.getAreaList()
            }
        }

        binding.frameFile.ivUpload.setOnClickListener {
            // When managerStorage returns true, the tap stops here and neither the permission
            // check nor the popup runs.
            if (managerStorage(this)) {
                return@setOnClickListener
            }
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 有读写权限
                bottomPopup.showPopupWindow()
            } else {
                // 没有读写权限,去申请
                storageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, e.g. "42/300"; the length limit itself is
                // not enforced here.
                binding.tvNumber.text = "${s?.length}/300"
            }
        })

        binding.frameFile.tvDelete.setOnClickListener {
            // Clears the list completely, placeholder included; the image observer puts the
            // placeholder back if it finds the list empty.
            fileType = "0"
            fileList.clear()
            refreshFileView()
        }

        binding.frameFile.rvImage.adapter = imageAdapter
        // The adapter receives fileList itself rather than a copy of it.
        imageAdapter.setNewInstance(fileList)

        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
        mineViewModel.getAreaList()
    }

    override fun initObserver() {

        // A document result replaces any earlier attachments, leaving the list as [path, ""].
        viewModel.fileLiveData.observe(this) {
            toast("上传成功")
            fileType = "2"
            fileList.clear()
            fileList.add("")
            fileList.add(0, it)
            refreshFileView()
        }

        viewModel.imageLiveData.observe(this) {
            toast("上传成功")
            fileType = "1"
            // Adds the placeholder back after a full clear, so the new image is inserted ahead of
            // it.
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

        mineViewModel.areaUIListLiveData.observe(this) {
            // Three parallel lists at the province, city and area levels; the selection callback
            // still reads titles from areaListLiveData.
            areaOption.setPicker(
                it.provinceUIList,
                it.cityUIList,
                it.areaUIList
            )
        }

        viewModel.loadingLiveData.observe(this) {
            // A null value hides the progress dialog; any other value is passed to showProgress.
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }
    }

    private fun refreshFileView() {
        // Exactly one section is visible for each fileType: "1" shows the image list, "2" shows
        // the uploaded-document group, and "0" shows the upload prompt.
        binding.frameFile.rvImage.isGone = fileType != "1"
        binding.frameFile.gUploadDone.isGone = fileType != "2"
        binding.frameFile.gUpload.isVisible = fileType == "0"
    }

    private fun selectFile() {
        selectFileLauncher.launch(fileArray())
    }


    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {

            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used; realPath is preferred, with path as the
                // fallback.
                result?.get(0)?.run {
                    val file = File(realPath ?: path)
                    // Images are compressed before upload, and "1" is passed to uploadFile as a
                    // second argument.
                    viewModel.uploadFile(file.compress(), "1")
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun submit() {
        // Fields are checked in screen order and the first failure toasts and returns, so at most
        // one message appears for each tap.
        val senderName = binding.etSender.text.toString()
        if (senderName.isEmpty()) {
            toast("${binding.etSender.hint}发函人")
            return
        }
        val receiveName = binding.etReceive.text.toString()
        if (receiveName.isEmpty()) {
            toast("${binding.etReceive.hint}收函人")
            return
        }
        val mobile = binding.etMobile.text.toString()
        if (mobile.isEmpty()) {
            toast("${binding.etMobile.hint}${getString(R.string.contact_mobile)}")
            return
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            toast("请输入正确的手机号码")
            return
        }

        if (areas.isNullOrEmpty()) {
            toast("请选择地址")
            return
        }

        val detail = binding.etAddressDetail.text.toString()
        if (detail.isEmpty()) {
            toast("${getString(R.string.input_hint)}${binding.etAddressDetail.hint}")
            return
        }
        val content = binding.editText.text.toString()
        if (content.isEmpty()) {
            toast(binding.editText.hint.toString())
            return
        }

        // Called only once every check has passed, so the button is re-enabled on a later tap
        // after a validation failure.
        binding.tvConfirm.delayEnable()

        // All text fields are packed into one JSON string sent under "data"; attachments travel
        // apart from it.
        val json = Gson().toJson(
            LetterInfo(
                senderName,
                receiveName,
                mobile,
                areas,
                detail,
                content
            )
        )

        val params = hashMapOf(
            "identify" to identify,
            "data" to json
        )

        // Drops the trailing placeholder and joins the rest with ", ": ["a", "b", ""] gives "a,
        // b". A list with only the placeholder, or an empty list, sends no attachFile key.
        if (fileList.size > 1) {
            params["attachFile"] = fileList.subList(0, fileList.size - 1).joinToString { it }
        }
        viewModel.launchService(params as Map<String, String>)
    }
}
