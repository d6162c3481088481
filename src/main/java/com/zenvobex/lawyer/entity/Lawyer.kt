/*
 * Holds a lawyer's profile, all of it nullable text except caseTypes, which is a list.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Every property defaults to null, so a partly filled profile still builds, and data-class
 * equality compares all fields.
 */
data class Lawyer(
    val id:String? = null,
    val avatar: String? = null,
    val screenAvatar: String? = null,
    val name: String? = null,
    val tag: String? = null,
    val firmName: String? = null,
    val partYear: String? = null,
    val licenseNumber: String? = null,
    val address: String? = null,
    val caseTypes: List<String>? = null,
    val intro: String? = null,
    val caseStr: String? = null,
    val price: String? = null,
    val lawyerType: String? = null
) : Serializable
