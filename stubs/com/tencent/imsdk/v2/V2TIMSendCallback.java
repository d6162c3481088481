// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: the result of sending a
// message. Nothing is uploaded in parts here, so onProgress is never called.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
