/*
 * Serializable status string with an accompanying message, both nullable and defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class RoomStatus(
    val status:String?=null,

    val msg:String?=null
):java.io.Serializable
