package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

/**
 * Top-level lazy delegate: one instance shared by all MineViewModels, created on first access.
 */
internal val MineViewModel.orderListLiveData: DisposableLiveData<PageData<OrderDetailInfo>> by lazy {
    DisposableLiveData()
}
