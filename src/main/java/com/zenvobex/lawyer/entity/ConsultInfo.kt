/*
 * Consultation record of date, way, time, content and an attached file, with paired desc fields;
 * every property is a nullable String.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Subclasses ServiceDetailInfo through its no-argument constructor, so that class must be open or
 * abstract.
 */
data class ConsultInfo (
    val consultDate: String? = null,
    val consultWay: String? = null,
    val consultTip: String? = null,
    val consultDirectionDesc: String? = null,
    val consultWayDesc: String? = null,
    val useTime: String? = null,
    val useTimeDesc: String? = null,
    val content: String? = null,
    val attachFileName:String? = null,
    val attachFile:String?=null,
    val lookFlag:String? = null
) : ServiceDetailInfo(), Serializable
