// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: messages arriving for the user
// who added the listener.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
