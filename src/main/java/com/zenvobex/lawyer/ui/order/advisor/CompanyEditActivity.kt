/*
 * Edits a company customer record and returns it to the caller through the nested result contract.
 * The record comes from the launching intent or from an OCR result, and the form is filled from
 * it. Picking a license photo uploads it for OCR, and the OCR data is merged into the record. The
 * date picker writes the establishment date. Saving validates the fields in order and shows a
 * confirmation popup; only its callback sends the map to the view model. When the save result
 * arrives, the returned id is copied into the record and the activity finishes with it. The
 * observers, the picker and save all read and change the shared customerInfo.
 */
package com.zenvobex.lawyer.ui.order.advisor

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCompanyEditBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.popup.ParamMapPopup
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class CompanyEditActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Launch input is optional: anything that is not a CustomerInfo is stored as a null extra, so
     * the screen opens empty.
     */
    class Contract : ActivityResultContract<Any?, CustomerInfo?>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return Intent(context, CompanyEditActivity::class.java)
                .singleTop()
                .apply {
                    putExtra("EXTRA_KEY", input as? CustomerInfo)
                }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): CustomerInfo? {
            return if (resultCode == RESULT_OK) {
                // Reads the same key the activity sets before it finishes with RESULT_OK.
                intent?.getSerializableExtra("EXTRA_KEY") as CustomerInfo
            } else {
                null
            }
        }
    }

    /**
     * The first access inflates the layout and calls setContentView, so the first use of binding
     * also installs the layout.
     */
    private val binding by lazy { ActivityCompanyEditBinding.inflate(layoutInflater).apply { setContentView(root) } }
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    /**
     * Stays null until the intent, an OCR result, the date picker or save creates it.
     */
    private var customerInfo: CustomerInfo? = null

    override fun initUI(savedInstanceState: Bundle?) {
        binding.ivLicense.setOnClickListener { choose() }

        binding.tvConfirm.setOnClickListener { save() }

        binding.tvTime.setOnClickListener { timePickerView.show() }

        fillUI()
    }

    override fun initObserver() {
        // Null when the launcher passed no record.
        customerInfo = intent?.getSerializableExtra("EXTRA_KEY") as CustomerInfo?


        viewModel.customerLiveData.observe(this) { t ->
            customerInfo?.let {
                toast("保存成功")
                it.id = t.id
                val intent = Intent()
                intent.putExtra("EXTRA_KEY", it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        viewModel.ocrLiveData.observe(this) { t ->
            if (customerInfo == null) {
                customerInfo = t
            } else {
                customerInfo?.apply {
                    license = t.license

                    if (t.certNo.isNullOrEmpty()) {
                        toast("识别失败")
                    } else {
                        toast("识别成功")
                        companyName = t.companyName
                        certNo = t.certNo
                        legalRepName = t.legalRepName
                        establishDate = t.establishDate
                    }
                }
            }

            // Redraws the form and picker from the merged record.
            fillUI()
        }

        viewModel.loadingLiveData.observe(this) {
            // A null value hides the progress indicator; any other value is shown as progress.
            if (it == null) {
                hideProgress()
            } else {
                showProgress(it)
            }
        }
    }

    /**
     * Used both to show and to parse establishDate, so a stored date in another format fails parse
     * and the picker keeps its default.
     */
    val datePatten = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    private fun fillUI() {
        customerInfo?.apply {
            // Without a date the picker is not moved.
            when (val date = establishDate) {
                null -> {}
                else -> {
                    try {
                        val parse = datePatten.parse(date)
                        val calendar = Calendar.getInstance()
                        calendar.time = parse
                        timePickerView.setDate(calendar)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            binding.etName.setText(companyName)
            // Puts the cursor after the filled name.
            companyName?.let { binding.etName.setSelection(it.length) }

            binding.etCreditCode.setText(certNo)

            binding.etLegal.setText(legalRepName)

            binding.tvTime.text = establishDate

            binding.etContact.setText(name)

            binding.etContactPost.setText(position)

            binding.etWechat.setText(wechatNo)

            binding.etEmail.setText(email)

            binding.ivLicense.loadCropImage("https://storage.example/${customerInfo?.license}")
        }
    }

    private fun save() {
        // Makes sure a record exists so the checks below can write into it.
        if (customerInfo == null) {
            customerInfo = CustomerInfo()
        }

        // The license is checked first because it can only be set by the OCR upload.
        if (customerInfo?.license.isNullOrEmpty()) {
            toast("请上传营业执照副本")
            return
        }

        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            toast("请输入企业名称")
            return
        }

        // Each field is written into the record as soon as it passes its check. A later failure
        // therefore returns with the earlier fields already updated.
        customerInfo?.companyName = name

        val creditCode = binding.etCreditCode.text.toString().trim()
        if (creditCode.isEmpty()) {
            toast("请输入统一信用代码")
            return
        }

        customerInfo?.certNo = creditCode

        val legal = binding.etLegal.text.toString().trim()
        if (legal.isEmpty()) {
            toast("请输入法定代表人")
            return
        }

        customerInfo?.legalRepName = legal

        // The date has no text field; it is checked on the record, which only the picker, OCR or
        // the intent fill.
        if (customerInfo?.establishDate.isNullOrEmpty()) {
            toast("请选择成立日期")
            return
        }

        val contact = binding.etContact.text.toString().trim()
        if (contact.isEmpty()) {
            // The toast reuses the field's hint as its message.
            toast(binding.etContact.hint.toString())
            return
        }

        customerInfo?.name = contact

        val contactPost = binding.etContactPost.text.toString().trim()
        if (contactPost.isEmpty()) {
            toast("请输入职位")
            return
        }

        customerInfo?.position = contactPost

        val wechat = binding.etWechat.text.toString().trim()
        if (wechat.isEmpty()) {
            toast("请输入微信号")
            return
        }

        customerInfo?.wechatNo = wechat

        val mail = binding.etEmail.text.toString().trim()
        if (mail.isEmpty()) {
            toast("请输入邮箱")
            return
        }

        customerInfo?.email = mail


        binding.tvConfirm.delayEnable()

        // Holds the required fields; license, establishDate and id are added below only when they
        // are non-null.
        val map = hashMapOf(
            "type" to "2",
            "companyName" to name,
            "name" to contact,
            "position" to contactPost,
            "wechatNo" to wechat,
            "email" to mail,
            "certNo" to creditCode,
            "legalRepName" to legal
        )

        customerInfo?.license?.let {
            map["license"] = it
        }

        customerInfo?.establishDate?.let {
            map["establishDate"] = it
        }

        // The id is present only when the record already has one, for example after an earlier
        // save in this screen.
        customerInfo?.id?.let {
            map["id"] = it
        }

        // Nothing is saved here; the map is saved only when the popup's callback runs.
        tipPopup.setContent("填写的信息将会用于合同签约，若非真实信息导致合同无效将由填写人负全部责任，是否确认所填信息皆为真实信息？", map)
            .showPopupWindow()

        binding.tvConfirm.delayEnable()
    }

    /**
     * Created on first use; its callback passes the map to saveCustomerInfo.
     */
    private val tipPopup by lazy { ParamMapPopup(this) { viewModel.saveCustomerInfo(it) } }

    private val timePickerView by lazy {


        // The selectable range runs from 1 January 1949 (Calendar months start at 0) up to the
        // moment the picker is built.
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1949, 0, 1)

        // On confirm, the date is formatted into both the label and the record. For example, 5
        // March 2020 becomes "2020年03月05日".
        TimePickerBuilder(this) { date, _ ->


            binding.tvTime.text = datePatten.format(date)

            if (customerInfo == null) {
                customerInfo = CustomerInfo()
            }
            customerInfo?.establishDate = datePatten.format(date)

        }.setTitleColor(getColor(R.color.B33))
            .setSubmitColor(getColor(R.color.BL00))
            .setCancelColor(getColor(R.color.BL00))
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }

    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first selected item is used; realPath is tried first, with path as the
                // fallback.
                result?.get(0)?.let {
                    viewModel.uploadOcr(File(it.realPath ?: it.path))
                }
            }

            override fun onCancel() {
            }
        })
    }
}
