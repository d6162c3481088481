/*
 * Holds one message entry's fields; status, content and unReadNum stay mutable, and Serializable
 * allows Java serialization of instances.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class MessageInfo (
    val avatar: String? = null,
    val name: String? = null,
    val userTypeName: String? = null,
    val taskTypeName: String? = null,
    var status: String? = null,
    var content: String? = null,
    val finishTime: String? = null,
    var unReadNum: Int = 0,
    val imChatInfo: ChatInfo?=null
): Serializable
