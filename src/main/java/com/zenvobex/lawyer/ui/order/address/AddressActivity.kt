/*
 * Hosts the address screen. Callers launch it through the intent built by getIntent, which may
 * carry an address id. initObserver copies that id into the OrderViewModel, and the back-press
 * behaviour then depends on whether the id is null.
 */
package com.zenvobex.lawyer.ui.order.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityAddressBinding
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.extension.singleTop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun getIntent(context: Context, id: String? = null): Intent {
            val intent = Intent(context, AddressActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY", id)
            return intent
        }
    }

    // Inflates the layout on first access and sets it as the content view
    private val binding by lazy {
        ActivityAddressBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel: OrderViewModel by viewModels()

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {

        binding.titleBar.setTitleContent("添加地址")

    }

    override fun initObserver() {
        // If the extra is missing, addressId stays null, and onBackPressed treats that as the case
        // with no id.
        viewModel.addressId = intent?.getStringExtra("EXTRA_KEY")
    }

    override fun onBackPressed() {
        // With no id, back reuses this activity's own launch intent as the result, overwrites the
        // id extra with SUCCESS, returns RESULT_OK and finishes. With an id, the default back
        // handling runs and no result is set here.
        if (viewModel.addressId == null) {
            intent.putExtra("EXTRA_KEY", "SUCCESS")
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {}
}
