/*
 * Draws a 1dp dashed stroke through the middle of the view along its longer side, in lineColor.
 * Changing the color repaints the view, and the paint and path are reused on every draw.
 */
package com.zenvobex.library.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvobex.library.R

/**
 * 虚线：沿较长的一边画一条居中的虚线。
 */
class DashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        // Dashes of 4dp with 3dp gaps: at density 2 that is 8px on, 6px off.
        pathEffect = DashPathEffect(floatArrayOf(4 * density, 3 * density), 0f)
    }

    private val path = Path()

    /**
     * Callers use both setLineColor(...) and lineColor = ..., so the property's setter has another
     * JVM name than setLineColor.
     */
    var lineColor: Int = ContextCompat.getColor(context, R.color.B99)
        @JvmName("lineColor") set(value) {
            field = value
            invalidate()
        }

    fun setLineColor(color: Int) {
        lineColor = color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives one stroke of thickness.
        val thickness = (2 * density).toInt()
        // An exact size from the layout wins; otherwise the 2dp thickness is used, cut down to any
        // at-most limit.
        setMeasuredDimension(
            resolveSize(thickness, widthMeasureSpec),
            resolveSize(thickness, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = lineColor
        // The path is a field reused each frame, so without reset every draw would add another
        // segment.
        path.reset()
        // A square view counts as horizontal; e.g. 300×2 px draws from (0,1) to (300,1).
        if (width >= height) {
            path.moveTo(0f, height / 2f)
            path.lineTo(width.toFloat(), height / 2f)
        } else {
            path.moveTo(width / 2f, 0f)
            path.lineTo(width / 2f, height.toFloat())
        }
        canvas.drawPath(path, paint)
    }
}
