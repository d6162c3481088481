/*
 * Wraps a single nullable title that defaults to null.
 */
package com.zenvobex.lawyer.entity

data class MineInfo (
    val title: String? = null
)
