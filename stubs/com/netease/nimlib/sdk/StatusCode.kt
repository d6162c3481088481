// Stand-in for the NetEase IM SDK (NIM), which cannot load here: login states of NIMClient.
package com.netease.nimlib.sdk

enum class StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED
}
