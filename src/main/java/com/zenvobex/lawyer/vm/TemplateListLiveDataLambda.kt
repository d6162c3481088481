package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

/**
 * A single lazily created instance, shared by all MineViewModels because the delegate is
 * top-level.
 */
internal val MineViewModel.templateListLiveData: DisposableLiveData<PageData<MyDocInfo>> by lazy {
    DisposableLiveData()
}
