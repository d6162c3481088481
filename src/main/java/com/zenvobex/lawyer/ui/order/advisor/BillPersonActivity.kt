/*
 * Lets the user enter an invoice title for a bill and returns the saved bill to the caller. The
 * nested Contract starts the screen with an optional BillInfo under "EXTRA_KEY", and initObserver
 * reads it back. Confirm runs save, which checks the title and sends the request through
 * OrderViewModel. When billLiveData emits, the emitted value becomes the bill's id, and the bill
 * is returned with RESULT_OK before the screen finishes.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityBillPersonBinding
import com.zenvobex.lawyer.entity.BillInfo
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillPersonActivity : BaseActivity(), ViewModelDelegate {

    // Inflated on first access, which also sets it as the content view
    private val binding: ActivityBillPersonBinding by lazy {
        val inflated = ActivityBillPersonBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    private var billInfo: BillInfo? = null

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent("发票")

        binding.tvConfirm.setOnClickListener {
            save()
        }
        fillUI()
    }

    override fun initData() {}

    override fun initObserver() {
        // The same key is used by Contract.createIntent and parseResult; the safe cast leaves
        // billInfo null when the caller passed something other than a BillInfo.
        billInfo = intent?.getSerializableExtra("EXTRA_KEY") as BillInfo?
        viewModel.billLiveData.observe(this) {
            // A null billInfo makes the emission a no-op, but save always assigns one before
            // sending a request.
            billInfo?.apply {
                id = it
                val intent = Intent()
                intent.putExtra("EXTRA_KEY", this)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun fillUI() {
        billInfo?.apply {
            binding.tvPrice.text = getString(R.string.price_format, this.price)
            binding.etInvoice.setText(title)
        }
    }

    private fun save() {
        // Starting from an empty BillInfo lets a caller that passed nothing still receive a
        // result.
        if (billInfo == null)
            billInfo = BillInfo()

        val title = binding.etInvoice.text.toString().trim()
        // An empty or whitespace-only title shows the field's hint as a toast and sends nothing.
        if (title.isEmpty()) {
            toast(binding.etInvoice.hint.toString())
            return
        }
        billInfo?.title = title
        val param = hashMapOf<String, Any?>()
        param["type"] = "1"
        param["invoiceType"] = "1"
        param["title"] = title
        // The id is only sent when the bill already has one, so a new bill's request carries just
        // type, invoiceType and title.
        billInfo?.id?.let { param["id"] = it }
        viewModel.saveBillInfo(param as Map<String, String>)
    }

    class Contract : ActivityResultContract<Any, BillInfo?>() {
        override fun createIntent(context: Context, input: Any): Intent {
            return Intent(context, BillPersonActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", input as? BillInfo)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): BillInfo? {
            // Any other result code, such as RESULT_CANCELED after pressing back, gives the caller
            // null.
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    intent?.getSerializableExtra("EXTRA_KEY") as BillInfo
                }
                else -> null
            }
        }
    }
}
