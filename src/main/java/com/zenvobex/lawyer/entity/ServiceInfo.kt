/*
 * Holds one service entry as an immutable data class whose fields all default to null.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Every field, including flags and times such as isUrgent, is a nullable String, and Serializable
 * lets instances go through java.io serialization.
 */
data class ServiceInfo( val id :String? =null,
                        val type :String? =null,
                        val title :String? =null,
                        val expectTime : String? =null,
                        val finishTime :String? =null,
                        val isUrgent :String? =null,
                        val status :String? =null,
                        val statusDesc :String? =null):Serializable
