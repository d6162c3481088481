/*
 * Shows and edits a company customer's details. It loads the record by the id passed in the intent
 * and fills the form from customerLiveData. The user can pick three document photos, and their
 * uploads come back through paperLiveData tagged by slot. Upload results are written into the
 * cached CustomerInfo, which save() later checks along with the text fields before it sends one
 * update map.
 */
package com.zenvobex.lawyer.ui.service.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCompanyDetailBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.FileInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CompanyDetailActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Lazy, so the first access (in initUI) inflates the layout and attaches it as the content
     * view; later accesses reuse the same binding.
     */
    private val binding by lazy {
        ActivityCompanyDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override val needInitBasicObserver: Boolean
        get() = true

    override val viewModel by viewModels<ServiceViewModel>()

    /**
     * Read from the intent on every access, under the same key that startActivity writes; it is
     * null when no extra was passed, and then initData loads nothing.
     */
    private val id get() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            // Locked until fillUI decides from the loaded record whether the name may be edited.
            etName.isEnabled = false
            tvConfirm.setOnClickListener {
                save()
            }

            ivLicense.setOnClickListener {
                choose(LICENSE)
            }
            ivIDFront.setOnClickListener {
                choose(ID_FRONT)
            }
            ivIDBack.setOnClickListener {
                choose(ID_BACK)
            }
        }
    }

    override fun initData() {
        id?.let {
            viewModel.getInfo(it)
        }
    }

    override fun initObserver() {
        viewModel.customerLiveData.observe(this) {
            fillUI(it)
        }

        // Routes an upload result by its type tag to one image slot. For example, type ID_FRONT
        // with path p shows the prefixed URL in ivIDFront and stores p in idFrontImg. The cached
        // CustomerInfo is changed in place, so save() sees the new path; if no record has loaded
        // yet, the result is dropped.
        viewModel.paperLiveData.observe(this) { it: FileInfo ->
            viewModel.customerLiveData.value?.run {
                when (it.type) {
                    LICENSE -> {
                        binding.ivLicense.loadCropImage("https://media.example/" + it.path)
                        this.license = it.path
                    }
                    ID_FRONT -> {
                        binding.ivIDFront.loadCropImage("https://media.example/" + it.path)
                        this.idFrontImg = it.path
                    }
                    ID_BACK -> {
                        binding.ivIDBack.loadCropImage("https://media.example/" + it.path)
                        this.idBackImg = it.path
                    }
                }
            }
        }

        // Any emission is taken as a successful save: a toast is shown and the screen closes.
        viewModel.modifyLiveData.observe(this) {
            toast("保存成功")
            finish()
        }

        // A null value hides the progress indicator; any other value is passed to showProgress.
        viewModel.loadingLiveData.observe(this) {
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }
    }

    /**
     * The company name stays editable only while it is empty.
     */
    private fun fillUI(item: CustomerInfo) {
        return binding.run {
            etName.isEnabled = item.companyName.isNullOrEmpty()
            etName.setText(item.companyName)
            etContact.setText(item.name)
            etContactPost.setText(item.position)
            etWechat.setText(item.wechatNo)
            etEmail.setText(item.email)

            // Stored image values are passed as they are, whereas the upload observer prepends a
            // base URL to fresh paths.
            ivLicense.loadCropImage(item.license)
            ivIDFront.loadCropImage(item.idFrontImg)
            ivIDBack.loadCropImage(item.idBackImg)
        }
    }

    /**
     * Checks the fields in screen order and stops at the first missing one. Each apply block
     * returns the trimmed value, and its return exits save() itself because apply is inline. So
     * with an empty contact, only the contact hint is toasted and nothing is sent.
     */
    private fun save() {
        binding.apply {
            val name = etName.text.toString().trim().apply {
                if (isEmpty()) {
                    toast(etName.hint.toString())
                    return
                }
            }

            val contact = etContact.text.toString().trim().apply {
                if (isEmpty()) {
                    toast(etContact.hint.toString())
                    return
                }
            }

            val position = etContactPost.text.toString().trim().apply {
                if (isEmpty()) {
                    toast("请输入职位")
                    return
                }
            }

            val wechat = etWechat.text.toString().trim().apply {
                if (isEmpty()) {
                    toast("请输入微信号")
                    return
                }
            }

            val email = etEmail.text.toString().trim().apply {
                if (isEmpty()) {
                    toast("请输入邮箱")
                    return
                }
            }

            // Image paths come from the cached record, filled by the initial load or by the upload
            // observer; a null record counts as missing.
            val license = viewModel.customerLiveData.value?.license.apply {
                if (isNullOrEmpty()) {
                    toast("请上传营业执照")
                    return
                }
            }

            val fcImg = viewModel.customerLiveData.value?.idFrontImg.apply {
                if (isNullOrEmpty()) {
                    toast("请上传身份证正面")
                    return
                }
            }

            val bcImg = viewModel.customerLiveData.value?.idBackImg.apply {
                if (isNullOrEmpty()) {
                    toast("请上传身份证反面")
                    return
                }
            }

            val map = hashMapOf(
                "id" to id,
                "company" to name,
                "name" to contact,
                "position" to position,
                "wechatNo" to wechat,
                "email" to email,
                "license" to license,
                "idfrontimg" to fcImg,
                "idbackimg" to bcImg
            )

            viewModel.updateInfo(map as Map<String, String>)
            tvConfirm.delayEnable()
        }
    }

    /**
     * Only the first picked item is used, with realPath preferred over path. The type tag travels
     * with the upload so the paperLiveData result lands in the right slot; cancelling does
     * nothing.
     */
    private fun choose(type: String) {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                result?.get(0)?.let {
                    val file = File(it.realPath ?: it.path)
                    viewModel.uploadPaper(file.compress(), type)
                }
            }

            override fun onCancel() {
            }
        })
    }


    companion object {
        /**
         * Passes the id under the key that the id property reads back.
         */
        fun startActivity(context: Context, id: String) {
            Intent(context, CompanyDetailActivity::class.java)
                .singleTop()
                .apply {
                    putExtra("EXTRA_KEY", id)
                    context.startActivity(this)
                }
        }
    }
}
