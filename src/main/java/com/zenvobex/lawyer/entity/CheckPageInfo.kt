/*
 * Serializable group that nests CheckInfo items as children under a parent question.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class CheckPageInfo(
        val id: Int? = null,
        val question: String? = null,
        val children: MutableList<CheckInfo>? = null
) : Serializable
