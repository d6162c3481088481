/*
 * Makes clickable spans in a TextView respond to touch. The view's touch position is turned into a
 * character offset, and the ClickableSpan found there receives onClick when the finger lifts. On
 * down, move and up, one shared transparent background span is laid over the touched span's range,
 * and the selection is cleared. Touches that land on a span are consumed, and all other touches
 * return false. Callers can share one instance through the synchronized getInstance.
 */
package com.zenvobex.lawyer.common.kit.span

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickMovementMethod : LinkMovementMethod() {
    /**
     * A single span object is used for every touch. Setting an already attached span only moves
     * it, so the buffer never holds more than one copy, and its fill cannot be seen.
     */
    private val transparentSpan = BackgroundColorSpan(Color.TRANSPARENT)


    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Any null argument is handed to LinkMovementMethod unchanged.
        if (widget == null || buffer === null || event === null) return super.onTouchEvent(
            widget,
            buffer,
            event
        )
        val action = event.action

        // Other actions, such as cancel, skip this block and return false.
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN ||
            action == MotionEvent.ACTION_MOVE
        ) {

            val x = event.x
            val y = event.y


            var tmpX = x
            var tmpY = y

            // Touch coordinates are relative to the view, but the layout needs text coordinates,
            // so padding is subtracted and scroll is added. For example, x=50 with
            // totalPaddingLeft=16 and scrollX=0 gives 34.
            tmpX -= widget.totalPaddingLeft
            tmpY -= widget.totalPaddingTop

            tmpX += widget.scrollX
            tmpY += widget.scrollY

            val layout = widget.layout
            // First the line under the touch is found, then the character offset closest to the x
            // position on that line.
            val line = layout.getLineForVertical(tmpY.toInt())
            val off = layout.getOffsetForHorizontal(line, tmpX)

            // A query from off to off can also return spans that start or end exactly at that
            // offset. Only the first span returned is acted on.
            val clickSpans = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (clickSpans.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        clickSpans[0]?.let {
                            buffer.setSpan(
                                transparentSpan,
                                buffer.getSpanStart(it),
                                buffer.getSpanEnd(it),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            Selection.removeSelection(buffer)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        clickSpans[0]?.let {
                            // The click fires only on ACTION_UP, before the highlight span is
                            // moved to the clicked range.
                            it.onClick(widget)

                            buffer.setSpan(
                                transparentSpan,
                                buffer.getSpanStart(it),
                                buffer.getSpanEnd(it),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            Selection.removeSelection(buffer)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        clickSpans[0]?.let {
                            buffer.setSpan(
                                transparentSpan,
                                buffer.getSpanStart(it),
                                buffer.getSpanEnd(it),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            Selection.removeSelection(buffer)
                        }
                    }
                }

                // Returning true consumes the event, so the TextView does not also handle it.
                return true
            } else {
                // A touch that misses every span clears any selection and is not consumed.
                Selection.removeSelection(buffer)
            }

        }

        return false
    }

    companion object {
        private var sInstance: ClickMovementMethod? = null


        /**
         * Synchronization makes sure concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): ClickMovementMethod {
            if (sInstance == null) {
                sInstance = ClickMovementMethod()
            }
            return sInstance!!
        }
    }
}
