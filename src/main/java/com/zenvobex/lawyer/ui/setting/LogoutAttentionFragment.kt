/*
 * Shows the account-cancellation notice text, and its next-step button moves on to
 * logoutNotificationFragment. The LoginViewModel comes from activityViewModels, so this screen
 * shares it with the host activity and its other fragments.
 */
package com.zenvobex.lawyer.ui.setting

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentLogoutAttentionBinding
import com.zenvobex.lawyer.vm.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutAttentionFragment : BaseFragment(R.layout.fragment_logout_attention),
    ViewModelDelegate {
    /**
     * This is lazy, so the NavController is looked up on the first click, after the view is
     * attached.
     */
    private val navController by lazy { findNavController() }
    private val binding by FragmentBindingDelegate(FragmentLogoutAttentionBinding::class.java)
    override val viewModel: LoginViewModel by activityViewModels()
    override val needInitBasicObserver: Boolean = true

    override fun initObserver() {
        // Only ViewModelDelegate's initObserver is called here, not BaseFragment's.
        super<ViewModelDelegate>.initObserver()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            tvContent.text = getString(R.string.logout_tips)
            tvNextStep.setOnClickListener {
                navController.navigate(R.id.logoutNotificationFragment)
            }
        }
    }
}
