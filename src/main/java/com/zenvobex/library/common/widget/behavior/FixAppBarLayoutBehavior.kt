/*
 * Stops an app bar fling that is still running when a new touch begins, then leaves interception
 * to the standard AppBarLayout behavior, reaching an ancestor's scroller through reflection on
 * each ACTION_DOWN.
 */
package com.zenvobex.library.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class FixAppBarLayoutBehavior @JvmOverloads constructor(ctx: Context? = null, attributeSet: AttributeSet? = null) : AppBarLayout.Behavior(ctx, attributeSet) {
    private val scrollerField = "scroller"

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            try {
                //反射终止appbar flying
                val flingRunnableField = javaClass.superclass.superclass.superclass.getDeclaredField(scrollerField)
                flingRunnableField.isAccessible = true
                val overScroller = flingRunnableField[this]
                if (overScroller is OverScroller) {
                    overScroller.abortAnimation()
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }
}
