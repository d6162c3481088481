/*
 * Holds one service record entirely as nullable strings defaulting to null, so partial data still
 * constructs.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Serializable allows Java object serialization of instances.
 */
data class RecordServiceInfo(
    val id:String? = null,
    val recordTime:String? = null,
    val useTime:String? = null,
    val recordType:String? = null,
    val recordTypeDesc:String? = null,
    val lawyer:String? = null,
    val addDate:String? = null,
    val content:String? = null,
    val attachFileName:String? = null,
    val attachFile:String? = null,
    val consultWayDesc:String? = null
): Serializable
