/*
 * Shows the user info screen, backed by a MineViewModel scoped to this activity's own
 * ViewModelStore and created by the default factory. The layout is inflated lazily, so nothing
 * appears until the binding is first read in initUI. This class loads or observes no data itself;
 * the needInitBasicObserver flag is left to the base class.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityUserInfoBinding
import com.zenvobex.lawyer.vm.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoActivity: BaseActivity(), ViewModelDelegate {
    // Inflates the layout through the generated binding and sets it as content view on first access
    private val binding: ActivityUserInfoBinding by lazy {
        val inflated = ActivityUserInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityUserInfoBinding
        setContentView(inflated.root)
        inflated
    }

    override val viewModel: MineViewModel by ViewModelLazy(
        MineViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // Reading the lazy property runs its initializer once, which inflates the layout and calls
        // setContentView; without this access the activity would show no layout.
        binding
    }
}
