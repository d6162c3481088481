/*
 * Creates a new DisposableLiveData for MessageInfo results wrapped in PageData each time invoke is
 * called, so every call yields a separate holder.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.MessageInfo
import com.zenvobex.library.common.event.DisposableLiveData
import com.zenvobex.library.common.network.base.PageData

internal object ChatListLiveDataInitializer : Function0<DisposableLiveData<PageData<MessageInfo>>> {
    override fun invoke(): DisposableLiveData<PageData<MessageInfo>> = DisposableLiveData()
}
