/*
 * A RecyclerView that records where each gesture starts, so its parent can only intercept when the
 * move is not a horizontal drag the list can still follow. On down it blocks the parent from
 * intercepting. On a mostly horizontal move it keeps blocking only while the list can scroll that
 * way. Up or cancel releases the block.
 */
package com.zenvobex.library.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * 解决水平列表的滑动冲突
 */
class MyRecyclerView(context: Context, attributeSet: AttributeSet? = null) :
    RecyclerView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {


        // 捕获事件进行处理
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()

                // Mostly vertical moves leave the earlier request unchanged.
                if (abs(startX - endX) > abs(startY - endY)) {
                    // For example, a finger moving from x=300 to x=200 gives 100, which asks
                    // whether the list can scroll toward its end; at the last item this is false
                    // and the parent may intercept.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX))
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }


        // The normal dispatch result is returned; only the parent's interception flag is adjusted
        // above.
        return super.dispatchTouchEvent(ev)
    }
}
