/*
 * Serializable notice carrying a type, channel name and reason code, all nullable strings.
 */
package com.zenvobex.lawyer.entity

data class RoomNotice(
    val type:String?=null,

    val channelName:String?=null,

    val reasonCode:String?=null
):java.io.Serializable
