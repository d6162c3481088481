/*
 * Reservation data: two nullable Int fields plus strings, all immutable vals defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class ReserveInfo(
    val consultDirection: Int? = null,
    val consultWay: Int? = null,
    val consultTime: String? = null,
    val content: String? = null,
    val consultWayDesc: String? = null,
    val consultDirectionDesc: String? = null
)
