/*
 * Serializable holder for a channel's token, name, user identity, avatar and consultation details;
 * the two consultation times are Long.
 */
package com.zenvobex.lawyer.entity

data class RoomInfo(
    val token: String?=null,

    val channelName: String?=null,

    val uid: String?=null,

    val name: String?=null,

    val avatar: String?=null,
    val consultOverTime: Long = 0,

    val consultLeftTime: Long = 0,
    val consultWay: String?=null,
    val tag: String?=null
):java.io.Serializable
