/*
 * Contract for screens that expose a BaseViewModel; initObserver does nothing unless overridden.
 */
package com.zenvobex.lawyer.common.base

interface ViewModelDelegate {
    val viewModel: BaseViewModel

    fun initObserver(){}

    val needInitBasicObserver: Boolean
}
