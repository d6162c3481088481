// Stand-in for the NetEase IM SDK (NIM), which cannot load here: session types; only one-to-one
// sessions exist here.
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum {
    P2P
}
