/*
 * Lets the user enter or edit a person's name, sex, ID card number, WeChat ID and email, then
 * saves them through OrderViewModel and returns the updated CustomerInfo to the caller. getIntent
 * passes an optional CustomerInfo and a renew flag, and initObserver copies that CustomerInfo into
 * customerInfo. fillUI in initUI only shows data if customerInfo is already set by then. Confirm
 * runs save, which checks each field in order and writes it into customerInfo, then opens a popup
 * whose callback calls submit. The reply on customerLiveData either shows the failed-ID popup or
 * finishes with RESULT_OK, carrying the object with its new id.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.toast
import com.zenvobex.lawyer.databinding.ActivityPersonEditBinding
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.entity.OptionInfo
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonEditActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * Both extras may be null; a renew value of "1" makes the ID card field read-only in
         * fillUI.
         */
        fun getIntent(context: Context, info: CustomerInfo?, renew: String?): Intent {
            val intent = Intent(context, PersonEditActivity::class.java).single()
            intent.putExtra("EXTRA_KEY", info)
            intent.putExtra("EXTRA_KEY_SECOND", renew)
            return intent
        }
    }

    override val viewModel: OrderViewModel by viewModels()
    /**
     * Read from the intent on each access rather than cached; only the value "1" changes behaviour
     * here.
     */
    private val renew: String?
        get() = intent?.getStringExtra("EXTRA_KEY_SECOND")

    override val needInitBasicObserver = true

    override fun initData() {

    }

    // 首次访问时加载布局并设置为内容视图
    val binding: ActivityPersonEditBinding by lazy {
        (ActivityPersonEditBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPersonEditBinding).also {
            setContentView(it.root)
        }
    }
    private var customerInfo: CustomerInfo? = null

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("个人信息")

        binding.frameSex
            .setOnClickListener {
                pickerPopupWindow.setData(
                    R.string.sex_option, serviceViewModel.getOptionList(
                        this, "contract_sex.json"
                    )
                )
                pickerPopupWindow.showPopupWindow()
            }

        binding.tvConfirm.setOnClickListener {
            save()
        }

        fillUI()
    }

    override fun initObserver() {
        // A missing extra leaves customerInfo null, so save creates a fresh CustomerInfo on
        // confirm.
        customerInfo = intent?.getSerializableExtra("EXTRA_KEY") as CustomerInfo?

        viewModel.customerLiveData.observe(this) { result ->
            val failIdNum = result.failIdNum
            // A positive failIdNum shows a popup with that count and keeps the screen open; zero
            // or null falls through to success.
            if (failIdNum != null && failIdNum > 0) {
                idCardPopup.setContent(getString(R.string.person_edit_id, failIdNum))
                    .showPopupWindow()
                return@observe
            }

            // On success the same object the user edited gets the returned id and goes back as the
            // result.
            customerInfo?.let {
                toast("保存成功")
                it.id = result.id
                val intent = Intent()
                intent.putExtra("EXTRA_KEY", it)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }

    private fun fillUI() {
        customerInfo?.let {
            binding.run {
                etName.setText(it.name)
                // Sex codes "1" and "2" map to male and female; any other value, null included,
                // shows unknown.
                tvSex.text = when (it.sex) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
                etIDCard.setText(it.idCard)
                // Null or any value other than "1" keeps the ID card field editable.
                etIDCard.isEnabled = "1" != renew
                etWechat.setText(it.wechatNo)
                etEmail.setText(it.email)
            }

        }
    }

    private fun save() {
        // Gives the validated values an object to be written into when the screen opened without
        // one.
        if (customerInfo == null) {
            customerInfo = CustomerInfo()
        }
        customerInfo?.let { info ->
            binding.run {
                val name = etName.text.toString().trim()
                if (name.isEmpty()) {
                    toast("请输入姓名")
                    // return@run leaves only the run block; fields checked earlier stay written
                    // into info, so a valid name is kept even if sex is missing.
                    return@run
                }
                info.name = name
                // Sex comes only from the picker callback, not a text view, so it is checked on
                // the object.
                if (info.sex == null) {
                    toast("请选择性别")
                    return@run
                }
                val idCard = etIDCard.text.toString().trim()
                if (idCard.isEmpty()) {
                    toast("请输入身份证号")
                    return@run
                }
                info.idCard = idCard
                val wechatNo = etWechat.text.toString().trim()
                if (wechatNo.isEmpty()) {
                    toast("请输入微信号")
                    return@run
                }
                info.wechatNo = wechatNo
                val email = etEmail.text.toString().trim()
                if (email.isEmpty()) {
                    toast("请输入邮箱")
                    return@run
                }
                info.email = email
                binding.tvConfirm.delayEnable()
                tipsPopup.setContent(getString(R.string.person_edit_tips), "PERSON_EDIT")
                    .showPopupWindow()
            }
        }

    }

    private val serviceViewModel: ServiceViewModel by viewModels()


    private val pickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            // The picker hands back an untyped item, so a safe cast is used before reading its
            // content and id.
            val info = it as? OptionInfo
            binding.tvSex.text = info?.content
            // Creates customerInfo when sex is picked first, so save reuses this object and keeps
            // the choice.
            if (customerInfo == null) {
                customerInfo = CustomerInfo(sex = info?.id.toString())
            } else {
                customerInfo?.sex = info?.id.toString()
            }
        }
    }

    private val tipsPopup by lazy {
        TipsPopupWindow(this) {
            submit()
        }
    }

    private val idCardPopup by lazy {
        TipsPopupSingle(this) {

        }
    }

    fun submit() {
        // Values are taken from customerInfo as filled by save; each can be null in the map.
        val params = hashMapOf(
            "type" to "1",
            "name" to customerInfo?.name,
            "idCard" to customerInfo?.idCard,
            "sex" to customerInfo?.sex,
            "wechatNo" to customerInfo?.wechatNo,
            "email" to customerInfo?.email
        )
        // id is sent only when the record already has one, for example when editing an existing
        // person.
        customerInfo?.id?.let {
            params["id"] = it
        }
        viewModel.saveCustomerInfo(params as Map<String, String>)
        // The confirm button is enabled again as soon as the request is issued, not when the reply
        // arrives.
        binding.tvConfirm.isEnabled = true
    }

}
