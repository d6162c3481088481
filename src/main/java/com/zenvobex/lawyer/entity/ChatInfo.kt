/*
 * Describes one chat group with its type and the sender's and receiver's user details.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Only matchFailTip and status are var; equals and hashCode use all eight fields.
 */
data class ChatInfo(val groupId: String?=null,
                    val groupName: String?=null,
                    val shortGroupName: String? = null,
                    var matchFailTip: String? = null,// 匹配失败提示
                    var status: String? = null,// 群状态
                    val chatTypeInfo: ChatTypeInfo?=null,
                    val senderConsultInfo: UserInfo?=null,
                    val receiveConsultInfo: UserInfo?=null): Serializable {
}
