package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.SystemNoticeEntity
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

/**
 * Created once on first access and shared across every MineViewModel, not per instance.
 */
internal val MineViewModel.systemNoticeListLiveData: DisposableLiveData<PageData<SystemNoticeEntity>> by lazy {
    DisposableLiveData()
}
