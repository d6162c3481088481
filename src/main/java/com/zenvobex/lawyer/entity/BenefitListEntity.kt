/*
 * Holds a short consultation row as nullable strings, with consultStatus a String here rather than
 * BenefitInfo's Int.
 */
package com.zenvobex.lawyer.entity

data class BenefitListEntity(
        val id: String? = null,
        val consultStatus: String? = null,
        val consultDirection: String? = null,
        val consultWay: String? = null,
        val finishTime: String? = null
)
