/*
 * Converts numbers between density units and pixels using the display metrics of the shared
 * context, and reports the screen size in pixels.
 */
package com.zenvobex.library.common.extension

import android.util.TypedValue

/**
 *   1，dp与px的关系：dp*density(像素密度)=px;
 *   dp值定义 1dp表示在“像素密度”为160时(每英寸有160个物理像素)的点的大小，也就是屏幕物理尺寸每英寸有160个点的时候，刚好是1像素，也就是说此时1dp=1px。
 *   2，单位sp：Scale-independent Pixels 比例无关的象素。该单位主要用于设置文本字体的大小。
 */
val Int.px: Int
    get() = (context.resources.displayMetrics.density * this + 0.5f).toInt()

val Float.px: Float
    get() = context.resources.displayMetrics.density * this + 0.5f

/**
 * Truncates instead of rounding, unlike Int.px. At density 2.5, 3.dp gives 7.5 truncated to 7,
 * while 3.px gives 7.5 + 0.5 = 8.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * Scales by density times the user's font scale, so the result grows with the system text size,
 * and fractional pixels are dropped.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

val screenWidth: Int
    get() = context.resources.displayMetrics.widthPixels

val screenHeight: Int
    get() = context.resources.displayMetrics.heightPixels
