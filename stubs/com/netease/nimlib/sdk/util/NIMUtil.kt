// Stand-in for the NetEase IM SDK (NIM), which cannot load here: process check.
package com.netease.nimlib.sdk.util

import android.app.Application
import android.content.Context

object NIMUtil {
    /**
     * True in the app's main process, whose name is the application's process name.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        Application.getProcessName() == context.applicationInfo.processName
}
