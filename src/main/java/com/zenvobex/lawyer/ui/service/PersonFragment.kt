/*
 * Shows the person-service tab, where each service entry opens an explanatory popup and the grasp
 * entry opens the person presentation screen. All entries share one popup window that is created
 * on first use and refilled with a title and body before each showing. The fragment loads nothing
 * itself: initObserver and initData are empty. Pull-to-refresh only posts a ServiceComboEvent on
 * LiveDataBus for whatever listens on the bus.
 */
package com.zenvobex.lawyer.ui.service

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.lawyer.databinding.FragmentServicePersonBinding
import com.zenvobex.lawyer.popup.ServicePopupWindow
import com.zenvobex.lawyer.ui.home.PersonPresentActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonFragment : BaseFragment(R.layout.fragment_service_person), ViewModelDelegate {

    private val binding : FragmentServicePersonBinding by FragmentBindingDelegate(FragmentServicePersonBinding::class.java)

    /**
     * Created on the first click and then reused for every entry, so each click must call setData
     * before showPopupWindow or the previous entry's text would show. It needs requireContext, so
     * it may only be touched while the fragment is attached. The trailing lambda is left empty.
     */
    private val popupTips : ServicePopupWindow by lazy {
        ServicePopupWindow(requireContext()) {
        }
    }

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvGrasp.setOnClickListener {
            PersonPresentActivity.startActivity(requireContext())
        }
        binding.viewAnswer.setOnClickListener {
            popupTips.setData(getString(R.string.service_answer), getString(R.string.popup_answer_person)).showPopupWindow()
        }
        binding.viewTemplate.setOnClickListener {
            popupTips.setData(getString(R.string.service_template), getString(R.string.popup_template)).showPopupWindow()
        }
        binding.viewOther.setOnClickListener {
            popupTips.setData(getString(R.string.service_other), getString(R.string.popup_other_person)).showPopupWindow()
        }
        binding.viewLetter.setOnClickListener {
            popupTips.setData(getString(R.string.popup_letter_title_person), getString(R.string.popup_letter_person)).showPopupWindow()
        }
        binding.viewSalon.setOnClickListener {
            popupTips.setData(getString(R.string.service_salon), getString(R.string.popup_salon)).showPopupWindow()
        }
        binding.refreshLayout.setOnRefreshListener {
            // The refresh is broadcast instead of handled here, so this string must match the key
            // the receiving side checks.
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_PERSON"))
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    companion object {
        /**
         * Plain factory with no arguments, because the fragment reads no bundle.
         */
        fun newInstance() = PersonFragment()
    }
}
