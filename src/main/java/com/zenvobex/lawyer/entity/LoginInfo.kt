/*
 * Groups a token, uid, user info and service status, all nullable.
 */
package com.zenvobex.lawyer.entity

data class LoginInfo (
    val token: String? = null,
    val uid: String? = null,
    val userInfo: UserInfo? =null,
    val serviceInfo: ServiceStatus? =null
)
