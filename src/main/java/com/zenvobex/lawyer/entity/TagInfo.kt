/*
 * Pairs a title with a tag string, and either may be null.
 */
package com.zenvobex.lawyer.entity

data class TagInfo(
    val title: String? = null,
    val tag: String? = null
)
