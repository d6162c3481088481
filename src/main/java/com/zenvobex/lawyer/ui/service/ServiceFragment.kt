/*
 * Shows one of two child screens, a product list or a bought-service screen, depending on a
 * service status string. The status cached in Constant.serviceStatus picks a child as soon as the
 * UI is built. The view model then fetches a fresh status, stores it back into
 * Constant.serviceStatus and switches the child again if needed. A ServiceComboEvent on the
 * LiveDataBus triggers a new status fetch.
 */
package com.zenvobex.lawyer.ui.service

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentServiceBinding
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.ServiceComboEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceFragment : BaseFragment(R.layout.fragment_service), ViewModelDelegate {

    override val viewModel: ServiceViewModel by viewModels()

    private val binding by FragmentBindingDelegate(FragmentServiceBinding::class.java)

    /**
     * Reuses a child already registered under its class-name tag, for example after the fragment
     * is recreated, so a second copy is never added; the tag matches the one passed to add() in
     * showFragment.
     */
    private val listFragment: ServiceFragmentList by lazy {
        childFragmentManager.findFragmentByTag(ServiceFragmentList::class.java.name) as? ServiceFragmentList ?: ServiceFragmentList()
    }
    private val orderNo
        get() = arguments?.getString("EXTRA_KEY")
    private val fragmentBought by lazy {
        // The order number is attached only to a newly created FragmentBought; an instance found
        // by tag keeps whatever arguments it already had.
        childFragmentManager.findFragmentByTag(FragmentBought::class.java.name) as? FragmentBought
            ?: FragmentBought().also { if (!orderNo.isNullOrEmpty()) it.arguments = bundleOf("EXTRA_KEY" to orderNo) }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding
        // A status left from an earlier fetch shows a child right away; when it is null, nothing
        // is shown until the status request returns.
        Constant.serviceStatus?.let {
            showFragment(it)
        }
    }

    override val needInitBasicObserver = true

    private fun showFragment(index: String) {
        // "2" and "3" both select the bought screen; "1" or any other value selects the list.
        val fragment = when (index) {
            "1" -> listFragment
            "2" -> fragmentBought
            "3" -> fragmentBought
            else -> listFragment
        }
        // Skips the transaction when the target child is already attached and visible, so repeated
        // status deliveries do nothing.
        if (fragment.isAdded && fragment.isVisible) return
        childFragmentManager.beginTransaction().apply {
            //隐藏所有Fragment
            childFragmentManager.fragments.forEach {
                hide(it)
            }
            if (fragment.isAdded) {
                show(fragment)
            } else {
                // The tag must stay the class name, because the lazy lookups above search by it.
                add(R.id.homeContainer, fragment, fragment.javaClass.name)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
        }.commit()
    }

    override fun initData() {
        viewModel.getServiceStatus()
    }

    override fun initObserver() {
        viewModel.serviceStatusLiveData.observe(this, Observer {
            // A null status leaves both the cache and the current child unchanged.
            it.serviceStatus?.let { serviceStatus ->
                Constant.serviceStatus = serviceStatus
                showFragment(serviceStatus)
            }
        })
        // Each combo event starts a new status fetch, which can switch the shown child through the
        // observer above.
        LiveDataBus.toObserve(ServiceComboEvent::class.java).observe(this, Observer {
            initData()
        })
    }
}
