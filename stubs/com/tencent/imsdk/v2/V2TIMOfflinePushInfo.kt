// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: offline push settings of a
// message; there is no push here, so it carries nothing.
package com.tencent.imsdk.v2

class V2TIMOfflinePushInfo
