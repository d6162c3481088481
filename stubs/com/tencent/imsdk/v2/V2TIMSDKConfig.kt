// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: init options, kept but unused.
package com.tencent.imsdk.v2

class V2TIMSDKConfig {
    var logLevel: Int = 0
}
