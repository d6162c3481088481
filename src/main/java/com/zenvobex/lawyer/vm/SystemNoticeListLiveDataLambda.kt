package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.SystemNoticeEntity
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

/**
 * The member of the same name wins over this extension, so each MineViewModel hands on its own
 * LiveData.
 */
internal val MineViewModel.systemNoticeListLiveData: DisposableLiveData<PageData<SystemNoticeEntity>>
    get() = systemNoticeListLiveData
