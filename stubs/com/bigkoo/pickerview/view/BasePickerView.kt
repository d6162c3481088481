// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview), which is not served
// here: a panel at the bottom of the activity's content, over a dimmed backdrop, with a title bar
// (cancel, title, confirm) above a row of wheels that the subclass fills. A tap on the backdrop or
// on cancel dismisses it; confirm hands over to onSubmit.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

abstract class BasePickerView(
    protected val context: Context,
    titleText: String?,
    titleColor: Int,
    titleBgColor: Int,
    submitColor: Int,
    cancelColor: Int
) {

    private val rootView = FrameLayout(context).apply {
        setBackgroundColor(0x60000000)
        setOnClickListener { dismiss() }
    }

    protected val wheelRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    val isShowing: Boolean
        get() = rootView.parent != null

    init {
        val padding = (10 * context.resources.displayMetrics.density).toInt()
        val titleBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(titleBgColor)
            setPadding(padding, padding, padding, padding)
        }
        titleBar.addView(TextView(context).apply {
            text = "取消"
            setTextColor(cancelColor)
            setOnClickListener { dismiss() }
        })
        titleBar.addView(TextView(context).apply {
            text = titleText
            setTextColor(titleColor)
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        titleBar.addView(TextView(context).apply {
            text = "确定"
            setTextColor(submitColor)
            setOnClickListener { onSubmit(it) }
        })
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            // Taps inside the panel do not reach the backdrop.
            isClickable = true
        }
        panel.addView(titleBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        panel.addView(wheelRow, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootView.addView(panel, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ))
    }

    /**
     * Called with the confirm view; the subclass reports the choice and dismisses.
     */
    protected abstract fun onSubmit(v: View)

    /**
     * Adds a wheel to the row, the columns sharing the width equally.
     */
    protected fun addWheel(wheel: View) {
        wheelRow.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun show() {
        if (isShowing) return
        activityContent()?.addView(rootView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    fun dismiss() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    private fun activityContent(): ViewGroup? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c.findViewById(android.R.id.content)
            c = c.baseContext
        }
        return null
    }

    companion object {
        internal const val DEFAULT_TITLE_COLOR = 0xFF000000.toInt()
        internal const val DEFAULT_TITLE_BG_COLOR = 0xFFF5F5F5.toInt()
        internal const val DEFAULT_BUTTON_COLOR = 0xFF057DFF.toInt()
    }
}
