/*
 * Enrollment detail record with salon, timing, price, headcount, address and contact fields, all
 * nullable and defaulting to null.
 */
package com.zenvobex.lawyer.entity

/**
 * Unlike EnrollmentListEntity, status and num are strings here.
 */
data class EnrollmentDetail(
        val id: String? = null,
        val salonId: String? = null,
        val pic: String? = null,
        val status: String? = null,
        val title: String? = null,
        val salonTime: String? = null,
        val salonTimeHour: String? = null,
        val price: String? = null,
        val num: String? = null, // 人数
        val address: String? = null,
        val contactPeople: String? = null,
        val mobile: String? = null
)
