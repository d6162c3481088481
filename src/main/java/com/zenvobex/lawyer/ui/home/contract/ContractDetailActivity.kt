/*
 * Shows one contract, whose id, optional name and optional type arrive as intent extras. initData
 * loads the contract's info by id. When the observer sees canDownload equal to "1", it replaces
 * the current navigation destination with the owned screen. If the caller gave no name, the title
 * falls back to the name the server returns. Returning from login with "JUMP_REFRESH" reloads the
 * contract through initData.
 */
package com.zenvobex.lawyer.ui.home.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityContractDetailBinding
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.OrderEvent
import com.zenvobex.library.common.extension.single
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractDetailActivity : BaseActivity(), ViewModelDelegate {

    override val viewModel: ContractViewModel by viewModels()
    override val needInitBasicObserver = true
    /**
     * Lazy, so the nav controller is looked up only after the binding's container exists.
     */
    private val navController by lazy { Navigation.findNavController(binding.container) }
    private val binding by inflate<ActivityContractDetailBinding>()

    /**
     * A missing id means initData loads nothing.
     */
    private val id get() = intent.getStringExtra("EXTRA_KEY")
    private val name get() = intent.getStringExtra("EXTRA_KEY_SECOND")
    val type get() = intent.getStringExtra("EXTRA_KEY_THIRD")

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent(name)
    }

    override fun initData() {
        id?.let {
            viewModel.getDocInfo(it)
        }
    }

    override fun initObserver() {
        viewModel.contractInfoLiveData.observe(this) {
            // Only the exact string "1" counts. popBackStack first removes the current
            // destination, so pressing back from owned does not return to it.
            if (it.canDownload == "1") {
                with(navController) {
                    popBackStack()
                    navigate(R.id.owned)
                }
            }

            if (name.isNullOrEmpty()) {
                binding.titleBar.setTitleContent(it.name)
            }
        }

        LiveDataBus.toObserve(OrderEvent::class.java).observe(this) { }
    }

    companion object {
        fun startActivity(context: Context, id: String, name: String?, type: String? = null) {
            context.startActivity(Intent(context, ContractDetailActivity::class.java).single().apply {
                putExtra("EXTRA_KEY", id)
                (name)?.let { putExtra("EXTRA_KEY_SECOND", name) }
                if (!type.isNullOrEmpty()) {
                    putExtra("EXTRA_KEY_THIRD", type)
                }
            })
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * registration before the activity starts.
     */
    private val loginLauncher = registerForActivityResult(LoginActivity.Contract(), ActivityResultCallback<String> {
        // Any other result leaves the screen unchanged.
        if (it == "JUMP_REFRESH") {
            initData()
        }
    })

    fun login() {
        loginLauncher.launch("JUMP_REFRESH")
    }

}
