/*
 * Serializable record whose fields are all nullable Strings defaulting to null, including the
 * consultation over and left times that RoomInfo keeps as Long.
 */
package com.zenvobex.lawyer.entity

data class RoomList(
    val id:String?=null,

    val name:String?=null,

    val consultDirectionDesc:String?=null,

    val consultDate:String?=null,

    val lastCallTime:String?=null,

    val consultWay:String?=null,

    val consultWayDesc:String?=null,

    val consultOverTime:String?=null,

    val consultLeftTime:String?=null
):java.io.Serializable
