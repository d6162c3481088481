// Stand-in for the NetEase IM SDK (NIM), which cannot load here: login and logout, served by
// NIMClient.getService(AuthService::class.java).
package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.AbortableFuture

interface AuthService {
    fun login(info: LoginInfo): AbortableFuture<LoginInfo>

    fun logout()
}
