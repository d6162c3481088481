/*
 * Receives WeChat payment callbacks: the shared SDK API from ThirdUtils hands each incoming
 * intent, from onCreate or onNewIntent, back to onResp. onResp turns a pay result into a PayEvent
 * on LiveDataBus, then closes the screen whatever the outcome.
 */
package com.zenvobex.lawyer.wxapi

import android.content.Intent
import android.os.Bundle
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.ThirdUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdUtils.api.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback before it is handled.
        setIntent(intent)
        ThirdUtils.api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        // Null responses and non-pay responses post nothing but still reach finish().
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            (resp as? PayResp)?.let {
                when (it.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // Success uses PayEvent's default status, while cancel and every other
                        // error code pass "FAIL".
                        LiveDataBus.post(PayEvent(it.extData))
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        toast("用户取消")
                        LiveDataBus.post(PayEvent(it.extData, "FAIL"))
                    }

                    else -> {
                        toast("支付失败")
                        LiveDataBus.post(PayEvent(it.extData, "FAIL"))
                    }
                }

            }
        }
        finish()
    }
}
