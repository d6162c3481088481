/*
 * Advertisement entry of nullable strings, all defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class AdvInfo(
    val id: String? = null,
    val pic: String? = null,
    val type: String? = null,
    val path: String? = null,
    val title: String? = null
)
