// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: the bytes of a custom message.
package com.tencent.imsdk.v2

class V2TIMCustomElem(val data: ByteArray)
