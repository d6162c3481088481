// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which cannot load here: it is not
// served, and it would report to Umeng's servers. init only remembers that it ran and with what.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {

    const val DEVICE_TYPE_PHONE = 1

    private var appKey: String? = null
    private var channel: String? = null
    private var initialised = false

    @JvmStatic
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {
        this.appKey = appKey
        this.channel = channel
        initialised = true
    }
}
