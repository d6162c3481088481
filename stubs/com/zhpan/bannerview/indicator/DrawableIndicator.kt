// Stand-in for zhpan's DrawableIndicator (com.zhpan.bannerview), which is not served here: a row of
// one drawable per page, the selected page's drawable for the current one, gap pixels apart.
package com.zhpan.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zhpan.indicator.base.IIndicator

/**
 * Measures its width as the normal drawable's width for each page but one, plus the checked
 * drawable's width, plus the gaps between pages: 4 pages, 10 px normal, 20 px checked and a 5 px
 * gap give 30 + 20 + 15 = 65 px. Its height is the taller of the two drawables.
 */
class DrawableIndicator @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    View(context, attrs), IIndicator {

    private var pageSize = 0
    private var current = 0
    private var gap = 0
    private var normal: Drawable? = null
    private var checked: Drawable? = null

    fun setIndicatorGap(gap: Int): DrawableIndicator {
        this.gap = gap
        requestLayout()
        return this
    }

    fun setIndicatorDrawable(@DrawableRes normalDrawable: Int, @DrawableRes checkedDrawable: Int): DrawableIndicator {
        normal = ContextCompat.getDrawable(context, normalDrawable)
        checked = ContextCompat.getDrawable(context, checkedDrawable)
        requestLayout()
        return this
    }

    override fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        if (current >= pageSize) current = 0
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    private fun Drawable?.width() = maxOf(this?.intrinsicWidth ?: 0, 0)
    private fun Drawable?.height() = maxOf(this?.intrinsicHeight ?: 0, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageSize == 0) 0 else
            normal.width() * (pageSize - 1) + checked.width() + gap * (pageSize - 1)
        setMeasuredDimension(width, maxOf(normal.height(), checked.height()))
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0
        for (page in 0 until pageSize) {
            val drawable = (if (page == current) checked else normal) ?: continue
            drawable.setBounds(left, 0, left + drawable.width(), drawable.height())
            drawable.draw(canvas)
            left += drawable.width() + gap
        }
    }
}
