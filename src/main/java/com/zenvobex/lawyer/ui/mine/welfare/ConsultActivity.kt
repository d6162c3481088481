/*
 * Collects a consultation request: the user picks a type, a direction and a way from three picker
 * popups, enters a name and possibly a WeChat number, and submits them with the id carried in the
 * launch intent. Direction choices come from viewModel.targetLiveData, which initData starts
 * loading through getTarget. submit validates the fields in a fixed order and hands a string map
 * to applyConsult. When resultLiveData emits, the activity returns RESULT_OK and finishes.
 */
package com.zenvobex.lawyer.ui.mine.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityConsultBinding
import com.zenvobex.lawyer.entity.BenefitInfo
import com.zenvobex.lawyer.entity.TargetInfo
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.vm.BenefitViewModel
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.entity.OptionInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description: 预约咨询
 */
@AndroidEntryPoint
class ConsultActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * The id is stored under "EXTRA_KEY", read back by the id getter and sent as "id" on
         * submit.
         */
        fun getIntent(context: Context, id: String, info: BenefitInfo? = null): Intent =
            Intent(context, ConsultActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
                // A null info is stored as a null extra.
                putExtra("EXTRA_KEY_SECOND", info)
            }

    }

    /**
     * Inflating also calls setContentView, so the first access to binding, in initUI, attaches the
     * layout.
     */
    internal val binding: ActivityConsultBinding by lazy {
        ActivityConsultBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    private var typeId: Int? = null //咨询类型
    private var targetId: Int? = null//咨询方向
    private var wayId: Int? = null//咨询方式

    private val typePopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            val info = it as? OptionInfo
            binding.tvType.text = info?.content
            // The comparison runs before typeId is updated, so switching from type 1 to type 2
            // clears the chosen direction, while picking the same type again keeps it.
            if (info?.id != typeId) {
                binding.tvTarget.text = null
                targetId = null
            }
            typeId = info?.id
        }
    }

    private val targetPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            val info = it as? TargetInfo
            binding.tvTarget.text = info?.name
            targetId = info?.id
        }
    }

    private val wayPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            val info = it as? OptionInfo
            // The WeChat field is shown only for way id 2, the one case in which submit requires a
            // WeChat number.
            binding.frameWechat.visibility =
                if (info?.id == 2) View.VISIBLE else View.GONE
            binding.tvWay.text = info?.content
            wayId = info?.id
        }
    }

    override val viewModel by viewModels<BenefitViewModel>()
    override val needInitBasicObserver = true
    private val id get() = intent.getStringExtra("EXTRA_KEY")
    /**
     * Read from the intent on each access; it is null when the extra is absent or is not a
     * BenefitInfo.
     */
    private val benefitInfo: BenefitInfo? get() = intent.getSerializableExtra("EXTRA_KEY_SECOND") as? BenefitInfo

    override fun initUI(state: Bundle?) {
        // Prefills the name and WeChat fields from the last values, using empty text when they are
        // null.
        benefitInfo?.apply {
            binding.etName.setText(this.lastName ?: "")
            binding.etWeChat.setText(this.lastWecharNo ?: "")
        }
        //咨询类型
        binding.frameType.setOnClickListener {
            typePopupWindow.setData(
                R.string.reverse_type,
                viewModel.getOptionList(this, "contract_type.json")
            )
            typePopupWindow.showPopupWindow()
        }
        //咨询方向
        binding.frameTarget.setOnClickListener {
            // Only type ids 1 and 2 unlock the direction picker, and a null type is rejected here
            // too.
            if (typeId != 1
                && typeId != 2
            ) {
                toast("请先选择咨询类型")
                return@setOnClickListener
            }
            // If the targets have not loaded yet or the list is null, setData is skipped and the
            // popup shows whatever it already held.
            val target = viewModel.targetLiveData.value
            when (typeId) {
                2 -> {
                    target?.companyConsultDirection?.let {
                        targetPopupWindow.setData(R.string.benefit_type, it)
                    }
                }
                else -> {
                    target?.personConsultDirection?.let {
                        targetPopupWindow.setData(R.string.benefit_type, it)
                    }
                }
            }
            targetPopupWindow.showPopupWindow()
        }
        //期望咨询方式
        binding.frameWay.setOnClickListener {
            wayPopupWindow.setData(
                R.string.benefit_way_expect,
                viewModel.getOptionList(this, "way_consult.json")
            )
            wayPopupWindow.showPopupWindow()
        }
        //提交
        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }


    override fun initData() {
        viewModel.getTarget()
    }

    override fun initObserver() {
        viewModel.resultLiveData.observe(this) {
            // The launch intent itself is returned, so the caller gets its original extras back
            // with EXTRA_KEY replaced by "SUCCESS".
            intent.putExtra("EXTRA_KEY", "SUCCESS")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun submit() {
        // The checks stop at the first failure, and an empty field's hint text serves as its error
        // message.
        val linkName = binding.etName.text.toString()
        if (linkName.isEmpty()) {
            toast(binding.etName.hint.toString())
            return
        }
        if (typeId == null) {
            toast("请选择咨询类型")
            return
        }
        if (targetId == null) {
            toast("请选择咨询方向")
            return
        }
        if (wayId == null) {
            toast("请选择期望咨询方式")
            return
        }
        val wecharNo = binding.etWeChat.text.toString()
        // With way 1, an empty WeChat number passes and is sent as an empty "wecharNo".
        if (wecharNo.isEmpty() && wayId == 2) {
            toast(binding.etWeChat.hint.toString())
            return
        }
        // Every value is sent as text, so a typeId of 2 becomes "2".
        val map = hashMapOf<String, String>()
        map["id"] = id.toString()
        map["consultType"] = typeId.toString()
        map["consultWay"] = wayId.toString()
        map["consultDirection"] = targetId.toString()
        map["wecharNo"] = wecharNo
        map["linkName"] = linkName
        viewModel.applyConsult(map)
    }

}
