/*
 * Base fragment that inflates the layout it is given, connects optional ViewModelDelegate
 * observers and calls initUI from onViewCreated. It also controls when initData runs. With
 * lazyLoad on, the default, initData runs on the first resume while visible, or on the first
 * unhide after resuming. With lazyLoad off, every visible resume reloads. hasLoaded records that
 * the first load has happened.
 */
package com.zenvobex.lawyer.common.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.extension.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseFragment(private val layoutResId: Int) : Fragment(layoutResId) {

    var hasLoaded: Boolean = false
        private set

    /**
     * 是否需要懒加载
     */
    open var lazyLoad = true

    override fun onResume() {
        super.onResume()
        // Returning early leaves hasLoaded false, which is what lets onHiddenChanged perform the
        // first load.
        if (isHidden) {
            return
        }
        if (!lazyLoad) {
            initData()
        } else {
            if (!hasLoaded) {
                initData()
            }
        }
        // Set after every visible resume, so with lazyLoad on, later resumes skip initData.
        hasLoaded = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment resumed while hidden loads the first time it is shown.
        if (!hidden && isResumed && !hasLoaded) {
            initData()
            hasLoaded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (this is ViewModelDelegate && needInitBasicObserver) {
            // viewLifecycleOwner removes these observers when the view is destroyed, so a
            // recreated view does not get duplicate callbacks.
            viewModel.messageLiveData.observe(viewLifecycleOwner, { message ->
                if (!message.isNullOrBlank()) {
                    showMessage(message)
                }
            })

            viewModel.refreshLiveData.observe(viewLifecycleOwner, { _ ->
                hideRefresh()
            })
        }
        if(this is ViewModelDelegate) {
            initObserver()
        }

        // initUI runs after initObserver, so observers already exist while the UI is being set up.
        initUI(savedInstanceState)
    }

    /**
     * 初始化数据
     */
    protected open fun initData() {

    }

    /**
     * 初始化UI
     */
    open fun initUI(savedInstanceState: Bundle?) {

    }

    open fun showMessage(content: String) {
        toast(content)
    }

    open fun showMessage(@StringRes resId: Int){
        showMessage(getString(resId))
    }

    override fun onDestroyView() {
        // Has an effect only when the host is a BaseActivity.
        hideKeyboard()
        super.onDestroyView()
    }

    protected fun hideRefresh() {
        view?.run {
            this.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
                this.finishRefresh()
            }
        }
    }

    protected fun hideKeyboard(): Unit? {
        // Returns null when the host activity is not a BaseActivity.
        return (activity as? BaseActivity)?.hideKeyboard()
    }

    inline fun <reified VB : ViewBinding> Fragment.bindView(): FragmentBindingDelegate<VB> = FragmentBindingDelegate(VB::class.java)

    fun hasPermission(permission: String): Boolean {
        // Must be called while attached, since requireContext throws otherwise.
        return ActivityCompat
            .checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }



}
