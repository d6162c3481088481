/*
 * Lets the user pick a reason from a list and then moves on to the account verification screen. On
 * start, initData asks the view model for the reasons, and initObserver loads each emitted list
 * into the adapter. Tapping a row highlights it and stores its id in the activity-scoped
 * LoginViewModel. The next-step button then checks that choice before navigating, so other screens
 * of the same activity can read the stored reason.
 */
package com.zenvobex.lawyer.ui.setting

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentLogoutNotificationBinding
import com.zenvobex.lawyer.entity.Reasons
import com.zenvobex.lawyer.vm.LoginViewModel
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * 注销账号通知
 */
@AndroidEntryPoint
class LogoutNotificationFragment :
    BaseFragment(R.layout.fragment_logout_notification),
    ViewModelDelegate {

    /**
     * Lazy, so the controller is looked up only on the first navigation, after the fragment is
     * attached to its navigation host.
     */
    private val navController by lazy { findNavController() }
    private val binding: FragmentLogoutNotificationBinding by FragmentBindingDelegate<FragmentLogoutNotificationBinding>(
        FragmentLogoutNotificationBinding::class.java
    )

    /**
     * Single-choice adapter that tracks the selection by adapter position; -1 means nothing is
     * highlighted yet.
     */
    private val mAdapter = object : BaseQuickAdapter<Reasons,
            BaseViewHolder>(R.layout.item_reasons) {
        var selected = -1
        override fun convert(holder: BaseViewHolder, item: Reasons) {
            // Only the row at the selected position is marked selected; every other row that is
            // rebound loses the mark.
            holder.setText(R.id.tvReasons, item.reason)
                .getView<TextView>(R.id.tvReasons).isSelected = selected == holder.layoutPosition
        }
    }

    /**
     * Scoped to the host activity, so reasonId and other stay available to later destinations such
     * as accountVerificationFragment.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.apply {
            recyclerView.apply {
                mAdapter.setOnItemClickListener { _, _, position ->
                    mAdapter.selected = position
                    // Tapping position 2, for example, sets selected to 2 and reasonId to the id
                    // of data[2]; the free-text field is shown only for id "99".
                    mAdapter.data[position].also { reason ->
                        viewModel.reasonId = reason.id
                        editText.visibility = if (viewModel.reasonId == "99") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // A full refresh rebinds every visible row, which clears the highlight on the
                    // previously tapped row.
                    mAdapter.notifyDataSetChanged()
                }
                adapter = mAdapter
            }

            tvNextStep.setOnClickListener {
                nextStep()
            }
        }
    }

    private fun nextStep() {
        when {
            viewModel.reasonId == null -> toast("请选择注销原因")
            // For "99" the trimmed text must not be empty; if it is, the field's hint is shown as
            // a toast and the user stays on this screen.
            viewModel.reasonId == "99" -> {
                val text = binding.editText.text.toString().trim()
                if (text.isEmpty()) {
                    toast(binding.editText.hint.toString())
                    return
                }
                viewModel.other = text
                navController.navigate(R.id.accountVerificationFragment)
            }
            else -> {
                navController.navigate(R.id.accountVerificationFragment)
            }
        }
    }

    override fun initData() {
        viewModel.getReasons()
    }

    override fun initObserver() {
        viewModel.reasonsListLiveData.observe(this) {
            // Each emission replaces the adapter's data with a mutable copy of the list.
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }
}
