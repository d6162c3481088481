// Stand-in for the NetEase IM SDK (NIM), which cannot load here: init options, kept but unused
// since nothing connects anywhere.
package com.netease.nimlib.sdk

class SDKOptions {
    var appKey: String? = null
    var useXLog: Boolean = false
    var asyncInitSDK: Boolean = false
}
