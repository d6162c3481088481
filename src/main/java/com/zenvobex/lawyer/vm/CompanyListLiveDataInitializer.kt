/*
 * Creates a new DisposableLiveData for lists of CustomerInfo, the same type that
 * AdviserListCollector posts to companyListLiveData.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object CompanyListLiveDataInitializer : Function0<DisposableLiveData<List<CustomerInfo>>> {
    override fun invoke(): DisposableLiveData<List<CustomerInfo>> = DisposableLiveData()
}
