/*
 * Collects invoice details for an order, submits them through OrderViewModel and hands the saved
 * BillInfo back to the caller. Contract opens the screen with an optional BillInfo under
 * "EXTRA_KEY". initObserver reads that BillInfo, fillUI prefills the form from it, and save checks
 * the fields before calling saveBillInfo. When billLiveData emits an id, the id is written into
 * the same BillInfo, which is returned as the result before the screen finishes. The visible
 * frame, set by the radio group, decides both the invoice type and which fields are required.
 */
package com.zenvobex.lawyer.ui.order.advisor

import com.zenvobex.lawyer.common.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityBillBinding
import com.zenvobex.lawyer.entity.BillInfo
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发票创建
 */
@AndroidEntryPoint
class BillActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Inflating also calls setContentView, so the first access to binding attaches the layout and
     * later accesses reuse the same binding.
     */
    private val binding: ActivityBillBinding by lazy {
        ActivityBillBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: OrderViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true

    private var billInfo: BillInfo? = null

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("发票")
        // Exactly one frame is shown for the two radio ids; save reads frameGeneral's visibility,
        // not the checked id, to pick the invoice type.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            binding.frameGeneral.isVisible = checkedId == R.id.rbGeneral
            binding.frameSpecial.isVisible = checkedId == R.id.rbSpecial
        }
        binding.tvConfirm.setOnClickListener {
            save()
        }
        // fillUI writes nothing unless initObserver has already assigned billInfo.
        fillUI()
    }

    override fun initObserver() {
        // Null when the caller passed no BillInfo; save then creates a fresh one.
        billInfo = intent?.getSerializableExtra("EXTRA_KEY") as BillInfo?
        viewModel.billLiveData.observe(this) { id ->
            billInfo?.also {
                it.id = id
                setResult(RESULT_OK, Intent().putExtra("EXTRA_KEY", it))
                finish()
            }
        }
    }

    override fun initData() {

    }

    private fun fillUI() {
        billInfo?.also {
            binding.tvPrice.text = getString(R.string.price_format, it.price)
            // Only "2" selects the special invoice; any other value, including null, falls back to
            // general.
            binding.rgType.check(if (it.invoiceType == "2") R.id.rbSpecial else R.id.rbGeneral)
            binding.etCompany.setText(it.title)
            binding.etEmail.setText(it.email)
            binding.etNumber.setText(it.taxNo)
            binding.etBank.setText(it.bank)
            binding.etBankNumber.setText(it.bankAccount)
            binding.etAddress.setText(it.companyAddress)
            binding.etPhone.setText(it.companyTel)
        }
    }

    private fun save() {
        // Fields are written into this object as each check passes, so a failed check can leave
        // title and invoiceType already updated.
        if (billInfo == null) {
            billInfo = BillInfo()
        }
        val title = binding.etCompany.text.trim().toString()
        if (title.isEmpty()) {
            toast("请输入发票抬头")
            return
        }
        billInfo?.title = title
        // General gives "1" and special gives "2", the same mapping fillUI reads back.
        billInfo?.invoiceType = if (binding.frameGeneral.isVisible) "1" else "2"
        val params = hashMapOf<String, Any?>(
            "type" to "2",
            "invoiceType" to billInfo?.invoiceType,
            "title" to title
        )
        // General needs only an email. Special needs all five company fields, checked in order,
        // and stops with a toast at the first empty one.
        if (binding.frameGeneral.isVisible) {
            val email = binding.etEmail.text.trim().toString()
            if (email.isEmpty()) {
                toast("请输入邮箱")
                return
            }
            params["email"] = email
            billInfo?.email = email
        } else {
            val number = binding.etNumber.text.trim().toString()
            if (number.isEmpty()) {
                toast("请输入税号")
                return
            }
            val bank = binding.etBank.text.trim().toString()
            if (bank.isEmpty()) {
                toast("请输入开户行")
                return
            }
            val bankNumber = binding.etBankNumber.text.trim().toString()
            if (bankNumber.isEmpty()) {
                toast("请输入开户账号")
                return
            }
            val address = binding.etAddress.text.trim().toString()
            if (address.isEmpty()) {
                toast("请输入企业注册地址")
                return
            }
            val phone = binding.etPhone.text.trim().toString()
            if (phone.isEmpty()) {
                toast("请输入企业注册电话")
                return
            }
            // Assigned only after all five checks pass.
            billInfo?.taxNo = number
            billInfo?.bank = bank
            billInfo?.bankAccount = bankNumber
            billInfo?.companyAddress = address
            billInfo?.companyTel = phone
            params["taxNo"] = number
            params["bank"] = bank
            params["bankAccount"] = bankNumber
            params["companyAddress"] = address
            params["companyTel"] = phone
        }
        // An id is sent only if billInfo already has one, either passed in by the caller or set by
        // an earlier save.
        billInfo?.id?.also { params["id"] = it }
        viewModel.saveBillInfo(params as Map<String, String>)
    }

    class Contract : ActivityResultContract<Any?, BillInfo?>() {
        override fun createIntent(context: Context, input: Any?) =
            Intent(context, BillActivity::class.java).singleTop().also {
                // Any input that is not a BillInfo puts a null extra, so the screen opens with an
                // empty form.
                it.putExtra("EXTRA_KEY", input as? BillInfo)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): BillInfo? {
            // Any result code other than RESULT_OK gives null.
            return if (resultCode == Activity.RESULT_OK) intent
                ?.getSerializableExtra("EXTRA_KEY") as BillInfo
            else null
        }
    }
}
