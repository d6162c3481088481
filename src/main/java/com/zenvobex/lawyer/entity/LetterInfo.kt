/*
 * Holds letter fields as nullable strings, each defaulting to null when omitted.
 */
package com.zenvobex.lawyer.entity

data class LetterInfo(
    val sender: String? = null,
    val receipter: String? = null,
    val mobile: String? = null,
    val areas: String? = null,
    val address: String? = null,
    val content: String? = null
)
