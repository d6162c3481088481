/*
 * Puts a clear icon in the end compound-drawable slot while the field is focused and holds text.
 * Text and focus changes both re-check that rule, and a tap released over the icon empties the
 * field.
 */
package com.zenvobex.library.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空。
 */
class DeleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws with the bounds it is given;
     * 20dp at density 3 is 60px.
     */
    private val deleteDrawable =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (20 * resources.displayMetrics.density).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDeleteIcon()
            }
        })
        // Text from the layout is set by the superclass constructor before this watcher exists, so
        // the icon is synced once here.
        updateDeleteIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateDeleteIcon()
    }

    private fun updateDeleteIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (show) deleteDrawable else null, drawables[3]
        )
    }

    /**
     * A tap released on the icon clears the text instead of moving the cursor.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The icon's strip runs from width minus totalPaddingEnd to width minus paddingEnd: width
        // 600, paddingEnd 30 and a 60px icon give x from 510 to 570.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingEnd && event.x <= width - paddingEnd
        ) {
            // This fires afterTextChanged, which then removes the icon.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
