package com.zenvobex.lawyer.entity

/**
 * Only code has a non-null default; invite fields stay mutable after construction.
 */
data class LoginCode(
    var invite: String? = null,
    var inviteCode: String? = null,
    val code: String? = "JUMP_MINE"
)
