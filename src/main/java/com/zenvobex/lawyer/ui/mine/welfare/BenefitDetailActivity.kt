/*
 * Shows a benefit's details and sends the user on to a consultation screen, but first checks
 * real-name status. The benefit id arrives as an intent extra. initData asks the view model to
 * fetch the detail, and the observer binds the result and three string arrays to the layout. The
 * reserve button opens IdentityPopup when isRealname is "2" and otherwise launches
 * ConsultActivity. After a passing identity check, the entity is marked verified and the same
 * launch happens. A "SUCCESS" result from that screen fetches the detail again.
 */
package com.zenvobex.lawyer.ui.mine.welfare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityBenefitDetailBinding
import com.zenvobex.lawyer.popup.IdentityPopup
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.lawyer.vm.BenefitViewModel
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 *   Description: 福利详情
 */
@AndroidEntryPoint
class BenefitDetailActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: BenefitViewModel by viewModels()
    override val needInitBasicObserver: Boolean
        get() = true
    /**
     * Inflating also calls setContentView, so the layout is attached on the first access to
     * binding, which is the first line of initUI.
     */
    private val binding by lazy {
        ActivityBenefitDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val identityPopup: IdentityPopup by lazy {
        // The popup passes its input to checkInfo, and the outcome comes back through
        // checkLiveData in initObserver.
        IdentityPopup(this) {
            viewModel.checkInfo(it)
        }
    }

    private val breakPopup: TipsPopupSingle by lazy { TipsPopupSingle(this) {} }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.btnServiceReserve.setOnClickListener {
            // Clicks made before the detail has loaded do nothing, because the LiveData value is
            // still null.
            viewModel.benefitDetailLiveData.value?.apply {
                // Only the exact value "2" opens the identity popup. Any other value, null
                // included, goes straight to the consultation screen.
                if (isRealname == "2") {
                    identityPopup.showPopupWindow()
                } else {
                    id?.let {
                        launcher.launch(
                            ConsultActivity.getIntent(
                                this@BenefitDetailActivity,
                                it,
                                viewModel.benefitDetailLiveData.value
                            )
                        )
                    }
                }
            }
        }
    }

    private fun getBenefitId(): String? {
        return intent.getStringExtra("EXTRA_KEY")
    }

    /**
     * The launcher calls this again to refresh the detail. If the extra is missing, nothing is
     * fetched.
     */
    override fun initData() {
        getBenefitId()?.let { viewModel.fetchBenefitDetail(it) }
    }

    override fun initObserver() {
        viewModel.benefitDetailLiveData.observe(this) {
            binding.entity = it
            binding.status = resources.getStringArray(R.array.benefitStatus).toMutableList()
            binding.source = resources.getStringArray(R.array.benefit_get_way).toMutableList()
            binding.type = resources.getStringArray(R.array.benefit_type).toMutableList()
        }
        viewModel.checkLiveData.observe(this) {
            // A result with a null age is ignored. An age above zero shows the tips popup instead
            // of continuing.
            it.age?.let { age ->
                if (age > 0) {
                    breakPopup.setContent(getString(R.string.person_nonage_consult))
                        .showPopupWindow()
                } else {
                    toast("实名认证成功")
                    // This changes the held entity in place without emitting a new value, so later
                    // clicks skip the identity popup.
                    viewModel.benefitDetailLiveData.value?.isRealname = "1"
                    viewModel.benefitDetailLiveData.value?.apply {
                        id?.let { benefitId ->
                            launcher.launch(
                                ConsultActivity.getIntent(
                                    this@BenefitDetailActivity, benefitId,
                                    viewModel.benefitDetailLiveData.value
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The launcher is registered in a property initializer so that registration happens before the
     * activity starts. Cancelled results, missing data, and any value other than "SUCCESS" are
     * ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.data?.getSerializableExtra("EXTRA_KEY")) {
            "SUCCESS" -> {
                initData()
            }
        }
    }

    companion object {
        fun openDetail(context: Context, benefitId: String?) {
            val intent = Intent(context, BenefitDetailActivity::class.java)
                .singleTop()
                .putExtra("EXTRA_KEY", benefitId)
            // Starting an activity from a non-Activity context needs a new task, so newTask is
            // applied only in that case.
            if (context !is Activity)
                intent.newTask()
            context.startActivity(intent)
        }
    }
}
