/*
 * Shows a consultation summary over a transparent, full-bleed window. The RoomInfo extra supplies
 * the used and remaining times for a popup that outside taps and the back key cannot dismiss.
 * Confirming the popup posts RoomServiceEvent(true) on LiveDataBus and finishes without a
 * transition. Without a RoomInfo extra no popup appears.
 */
package com.zenvobex.lawyer.ui.work

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.popup.TipsPopupSingle
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.RoomServiceEvent
import com.zenvobex.library.common.extension.context
import com.zenvobex.library.common.extension.getMinuteSecond
import com.zenvobex.library.common.extension.single

class TransparentActivity : Activity() {


    /**
     * Created on first use from onCreate. The confirm action both signals the event and closes
     * this activity.
     */
    private val tipsPopup by lazy {
        TipsPopupSingle(context) {
            LiveDataBus.post(RoomServiceEvent(true))
            finish()
            overridePendingTransition(0,0)
        }
    }

    /**
     * Starts as black so the first request for transparent is not skipped as unchanged.
     */
    private var statusBarColor = Color.BLACK


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(Color.TRANSPARENT)
        getInfo()?.apply {
            tipsPopup.setOutSideDismiss(false).setBackPressEnable(false)
            val message = getString(R.string.user_spend, getMinuteSecond(this.consultOverTime), getMinuteSecond(this.consultLeftTime))
            tipsPopup.setContent(message, "").showPopupWindow()
        }
    }


    private fun getInfo(): RoomInfo? {
        val info = intent.getSerializableExtra("EXTRA_KEY")
        // A missing extra or another type gives null, which skips the popup.
        return if (info is RoomInfo) info else null
    }

    companion object {
        fun startActivity(context: Context, info: RoomInfo) {
            context.startActivity(Intent(context, TransparentActivity::class.java).single().apply {
                putExtra("EXTRA_KEY", info)
            })
        }
    }


    private fun setStatusBarColor(@ColorInt color: Int) {
        // Skips the window changes when the color is already set.
        if (statusBarColor == color) {
            return
        }
        statusBarColor = color
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // Layout flags let content extend under the status bar while keeping insets stable.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = statusBarColor
    }


}
