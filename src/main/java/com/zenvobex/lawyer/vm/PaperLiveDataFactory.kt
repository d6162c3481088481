/*
 * Each call builds a new DisposableLiveData carrying FileInfo; instances are not shared.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.FileInfo
import com.zenvobex.library.common.event.DisposableLiveData

object PaperLiveDataFactory: () -> DisposableLiveData<FileInfo> by {
     DisposableLiveData()
}
