/*
 * Converts sizes between units using the display metrics of the shared context, and reports the
 * screen size in pixels.
 */
package com.zenvobex.lawyer.common.extension

import android.util.TypedValue

/**
 * Scales by density and adds 0.5 before truncating, so 10 at density 2.75 gives 27.5 + 0.5 = 28.
 */
val Int.px: Int
    get() = (context.resources.displayMetrics.density * this + 0.5f).toInt()

val Float.px: Float
    get() = (context.resources.displayMetrics.density * this + 0.5f)

/**
 * applyDimension also scales by density, but toInt truncates without rounding, so 10 at density
 * 2.75 gives 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/**
 * The SP unit also applies the user's font scale, so the result follows the system text size
 * setting.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

val screenWidth: Int
    get() = context.resources.displayMetrics.widthPixels

val screenHeight: Int
    get() = context.resources.displayMetrics.heightPixels
