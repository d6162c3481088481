/*
 * Every call hands back a separate new DisposableLiveData of OrderDetailInfo, so two calls never
 * return one instance.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object OrderDetailLiveDataFactory : () -> DisposableLiveData<OrderDetailInfo> {

    override fun invoke(): DisposableLiveData<OrderDetailInfo> {
        return DisposableLiveData()
    }
}
