/*
 * The line count beyond which FoldTextView folds its content and picks its cut point.
 */
@file:JvmName("FoldTextViewKt")

package com.zenvobex.library.common.widget

const val MAX_LINE = 2
