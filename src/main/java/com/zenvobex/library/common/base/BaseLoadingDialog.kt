/*
 * Builds its whole view in code: a dark rounded panel with a spinner over a caption, set on a
 * transparent window so only the panel shows. content then sets or hides the caption.
 */
package com.zenvobex.library.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载框：转圈加文字，布局在代码中创建
 *
 * A touch outside does not close it; the back key does.
 */
class BaseLoadingDialog(context: Context) : Dialog(context) {

    private val tvContent: TextView

    init {
        val density = context.resources.displayMetrics.density
        // 20dp in pixels, e.g. 60 at density 3; the caption gets half of that (30) as its gap
        // below the spinner.
        val padding = (20 * density).toInt()
        tvContent = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, 0)
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (100 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(tvContent)
        }
        // Must come before setContentView; the platform refuses window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    /**
     * 更新文字，空字符串时只显示转圈
     */
    fun content(content: String) {
        tvContent.text = content
        // GONE rather than blank text also drops the caption's top padding, so the spinner sits
        // centred alone.
        tvContent.visibility = if (content.isEmpty()) TextView.GONE else TextView.VISIBLE
    }
}
