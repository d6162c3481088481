// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: SDK events. Nothing expires
// here, so no event is ever reported.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onUserSigExpired() {
    }
}
