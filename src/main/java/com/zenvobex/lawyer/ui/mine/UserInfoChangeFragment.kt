/*
 * Fragment counterpart of the edit screen: the base constructor gets fragment_user_info_change,
 * and FragmentBindingDelegate supplies the binding. initUI only reads the binding and sets up no
 * listeners or data.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.databinding.FragmentUserInfoChangeBinding

class UserInfoChangeFragment : BaseFragment(R.layout.fragment_user_info_change) {
    private val binding: FragmentUserInfoChangeBinding by FragmentBindingDelegate(FragmentUserInfoChangeBinding::class.java)

    override fun initUI(savedInstanceState: Bundle?) {
        binding
    }
}
