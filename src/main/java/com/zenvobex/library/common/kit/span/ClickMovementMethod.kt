/*
 * Handles touches on clickable spans in a TextView so that a tap on a span is reported as handled,
 * while a touch elsewhere is reported as unhandled. Each DOWN, MOVE or UP event is mapped to a
 * character offset. The first ClickableSpan at that offset gets the transparent background span
 * and any selection is cleared, and on UP the span's onClick runs first. A lazily created shared
 * instance is exposed through the companion object.
 */
package com.zenvobex.library.common.kit.span

import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 避免TextView的Span点击事件同时触发父控件Click事件
 */
class ClickMovementMethod : LinkMovementMethod() {
    //用来取消背景蒙层效果，这里设置颜色为全透明
    private val transparentSpan = BackgroundColorSpan(0)

    /**
     * Null arguments go to the superclass. Any other action, such as CANCEL, returns false and
     * leaves the spans as they are.
     */
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        return if (widget != null && buffer != null && event != null) {
            if (event.action == MotionEvent.ACTION_UP ||
                event.action == MotionEvent.ACTION_DOWN ||
                event.action == MotionEvent.ACTION_MOVE
            ) {
                var x = event.x
                var y = event.y
                // Removing padding and adding scroll turns view coordinates into layout
                // coordinates, so the offset lookup matches the text as drawn.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)
                // A zero-length range returns every span covering that offset, and only the first
                // one is used.
                val link = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    //手指按下：去除背景，设置点击效果
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            link[0]?.let {
                                // The single transparentSpan object is reused, so setting it again
                                // moves it to the new range instead of stacking another span.
                                buffer.setSpan(
                                    transparentSpan, buffer.getSpanStart(it), buffer.getSpanEnd(it),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                //去除长按后的选中背景效果
                                Selection.removeSelection(buffer)
                            }
                        }
                        //手指移动：去除背景，设置点击效果
                        MotionEvent.ACTION_MOVE -> {
                            link[0]?.let {
                                buffer.setSpan(
                                    transparentSpan, buffer.getSpanStart(link[0]),
                                    buffer.getSpanEnd(link[0]),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                //去除长按后的选中背景效果
                                Selection.removeSelection(buffer)
                            }
                        }
                        //手指松开：去除背景，设置点击效果
                        MotionEvent.ACTION_UP -> {
                            link[0]?.let {
                                it.onClick(widget)
                                buffer.setSpan(
                                    transparentSpan, buffer.getSpanStart(link[0]),
                                    buffer.getSpanEnd(link[0]),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                //去除长按后的选中背景效果
                                Selection.removeSelection(buffer)
                            }
                        }
                    }
                    // Returning true consumes the event, so the span tap is not also handled as a
                    // click elsewhere.
                    return true
                } else {
                    // Clearing the selection here also drops any highlight left from an earlier
                    // long press outside a link.
                    Selection.removeSelection(buffer)
                    return false
                }
            } else {
                false
            }
        } else {
            super.onTouchEvent(widget, buffer, event)
        }
    }

    companion object {
        private var sInstance: ClickMovementMethod? = null
        /**
         * The synchronized getter creates the instance only on first access, so concurrent first
         * calls cannot build two.
         */
        @get:Synchronized
        val instance: ClickMovementMethod
            get() {
                if (sInstance == null) {
                    sInstance = ClickMovementMethod()
                }
                return sInstance!!
            }
    }
}
