/*
 * Pairs a string id with a name, and either may be null.
 */
package com.zenvobex.lawyer.entity

data class TypeInfo(
    val id: String? = null,
    val name: String? = null
)
