package com.zenvobex.library.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvobex.library.R

/**
 * 标题栏：左侧返回，中间标题，右侧可选文字。
 * A layout gives the title (titleContent) and whether back shows (showBack, default true); a
 * title that code sets wins. The right text always comes from code.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val tvBack = TextView(context).apply {
        text = "‹ 返回"
        setTextColor(ContextCompat.getColor(context, R.color.B33))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(15), 0, dp(15), 0)
    }

    private val tvTitle = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.B33))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
        maxLines = 1
        setPadding(dp(80), 0, dp(80), 0)
    }

    /**
     * Hidden until a screen shows it with setShowRight or isShowRight.
     */
    private val tvRight = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.B33))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(15), 0, dp(15), 0)
        visibility = View.GONE
    }

    init {
        setBackgroundColor(Color.WHITE)
        minimumHeight = dp(44)
        addView(tvTitle, LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.CENTER))
        addView(tvBack, LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.START or Gravity.CENTER_VERTICAL))
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, dp(44), Gravity.END or Gravity.CENTER_VERTICAL))
        // Without a listener of its own, back closes the activity this bar sits in.
        tvBack.setOnClickListener { findActivity(context)?.finish() }
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar).apply {
            tvTitle.text = getString(R.styleable.TitleBar_titleContent)
            if (!getBoolean(R.styleable.TitleBar_showBack, true)) tvBack.visibility = View.GONE
            recycle()
        }
    }

    fun setTitleContent(content: String?) {
        tvTitle.text = content
    }

    /**
     * Replaces the default back action.
     */
    fun setLeftClickListener(listener: OnClickListener) {
        tvBack.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: OnClickListener) {
        tvRight.setOnClickListener(listener)
    }

    /**
     * Setting the text does not show it; visibility is left to setShowRight.
     */
    fun setRightContent(content: String) {
        tvRight.text = content
    }

    /**
     * Callers use both setRightContent(...) and rightContent = ..., so the property's setter has
     * another JVM name than setRightContent.
     */
    var rightContent: String
        get() = tvRight.text.toString()
        @JvmName("rightContent") set(value) = setRightContent(value)

    fun setRightTextColor(color: Int) {
        tvRight.setTextColor(color)
    }

    fun setShowRight(show: Boolean) {
        tvRight.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The same state as setShowRight, under the two property names the screens use.
     */
    var isShowRight: Boolean
        get() = tvRight.visibility == View.VISIBLE
        @JvmName("isShowRight") set(value) = setShowRight(value)

    var showRight: Boolean
        get() = isShowRight
        @JvmName("showRight") set(value) = setShowRight(value)

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Fragment views carry wrapped contexts, so the activity is found by unwrapping.
     */
    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
