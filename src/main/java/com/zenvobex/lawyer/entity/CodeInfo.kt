/*
 * Holds a resend value defaulting to 0 and a cid string.
 */
package com.zenvobex.lawyer.entity

data class CodeInfo(
        val resend: Int? = 0,
        val cid: String? = null
)
