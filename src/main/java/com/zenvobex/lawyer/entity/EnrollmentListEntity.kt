/*
 * Enrollment list-row record whose status and num are nullable Ints; only salonTimeHour is var, so
 * it can be reassigned after construction.
 */
package com.zenvobex.lawyer.entity

data class EnrollmentListEntity(
        val id: String? = null,
        val pic: String? = null,
        val status: Int? = null,
        val title: String? = null,
        val salonTime: String? = null,
        var salonTimeHour: String? = null,
        val price: String? = null,
        val num: Int? = null,            //人数
        val address: String? = null,
        val contactPeople: String? = null,
        val mobile: String? = null
)
