/*
 * Builds a new DisposableLiveData for ChatInfo values on every invoke, acting as a zero-argument
 * factory.
 */
package com.zenvobex.lawyer.vm

import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.library.common.event.DisposableLiveData

internal object ChatLiveDataInitializer : Function0<DisposableLiveData<ChatInfo>> {
    override fun invoke(): DisposableLiveData<ChatInfo> = DisposableLiveData()
}
