/*
 * Wraps one nullable content string and, unlike most sibling entities, is not Serializable.
 */
package com.zenvobex.lawyer.entity

data class RulesInfo(
    val content: String? = null
)
