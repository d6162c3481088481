/*
 * Collects an appeal from the user (a role, a direction that depends on the role, a name, a
 * description and optional attachments) and submits it through HomeViewModel.saveAppeal.
 * Attachments are uploaded one at a time through ServiceViewModel as soon as they are picked, and
 * the observers store the returned values in fileList. fileType records which attachment mode is
 * active: "0" means none, "1" means images and "2" means a single document. refreshFileView must
 * run after every change to fileType so the matching views are shown. A successful save opens a
 * tip popup, and its confirm button returns RESULT_OK to the caller and closes the screen.
 */
package com.zenvobex.lawyer.ui.home.appeal

import com.zenvobex.lawyer.common.base.BaseActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.UriUtils
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.UserInfoEvent
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.appendColor
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.fileArray
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.managerStorage
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.zenvobex.library.entity.OptionInfo
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.file.ImageAdapter
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityAppealBinding
import com.zenvobex.lawyer.entity.TargetInfo
import com.zenvobex.lawyer.popup.BottomPopupWindow
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.vm.HomeViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AppealActivity : BaseActivity(), ViewModelDelegate {

    /**
     * The first access inflates the layout and sets it as the content view, so any use of binding
     * also attaches the views.
     */
    private val binding by lazy {
        ActivityAppealBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * The document picker hands back a Uri, which is converted to a File. If the Uri is cancelled
     * or cannot be converted, nothing happens; otherwise the file name is shown at once, before
     * its upload finishes.
     */
    private val selectFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        val file = UriUtils.uri2File(uri)
        if (file != null) {
            binding.frameFile.tvFileName.text = file.name
            serviceViewModel.uploadFile(file)
        }
    }


    override val viewModel: HomeViewModel by viewModels()
    private val serviceViewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * Both callbacks come from the bottom popup: the first picks a picture, the second picks a
     * document.
     */
    private val bottomPopup: BottomPopupWindow by lazy {
        BottomPopupWindow(this, { choose() }, { selectFile() })
    }


    override fun initUI(savedInstanceState: Bundle?) {
        val msg = getString(R.string.appeal_material).appendColor(getColorInt(R.color.B99), 0.8f, getString(R.string.appeal_material_tips))
        binding.tvMaterial.text = msg

        binding.frameRole.setOnClickListener {
            // The role options come from a bundled JSON asset, and the chosen OptionInfo.id
            // becomes typeId through typePopupWindow.
            typePopupWindow.setData(R.string.reverse_type, viewModel.getOptionList(this, "contract_type.json"))
            typePopupWindow.showPopupWindow()
        }
        binding.frameDirection.setOnClickListener {
            // Only roles 1 and 2 have direction lists. Role 2 uses the company directions and
            // every other role uses the person directions; if the list is null, the popup keeps
            // whatever data it last held.
            if (typeId != 1 && typeId != 2 ) {
                toast("请先选择角色")
                return@setOnClickListener
            }
            if (typeId == 2)
                viewModel.targetLiveData.value?.companyConsultDirection?.let {
                    targetPopupWindow.setData(R.string.benefit_type, it)
                }
            else
                viewModel.targetLiveData.value?.personConsultDirection?.let {
                    targetPopupWindow.setData(R.string.benefit_type, it)
                }
            targetPopupWindow.showPopupWindow()
        }
        binding.tvConfirm.setOnClickListener {
            submit()
        }
        binding.frameFile.ivUpload.setOnClickListener {
            // When managerStorage returns true, the click stops here and no picker or permission
            // request is shown.
            if (managerStorage(this)) return@setOnClickListener
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                bottomPopup.showPopupWindow()
            else
                storageLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a limit of 300, for example "42/300". A null
                // Editable would print "null/300".
                binding.tvNumber.text = "${s?.length}/300"
            }
        })

        binding.frameFile.tvDelete.setOnClickListener {
            // Clearing also drops the trailing placeholder. The image observer re-adds it when it
            // finds the list empty.
            fileType = "0"
            fileList.clear()
            refreshFileView()
        }
        binding.frameFile.rvImage.adapter = imageAdapter
        imageAdapter.setNewInstance(fileList)
    }

    override fun initObserver() {
        viewModel.appealLiveData.observe(this) {
            // Shown only after a successful save. The popup cannot be dismissed by tapping
            // outside, so its button is the only way to leave.
            tipPopup.setContent("提交成功，评估完成后会有专人与您联系，请保持电话畅通", "TYPE_APPEAL").showPopupWindow()
        }
        serviceViewModel.fileLiveData.observe(this) {
            // A document replaces every earlier attachment. For example, an upload returning "d"
            // leaves fileList as ["d", ""].
            toast("上传成功")
            fileType = "2"
            fileList.clear()
            fileList.add("")
            fileList.add(0, it)
            refreshFileView()
        }
        serviceViewModel.imageLiveData.observe(this) {
            toast("上传成功")
            fileType = "1"
            if (fileList.size == 0) {
                fileList.add("")
            }
            // Each new image goes to the front, so the newest shows first and the placeholder
            // stays last. For example, ["a", ""] becomes ["b", "a", ""].
            fileList.add(0, it)
            imageAdapter.notifyDataSetChanged()
            refreshFileView()
        }
        serviceViewModel.loadingLiveData.observe(this) {
            // A null value means loading has finished. Any other value is passed to showProgress.
            if (it == null) hideProgress() else showProgress(it)
        }
    }

    override fun initData() {
        viewModel.getDirection()
    }

    /**
     * Only "0", "1" and "2" are handled; refreshFileView reads it.
     */
    var fileType = "0"

    // The last entry is always the empty "add" placeholder
    private val fileList = mutableListOf("")

    private fun refreshFileView() {
        binding.frameFile.run {
            // At most one group is visible for the three handled values. With "1", only the image
            // list shows.
            rvImage.visibility = if (fileType != "1") View.GONE else View.VISIBLE
            gUploadDone.visibility = if (fileType != "2") View.GONE else View.VISIBLE
            gUpload.visibility = if (fileType == "0") View.VISIBLE else View.GONE
        }
    }

    private fun selectFile() {
        selectFileLauncher.launch(fileArray())
    }

    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used. It is compressed and uploaded with type "1";
                // realPath is preferred when present, with path as the fallback.
                result?.get(0)?.also { file ->
                    serviceViewModel.uploadFile(File(file.realPath ?: file.path).compress(), "1")
                }
            }

            override fun onCancel() {}
        })
    }

    private val imageAdapter by lazy {
        ImageAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (position == itemCount - 1 && data.size <= 9) choose()
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ivDelete) {
                    fileList.removeAt(position)
                    notifyItemRemoved(position)
                    // A size of 1 means only the placeholder is left, so the screen returns to the
                    // no-attachment mode.
                    if (fileList.size == 1) {
                        fileType = "0"
                        refreshFileView()
                    }
                }
            }
        }
    }

    private val storageLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // The picker choice appears only when permission is granted; a denial shows a message
        // instead.
        if (it) bottomPopup.showPopupWindow()
        else toast("请允许访问您设备上的文件，否则无法使用")
    }

    private val typePopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            binding.tvRole.text = (it as? OptionInfo)?.content
            // A different role invalidates the chosen direction
            if ((it as? OptionInfo)?.id != typeId) {
                binding.tvDirection.text = ""
                targetId = null
            }
            typeId = (it as? OptionInfo)?.id
        }
    }
    private val targetPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            binding.tvDirection.text = (it as? TargetInfo)?.name
            targetId = (it as? TargetInfo)?.id
        }
    }
    private val tipPopup by lazy {
        TipsPopupSingle(this) {
            // The extra and RESULT_OK go back through the launcher passed to startActivity. The
            // UserInfoEvent is posted before the screen closes.
            intent.putExtra("EXTRA_KEY", "SUCCESS")
            setResult(Activity.RESULT_OK, intent)
            LiveDataBus.post(UserInfoEvent())
            finish()
        }.apply { setOutSideDismiss(false) }
    }

    private var targetId: Int? = null
    private var typeId: Int? = null

    private fun submit(){
        // The checks run in this order: role, direction, name, then content. Only the first
        // failure is reported, and nothing is sent.
        if (typeId == null) {
            toast("请选择角色")
            return
        }
        if (targetId == null) {
            toast("请选择诉求类型")
            return
        }
        val name = binding.etName.text.toString()
        if (name.isEmpty()) {
            toast("请输入姓名")
            return
        }
        val content = binding.editText.text.toString()
        if (content.isEmpty()) {
            // The field's hint doubles as the error message.
            toast(binding.editText.hint.toString())
            return
        }
        val params = hashMapOf(
            "userType" to typeId.toString(),
            "consultDirection" to targetId.toString(),
            "userName" to name ,
            "content" to content,
        )
        // Every entry except the trailing placeholder is joined with ", ". For example, ["b", "a",
        // ""] sends "b, a". When only the placeholder is present, img is left out.
        if (fileList.size > 1) params["img"] = fileList.subList(0, fileList.size - 1).joinToString{it}
        viewModel.saveAppeal(params)
        // Submit is the last step, after all checks have passed and the save has been requested.
        binding.tvConfirm.delayEnable()
    }

    companion object{
        /**
         * The screen is launched through a result launcher so the caller receives the RESULT_OK
         * sent after a successful appeal.
         */
        fun startActivity(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, AppealActivity::class.java).singleTop())
        }
    }
}
