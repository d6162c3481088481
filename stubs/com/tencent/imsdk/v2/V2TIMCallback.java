// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: the result of a request
// without a value, delivered on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
