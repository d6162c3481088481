/*
 * Company-service tab that only shows static explanations. Each of the eight service tiles fills
 * one shared popup with its own title and description strings and shows it. Pull-to-refresh loads
 * nothing here. Instead it posts a ServiceComboEvent tagged "RESULT_SERVICE_COMPANY" on
 * LiveDataBus, so whichever subscriber listens for that tag does the reloading. initData and
 * initObserver are empty, so this class makes no request of its own.
 */
package com.zenvobex.lawyer.ui.service

import com.zenvobex.lawyer.common.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.ServiceComboEvent
import com.zenvobex.lawyer.databinding.FragmentServiceCompanyBinding
import com.zenvobex.lawyer.popup.ServicePopupWindow
import com.zenvobex.lawyer.ui.home.CompanyPresentActivity
import com.zenvobex.lawyer.vm.ServiceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 企业服务
 */
@AndroidEntryPoint
class CompanyFragment : BaseFragment(R.layout.fragment_service_company), ViewModelDelegate {
    private val binding by FragmentBindingDelegate(FragmentServiceCompanyBinding::class.java)
    override val viewModel: ServiceViewModel by viewModels()
    /**
     * Built on the first tile tap, when requireContext() is valid because clicks only arrive while
     * the fragment is attached. All tiles reuse this one instance. Each click calls setData before
     * showPopupWindow, so the previous tile's text is replaced and never shown.
     */
    private val popupTips by lazy { ServicePopupWindow(requireContext()){} }

    override val needInitBasicObserver = true
    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvGrasp.setOnClickListener { CompanyPresentActivity.startActivity(requireContext()) }
        binding.viewCheck.setOnClickListener { popupTips.setData(getString(R.string.service_check), getString(R.string.popup_check)).showPopupWindow() }
        binding.viewAnswer.setOnClickListener { popupTips.setData(getString(R.string.service_answer), getString(R.string.popup_answer)).showPopupWindow() }
        binding.viewTemplate.setOnClickListener { popupTips.setData(getString(R.string.service_template), getString(R.string.popup_template)).showPopupWindow() }
        binding.viewOther.setOnClickListener { popupTips.setData(getString(R.string.service_other), getString(R.string.popup_other)).showPopupWindow() }
        // This tile and the letter tile take their titles from popup_*_title strings, while the
        // other tiles use service_* strings.
        binding.viewInstitution.setOnClickListener { popupTips.setData(getString(R.string.popup_institution_title), getString(R.string.popup_institution)).showPopupWindow() }
        binding.viewLetter.setOnClickListener { popupTips.setData(getString(R.string.popup_letter_title), getString(R.string.popup_letter)).showPopupWindow() }
        binding.viewSalon.setOnClickListener { popupTips.setData(getString(R.string.service_salon), getString(R.string.popup_salon)).showPopupWindow() }

        binding.refreshLayout.setOnRefreshListener {
            // The tag string is the only link to the subscriber. A different string here would
            // make the refresh reach no listener.
            LiveDataBus.post(ServiceComboEvent("RESULT_SERVICE_COMPANY"))
        }
    }

    override fun initData() {}

    override fun initObserver() {}

    companion object {
        /**
         * Takes no arguments, so no extras need to survive fragment re-creation.
         */
        fun newInstance(): CompanyFragment = CompanyFragment()
    }
}
