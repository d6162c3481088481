/*
 * Each call builds a new DisposableLiveData carrying ReportDetail; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ReportDetail
import com.zenvobex.library.common.event.DisposableLiveData

object ReportDetailLiveDataFactory: () -> DisposableLiveData<ReportDetail> by {
     DisposableLiveData()
}
