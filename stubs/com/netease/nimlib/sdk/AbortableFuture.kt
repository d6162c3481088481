// Stand-in for the NetEase IM SDK (NIM), which cannot load here: what an asynchronous request
// returns, to hang a callback on.
package com.netease.nimlib.sdk

interface AbortableFuture<T> {
    fun setCallback(callback: RequestCallback<T>?)
}
