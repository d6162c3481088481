package com.zenvobex.lawyer.common.base

interface ViewModelDelegate<VM: BaseViewModel> {
    val viewModel: VM

    /**
     * Empty by default; override only when extra observers are needed.
     */
    fun initObserver(){}

    val needInitBasicObserver: Boolean
}
