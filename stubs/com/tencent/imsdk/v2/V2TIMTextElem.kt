// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: the text of a text message.
package com.tencent.imsdk.v2

class V2TIMTextElem(val text: String?)
