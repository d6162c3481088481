// Stand-in for the NetEase IM SDK (NIM), which cannot load here: the observer interface that
// NIMClient's observe services call. Java, as in the SDK, so callers may take the event as
// nullable or not.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
