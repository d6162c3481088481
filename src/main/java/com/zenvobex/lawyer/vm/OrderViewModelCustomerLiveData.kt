package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.event.DisposableLiveData

/**
 * There is one lazy instance for all OrderViewModel receivers, created on first read.
 */
val OrderViewModel.customerLiveData: DisposableLiveData<CustomerInfo> by lazy {
    DisposableLiveData()
}
