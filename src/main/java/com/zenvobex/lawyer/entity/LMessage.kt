/*
 * Pairs a Tencent IM message with an optional index string; both fields can be reassigned.
 */
package com.zenvobex.lawyer.entity

import com.tencent.imsdk.v2.V2TIMMessage

data class LMessage(
    var msg: V2TIMMessage,
    var baseIndex: String? = null
)
