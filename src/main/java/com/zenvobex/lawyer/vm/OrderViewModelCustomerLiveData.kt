package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.event.DisposableLiveData

/**
 * The member of the same name wins over this extension, so each OrderViewModel hands on its own
 * LiveData.
 */
val OrderViewModel.customerLiveData: DisposableLiveData<CustomerInfo>
    get() = customerLiveData
