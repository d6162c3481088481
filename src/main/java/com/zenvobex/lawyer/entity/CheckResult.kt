/*
 * Top-level result with a description, a page number defaulting to 1, and CheckPageInfo groups.
 */
package com.zenvobex.lawyer.entity

data class CheckResult(
        val fillInDesc: String? = null,
        val page: Int = 1,
        val superiorQuestion: MutableList<CheckPageInfo>? = null
)
