// Stand-in for the NetEase IM SDK (NIM), which cannot load here: an account and its token.
package com.netease.nimlib.sdk.auth

class LoginInfo(val account: String?, val token: String?)
