/*
 * Shows the result screen at the end of an order flow. The screen depends on a type string and an
 * optional order number passed in the launch intent. The companion starts it with single-top and
 * clear-top flags and puts both values into two extras, which the getters read back. initUI uses
 * the type to decide whether the tips text shows and where the confirm button sends the user.
 */
package com.zenvobex.lawyer.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityAdvisorResultBinding
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.clearTop
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

const val ORDER_LIST = "ORDER_LIST"
const val RESULT_ADVISOR = "RESULT_ADVISOR"
const val RESULT_OPTION = "RESULT_OPTION"

@AndroidEntryPoint
class OrderResultActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context, type: String, orderNo: String? = null) {
            // Both flags are set so that an existing instance is reused or the activities above it
            // are cleared, rather than a new copy being stacked.
            val intent = Intent(context, OrderResultActivity::class.java).singleTop().clearTop()
            intent.putExtra("EXTRA_KEY", type)
            intent.putExtra("EXTRA_KEY_SECOND", orderNo)
            context.startActivity(intent)
        }
    }

    // Inflates the layout on first access and sets it as the content view
    private val binding by lazy {
        ActivityAdvisorResultBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * These getters read the current intent on each access and do not cache the value, so a
     * missing extra gives null.
     */
    private val type: String? get() = intent?.getStringExtra("EXTRA_KEY")
    private val orderNo: String? get() = intent?.getStringExtra("EXTRA_KEY_SECOND")

    override fun initUI(savedInstanceState: Bundle?) {
        // The tips text shows only for RESULT_ADVISOR. Every other type, including null, hides it.
        binding.tvTips.isVisible = type == RESULT_ADVISOR

        binding.tvConfirm.setOnClickListener {
            // The advisor result passes the order number on to MainActivity. For any type other
            // than the two matched here, the click does nothing.
            when (type) {
                RESULT_ADVISOR -> {
                    MainActivity.startActivity(this, false, "1", orderNo)
                }
                RESULT_OPTION -> {
                    MainActivity.startActivity(this, false)
                }
            }
        }
    }

    /**
     * super is not called, so back does not run the default handling here. It launches
     * MainActivity with that method's default arguments instead.
     */
    override fun onBackPressed() {
        MainActivity.startActivity(this)
    }

}
