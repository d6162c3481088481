/*
 * Holds a customer's personal, identity and company details as nullable fields, all defaulting to
 * null so a partly filled record can be built.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Serializable allows instances to pass through Java serialization; status, type, serviceGradeName
 * and allowEdit are val and cannot be reassigned after construction, unlike the other fields.
 */
data class CustomerInfo(
    var id: String? = null,
    var userType: String? = null,
    var failIdNum: Int? = null,
    var age: Int? = null,
    var default: String? = null,
    val status: String? = null,
    val type: String? = null,
    var name: String? = null,
    var wechatNo: String? = null,
    var email: String? = null,
    var idCard: String? = null,
    var sex: String? = null,
    var companyName: String? = null,
    var position: String? = null,
    var license: String? = null,
    var idFrontImg: String? = null,
    var idBackImg: String? = null,
    var isRealname: String? = null,
    var certNo: String? = null,
    var legalRepName: String? = null,
    var establishDate: String? = null,
    val serviceGradeName: String? = null,
    val allowEdit: String? = null
) : Serializable
