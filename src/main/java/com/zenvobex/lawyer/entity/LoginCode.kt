package com.zenvobex.lawyer.entity

/**
 * Only action has a non-null default; invite fields stay mutable after construction.
 */
data class LoginCode(
    var invite: String? = null,
    var inviteCode: String? = null,
    val action: String? = "JUMP_MINE"
)
