/*
 * Partner entry with a logo and a name, both nullable and null by default.
 */
package com.zenvobex.lawyer.entity

data class Partners(
    val logo: String? = null,
    val name: String? = null
)
