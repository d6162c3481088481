/*
 * Screen for entering or editing a company customer record, started through Contract with an
 * optional CustomerInfo and returning the saved one. The single customerInfo object is shared
 * state: the date picker, the OCR result and save() all write into it, and fillUI copies it back
 * into the form. Picking a license image uploads it for OCR, and ocrLiveData merges the recognised
 * fields and refills the form. save() validates the fields and sends a parameter map to
 * OrderViewModel; when customerLiveData answers, the new id is copied in and the record is
 * returned as the activity result.
 */
package com.zenvobex.lawyer.ui.order.advisor

import com.zenvobex.lawyer.common.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityCompanyEditBinding
import com.zenvobex.lawyer.entity.CustomerInfo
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
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class CompanyEditMiniActivity : BaseActivity(), ViewModelDelegate {
    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true
    var customerInfo: CustomerInfo? = null

    /**
     * Calls the generated static inflate(LayoutInflater) by reflection, and the first access also
     * calls setContentView, so the layout is attached the first time binding is touched.
     */
    private val binding: ActivityCompanyEditBinding by lazy {
        ActivityCompanyEditBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater).run {
                this as ActivityCompanyEditBinding
                setContentView(this.root)
                this
            }
    }

    /**
     * Built on first show or setDate, showing only year, month and day columns; picking a date
     * updates both the label and establishDate in the shared record.
     */
    private val timePickerView: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Selectable range: 1949-01-01 up to today
        startDate.set(1949, 0, 1)
        TimePickerBuilder(this, OnTimeSelectListener { date, view ->
            binding.tvTime.text = datePatten.format(date)
            // Creates the record if needed, so a date picked before any OCR or input is kept for
            // save().
            if (customerInfo == null) customerInfo = CustomerInfo()
            customerInfo?.establishDate = datePatten.format(date)
        }).setTitleColor(getColor(R.color.B33))
            .setSubmitColor(getColor(R.color.BL00)).setCancelColor(getColor(R.color.BL00))
            .setRangDate(startDate, selectedDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.ivLicense.setOnClickListener {
            choose()
        }
        binding.tvConfirm.setOnClickListener {
            save()
        }
        binding.tvTime.setOnClickListener {
            timePickerView.show()
        }

        binding.frameContract.visibility = View.GONE
        fillUI()
    }

    override fun initObserver() {
        // Null when no extra was passed or it is not a CustomerInfo, which leaves the form empty.
        customerInfo = intent?.getSerializableExtra("EXTRA_KEY") as? CustomerInfo
        // Only the id is taken from the server response; every other field comes from the locally
        // edited record, which is sent back to the caller before the screen closes.
        viewModel.customerLiveData.observe(this, Observer { info ->
            customerInfo?.let {
                toast("保存成功")
                val savedInfo = it.apply {
                    id = info.id
                }
                val intent = Intent()
                intent.putExtra("EXTRA_KEY", savedInfo)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        viewModel.ocrLiveData.observe(this, Observer {
            // With no record yet, the OCR result becomes the whole record. Otherwise the license
            // is always replaced, but the four text fields are overwritten only when certNo is
            // non-empty, so a failed recognition keeps what the user typed.
            if (customerInfo == null) customerInfo = it else customerInfo?.run {
                license = it.license
                if (it.certNo.isNullOrEmpty()) toast("识别失败") else {
                    toast("识别成功")
                    companyName = it.companyName
                    certNo = it.certNo
                    legalRepName = it.legalRepName
                    establishDate = it.establishDate
                }
            }
            fillUI()
        })
        viewModel.loadingLiveData.observe(this, Observer {
            // A null value hides the progress dialog; any other value is passed to showProgress.
            if (it == null) hideProgress() else showProgress(it)
        })
    }

    /**
     * Used to display, store and parse establishDate, so a stored date looks like 2010年05月03日 and
     * must keep this form for fillUI to preset the picker.
     */
    private val datePatten = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    private fun fillUI() {
        customerInfo?.run {
            establishDate?.let {
                val date: Date
                try {
                    // If parsing fails the error is only logged: the picker keeps its current
                    // date, while the raw string is still shown in tvTime below.
                    date = datePatten.parse(it)
                    val calender = Calendar.getInstance()
                    calender.time = date
                    timePickerView.setDate(calender)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.etName.setText(companyName)
            companyName?.let {
                // Moves the cursor to the end of the filled-in name.
                binding.etName.setSelection(it.length)
            }
            binding.etCreditCode.setText(certNo)
            binding.etLegal.setText(legalRepName)
            binding.tvTime.text = establishDate
            binding.etContact.setText(name)
            binding.etContactPost.setText(position)
            binding.etWechat.setText(wechatNo)
            binding.etEmail.setText(email)
            // The license is stored as a path and appended to the media base URL to load the
            // preview.
            binding.ivLicense.loadCropImage("https://media.example/${customerInfo?.license}")
        }
    }

    private fun save() {
        if (customerInfo == null) customerInfo = CustomerInfo()
        // Checks run in field order and stop at the first failure. Name, credit code and legal
        // representative are written back before later checks, so a failed save still keeps them.
        if (customerInfo?.license.isNullOrEmpty()) {
            toast("请上传营业执照副本")
            return
        }

        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            toast("请输入企业名称")
            return
        }
        customerInfo?.companyName = name

        val code = binding.etCreditCode.text.toString().trim()
        if (code.isEmpty()) {
            toast("请输入统一信用代码")
            return
        }
        customerInfo?.certNo = code

        val legal = binding.etLegal.text.toString().trim()
        if (legal.isEmpty()) {
            toast("请输入法定代表人")
            return
        }
        customerInfo?.legalRepName = legal

        // The date is checked on the record, not on a text field, because it is only set by the
        // picker or by OCR.
        if (customerInfo?.establishDate.isNullOrEmpty()) {
            toast("请选择成立日期")
            return
        }
        binding.tvConfirm.delayEnable()
        val params = hashMapOf("type" to "2", "companyName" to name, "certNo" to code,"legalRepName" to legal)
        // License, date and id are added only when present, so a record without an id is sent
        // without one.
        customerInfo?.license?.let { params["license"] = it }
        customerInfo?.establishDate?.let {
            params["establishDate"] = it
        }
        customerInfo?.id?.let { params["id"] = it }
        viewModel.saveCustomerInfo(params)
        binding.tvConfirm.delayEnable()
    }

    /**
     * Only the first selected item is used; its realPath is preferred over path, and the upload
     * result arrives through ocrLiveData.
     */
    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                result?.get(0)?.apply {
                    viewModel.uploadOcr(File(realPath ?: path))
                }
            }

            override fun onCancel() {
            }
        })
    }


    /**
     * Accepts any input, but only a CustomerInfo is passed on as the extra; anything else starts
     * an empty form. The result is the saved record on RESULT_OK and null on any other result
     * code.
     */
    class Contract : ActivityResultContract<Any, CustomerInfo?>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return Intent(context, CompanyEditMiniActivity::class.java)
                .singleTop().apply {
                    putExtra("EXTRA_KEY", input as? CustomerInfo)
                }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): CustomerInfo? {
            return if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("EXTRA_KEY") as CustomerInfo else null
        }
    }
}
