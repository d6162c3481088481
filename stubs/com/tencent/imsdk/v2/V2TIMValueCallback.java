// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: the result of a request with
// a value, delivered on the main thread.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
