/*
 * Shows one customer's personal details, loaded by an id from the intent extra, and sends edits
 * back through ServiceViewModel. initData asks the view model for the record, and the
 * customerLiveData observer fills the form. The sex picker writes its choice into that same live
 * CustomerInfo. save reads the choice from there, checks the fields and calls updateInfo. When
 * modifyLiveData emits, the screen shows a toast and closes. If the extra is missing, nothing is
 * loaded.
 */
package com.zenvobex.lawyer.ui.service.edit

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.extension.single
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityPersonEditBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.entity.OptionInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonInfoDetailActivity : ViewModelDelegate, BaseActivity() {

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * Read from the intent on every access. Both companion factories set "EXTRA_KEY", and the
     * value is null when the extra is absent.
     */
    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")


    internal val binding: ActivityPersonEditBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) by reflection and sets its root as
        // the content view, so the first access to binding also attaches the layout.
        val inflated = ActivityPersonEditBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActivityPersonEditBinding
        setContentView(inflated.root)
        inflated
    }

    private val pickerPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this@PersonInfoDetailActivity) {
            binding.tvSex.text = (it as? OptionInfo)?.content
            // The picked id is written straight onto the loaded CustomerInfo rather than posted,
            // which is where save later looks for it. If no record has loaded yet, value is null
            // and the choice only changes the label.
            viewModel.customerLiveData.value?.sex = ((it as? OptionInfo)?.id).toString()
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("个人信息")

        binding.frameSex.setOnClickListener {
            pickerPopupWindow.setData(R.string.sex_option, viewModel.getOptionList(this@PersonInfoDetailActivity, "contract_sex.json"))
            pickerPopupWindow.showPopupWindow()
        }
        binding.tvConfirm.setOnClickListener {
            save()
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
        viewModel.modifyLiveData.observe(this) {
            toast("保存成功")
            finish()
        }
    }

    private fun fillUI(item: CustomerInfo) {
        binding.apply {
            // isRealname is forced to "1" first, so the name and ID-card fields are always
            // disabled here. isLight then depends only on sex, WeChat and email.
            item.isRealname = "1"
            isLight = item.isRealname == "1" && item.sex != "0" &&
                    !item.wechatNo.isNullOrEmpty() &&
                    !item.email.isNullOrEmpty()
            // Code "1" and code "2" each get their own label. Any other value, including "0" or
            // null, shows the unknown label.
            tvSex.text = when (item.sex) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
            etName.setText(item.name)
            etIDCard.setText(item.idCard)
            etName.isEnabled = item.isRealname != "1"
            etIDCard.isEnabled = item.isRealname != "1"
            // Name and ID-card text is greyed only when all of the isLight conditions held.
            if (isLight == true) {
                etName.setTextColor(getColorInt(R.color.B99))
                etIDCard.setTextColor(getColorInt(R.color.B99))
            }
            etWechat.setText(item.wechatNo)
            etEmail.setText(item.email)
        }
    }

    private fun save() {
        // Fields are checked in form order, and the first empty or unset one shows a toast and
        // stops the save.
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            toast(binding.etName.hint.toString())
            return
        }
        val value = viewModel.customerLiveData.value
        // Sex comes from the loaded record, not the label, so this fails when nothing has loaded
        // or when the record still holds "0" or empty.
        if (value?.sex.isNullOrEmpty() || value?.sex == "0") {
            toast("请选择性别")
            return
        }
        val IDCard = binding.etIDCard.text.toString().trim()
        if (IDCard.isEmpty()) {
            toast("请输入身份证号")
            return
        }
        val wechat = binding.etWechat.text.toString().trim()
        if (wechat.isEmpty()) {
            toast("请输入微信号")
            return
        }
        val email = binding.etEmail.text.toString().trim()
        if (email.isEmpty()) {
            toast("请输入邮箱")
            return
        }
        val map = hashMapOf(
                "id" to id,
                "name" to name,
                "idCard" to IDCard,
                "sex" to value?.sex,
                "wechatNo" to wechat,
                "email" to email
        )
        viewModel.updateInfo(map as Map<String, String>)
        binding.tvConfirm.delayEnable()
    }

    companion object {
        /**
         * Both factories apply single() and store the id under the same key. This one takes the id
         * from a possibly null CustomerInfo and returns the intent, while startActivity takes a
         * raw id and launches at once.
         */
        fun getIntent(context: Context, info: CustomerInfo?): Intent {
            val intent = Intent(context, PersonInfoDetailActivity::class.java).single()
            intent.putExtra("EXTRA_KEY", info?.id)
            return intent
        }
        fun startActivity(context: Context, id: String?) {
            val intent = Intent(context, PersonInfoDetailActivity::class.java).single()
            intent.putExtra("EXTRA_KEY", id)
            context.startActivity(intent)
        }
    }
}
