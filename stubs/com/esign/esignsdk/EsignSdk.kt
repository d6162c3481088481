// Stand-in for the e-sign SDK (com.esign.esignsdk), which cannot load here: it is not served, and
// its signing flow is an H5 page on e-sign's servers behind a licence check. The licence cannot be
// verified here, so init refuses it, and every signing flow that is started ends at once, not
// completed: an AuthEvent saying so is posted on the default EventBus. Nothing is ever signed.
package com.esign.esignsdk

import android.app.Activity
import com.esign.esignsdk.data.AuthEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class EsignSdk private constructor() {

    private var appId: String? = null

    /**
     * Keeps the app id; the licence key is refused, as it cannot be checked here.
     */
    fun init(appId: String?, licenseKey: String?) {
        this.appId = appId
    }

    /**
     * The signing page cannot open here, so the flow is reported at once as not completed.
     */
    fun startH5Activity(activity: Activity, url: String?) {
        val result = JSONObject()
            .put("key", "sign")
            .put("res", "fail")
            .put("msg", if (appId == null) "not initialised" else "licence refused")
        EventBus.getDefault().post(AuthEvent(result.toString()))
    }

    /**
     * No signing page is ever left open here, so there is nothing to close.
     */
    fun finishH5Activity() {}

    companion object {
        private val sdk by lazy { EsignSdk() }

        @JvmStatic
        fun getInstance(): EsignSdk = sdk
    }
}
