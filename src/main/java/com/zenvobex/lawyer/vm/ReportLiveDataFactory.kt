/*
 * Each invocation builds a new DisposableLiveData for paged ReportInfo results, so no instance is
 * shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ReportInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

object ReportLiveDataFactory: () -> DisposableLiveData<PageData<ReportInfo>> by {
    DisposableLiveData()
}
