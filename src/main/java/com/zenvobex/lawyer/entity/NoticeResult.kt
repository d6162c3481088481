/*
 * Wraps one optional NoticeExtras; calling NoticeResult() with no arguments leaves n_extras null.
 */
package com.zenvobex.lawyer.entity

data class NoticeResult(
	val n_extras: NoticeExtras? = null
)
