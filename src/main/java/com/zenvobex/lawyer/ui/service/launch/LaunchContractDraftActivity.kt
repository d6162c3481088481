/*
 * Collects a name, a role picked from a list and a description, then submits them as a JSON draft
 * through ServiceViewModel.launchService. The type extra decides the layout: any value other than
 * "5" relabels the screen for a document and hides the urgent option. Turning urgent on goes
 * through a tips popup, and the key its callback receives decides whether only the flag is set or
 * a paid purchase bar replaces the plain confirm button. The launchLiveData observer either
 * finishes or, for an order, opens UrgentOrderActivity through the result launcher, which closes
 * this screen when that activity returns success.
 */
package com.zenvobex.lawyer.ui.service.launch

import com.zenvobex.lawyer.common.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchContractDraftBinding
import com.zenvobex.lawyer.entity.DraftInfo
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.appendScale
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.entity.OptionInfo
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Desc: 发起服务
 */
@AndroidEntryPoint
class LaunchContractDraftActivity : BaseActivity(),
    ViewModelDelegate {
    override val viewModel: ServiceViewModel by viewModels()
    override val needInitBasicObserver: Boolean = true
    /**
     * The first access inflates the layout and sets it as the content view, so the first binding
     * touch in initUI installs the screen.
     */
    private val binding by lazy {
        ActivityLaunchContractDraftBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Set only by the role picker callback; while it is null, submit stops with a toast.
     */
    private var roleId: Int? = null
    /**
     * Read from the intent on every access rather than cached.
     */
    private val type: String?
        get() = intent?.getStringExtra("EXTRA_KEY_SECOND")
    private val launchInfo: LaunchInfo?
        get() = intent.getSerializableExtra("EXTRA_KEY_THIRD") as? LaunchInfo

    /**
     * Registered during construction. The screen finishes only when the returned intent carries
     * "SUCCESS" under EXTRA_KEY, so a cancelled or failed order leaves it open for another try.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getSerializableExtra("EXTRA_KEY") == "SUCCESS") finish()
        }

    companion object {
        /**
         * When launchInfo is null, the urgent click shows nothing and the observer never starts
         * the order screen.
         */
        fun startActivity(
            context: Context,
            type: String,
            launchInfo: LaunchInfo? = null
        ) {
            context.startActivity(
                Intent(
                    context,
                    LaunchContractDraftActivity::class.java
                ).singleTop()
                    .apply {
                        putExtra("EXTRA_KEY_SECOND", type)
                        putExtra("EXTRA_KEY_THIRD", launchInfo)
                    })
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Example: with type "3" the title, labels and hint switch to document wording and the
        // urgent frame is hidden; with "5" the layout's own texts stay.
        if ("5" != type) {
            binding.titleBar.setTitleContent(getString(R.string.service_start_document_edit))
            binding.tvNameN.text = "文书名称"
            binding.tvContactN.text = "文书相关说明"
            binding.editText.hint = "请描述文书背景及需要添加进文书的特殊条款"
            binding.frameUrgent.visibility = View.GONE
        }
        binding.frameRole.setOnClickListener {
            // Options are reloaded from contract_role.json through the view model on every click.
            pickerPopupWindow.setData(
                R.string.my_role,
                viewModel.getOptionList(this, "contract_role.json")
            )
            pickerPopupWindow.showPopupWindow()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Runs after each edit, e.g. 42 characters shows "42/300".
                binding.tvNumber.text = "${s?.length}/300"
            }
        })
        binding.frameUrgent.setOnClickListener {
            // Selecting is not done here; the popup callback sets the flag only after the tip is
            // confirmed. Remaining urgentTimes above zero gives the count tip, otherwise the price
            // tip.
            if (!binding.ivUrgent.isSelected) {
                launchInfo?.also {
                    if (it.urgentTimes > 0) {
                        popupTips.setContent(
                            getString(
                                R.string.launch_urgent_count,
                                it.urgentTimes
                            ), "EXPEDITED"
                        )
                            .showPopupWindow()
                    } else {
                        popupTips.setContent(
                            getString(
                                R.string.launch_urgent_price,
                                it.priceUrgent
                            ), "EXPEDITED_PRICE"
                        )
                            .showPopupWindow()
                    }
                }
            } else {
                // Deselecting restores the plain confirm button and hides the purchase bar.
                binding.tvConfirm.visibility = View.VISIBLE
                binding.frameBuy.visibility = View.GONE
                binding.ivUrgent.isSelected = !binding.ivUrgent.isSelected
            }
        }
        binding.tvConfirm.setOnClickListener {
            submit()
        }
        binding.tvConfirmUrgent.setOnClickListener {
            submit(true)
        }
    }

    override fun initObserver() {
        viewModel.launchLiveData.observe(this) {
            // For an order the price, "5" and the emitted value go to UrgentOrderActivity; a null
            // priceUrgent means nothing is launched.
            if (it.isOrder) {
                launchInfo?.priceUrgent?.also { price ->
                    launcher.launch(UrgentOrderActivity.getIntent(this, price, "5", it))
                }
            } else {
                toast("发起服务成功")
                finish()
            }
        }
    }

    override fun initData() {}

    /**
     * Checks run in order (name, role, content), and the first failure toasts and returns. An
     * empty content reuses the editor's hint, which differs by type, as the message.
     */
    private fun submit(isOrder: Boolean = false) {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) return toast("请输入${if ("5" == type) "合同" else "文书"}名称")
        if (roleId == null) return toast("请选择我方角色")
        val content = binding.editText.text.toString()
        if (content.isEmpty()) return toast(binding.editText.hint.toString())
        // The draft fields are serialized with Gson into the single "data" entry.
        val data = Gson().toJson(
            DraftInfo(
                roleId,
                content,
                name
            )
        )
        val map = hashMapOf(
            "identify" to this.type,
            "data" to data,
        )
        // "isUrgent" is added only when selected and is otherwise absent from the request.
        if (binding.ivUrgent.isSelected) map["isUrgent"] = "1"
        binding.tvConfirm.delayEnable()
        binding.tvConfirmUrgent.delayEnable()
        // isOrder is true only from the urgent purchase button, so the observer can pick the order
        // path.
        viewModel.launchService(map as Map<String, String>, isOrder)
    }

    private val pickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            // A selection that is not an OptionInfo clears both the shown role and roleId.
            val info = it as? OptionInfo
            binding.tvRole.text = info?.content
            roleId = info?.id
        }
    }
    private val popupTips by lazy {
        TipsPopupWindow(this) {
            // The keys must match those passed to setContent in the urgent click handler; any
            // other key is ignored.
            when (it) {
                "EXPEDITED" -> {
                    binding.ivUrgent.isSelected = true
                }

                "EXPEDITED_PRICE" -> {
                    binding.ivUrgent.isSelected = true
                    binding.tvConfirm.visibility = View.GONE
                    // The purchase bar stands in for the plain confirm button and shows
                    // priceUrgent through appendScale with 1.25f.
                    binding.frameBuy.visibility = View.VISIBLE
                    launchInfo?.also { info ->
                        info.priceUrgent?.also { price ->
                            binding.tvPrice.text = getString(R.string.price).appendScale(1.25f, price)
                        }
                    }
                }
            }
        }
    }
}
