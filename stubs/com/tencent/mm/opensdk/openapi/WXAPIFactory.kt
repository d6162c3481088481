// Stand-in for the WeChat OpenSDK's WXAPIFactory and its IWXAPI (com.tencent.mm.opensdk, 6.8.34),
// whose implementation classes cannot load here: their bytecode (class version 51) has no stack map
// frames, and this JVM's verifier refuses it (so do PayReq's and SendAuth's, which are not stood in
// for). The SDK's classes that do load (BaseResp, PayResp, IWXAPI, ...) stay the SDK's own. As the SDK does: WeChat counts as installed when the package
// com.tencent.mm is; requests go to WeChat only then; handleIntent takes only an intent from WeChat
// (its token and a matching checksum) and hands the response it carries to the handler.
package com.tencent.mm.opensdk.openapi

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.utils.ILog

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = createWXAPI(context, appId, true)

    @JvmStatic
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean): IWXAPI = createWXAPI(context, appId, checkSignature, 2)

    @JvmStatic
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean, launchMode: Int): IWXAPI =
        StandInWXAPI(context.applicationContext ?: context, appId)
}

private class StandInWXAPI(private val context: Context, private var appId: String?) : IWXAPI {

    private var detached = false

    override fun registerApp(appId: String?): Boolean = registerApp(appId, 0)

    override fun registerApp(appId: String?, flags: Long): Boolean {
        if (detached || !isWXAppInstalled) return false
        if (appId != null) this.appId = appId
        return true
    }

    override fun unregisterApp() {}

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        if (detached || intent == null || handler == null) return false
        if (intent.getStringExtra("wx_token_key") != "com.tencent.mm.openapi.token") return false
        val content = intent.getStringExtra("_mmessage_content")
        val sdkVersion = intent.getIntExtra("_mmessage_sdkVersion", 0)
        val appPackage = intent.getStringExtra("_mmessage_appPackage")
        if (appPackage.isNullOrEmpty()) return false
        if (!b.a(content, sdkVersion, appPackage).contentEquals(intent.getByteArrayExtra("_mmessage_checksum"))) return false
        val extras = intent.extras ?: return false
        // Only pay responses (type 5), the one kind the app's entry activity takes.
        val resp: BaseResp = when (intent.getIntExtra("_wxapi_command_type", 0)) {
            5 -> PayResp(extras)
            else -> return false
        }
        handler.onResp(resp)
        return true
    }

    override fun isWXAppInstalled(): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun getWXAppSupportAPI(): Int = if (isWXAppInstalled) 0x28000000 else 0

    override fun openWXApp(): Boolean {
        if (!isWXAppInstalled) return false
        val launch = context.packageManager.getLaunchIntentForPackage("com.tencent.mm") ?: return false
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    override fun sendReq(req: BaseReq?): Boolean {
        if (detached || req == null || !isWXAppInstalled) return false
        val content = "weixin://sendreq?appid=$appId"
        val extras = Bundle().also { req.toBundle(it) }
        context.startActivity(Intent().setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXEntryActivity"))
            .putExtras(extras)
            .putExtra("_mmessage_sdkVersion", SDK_VERSION)
            .putExtra("_mmessage_appPackage", context.packageName)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", b.a(content, SDK_VERSION, context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    override fun sendReq(req: BaseReq?, callback: SendReqCallback?): Boolean = sendReq(req)

    override fun sendResp(resp: BaseResp?): Boolean = false

    override fun detach() {
        detached = true
    }

    override fun setLogImpl(log: ILog?) {}

    companion object {
        const val SDK_VERSION = 0x28000000
    }
}
