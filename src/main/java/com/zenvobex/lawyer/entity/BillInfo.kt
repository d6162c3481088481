/*
 * Holds an invoice record as nullable strings, each defaulting to null.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Only type is val; every other field can be changed after construction.
 */
data class BillInfo(
    var id: String? = null,
    var price: String? = null,
    val type: String? = null,
    var invoiceType: String? = null,
    var title: String? = null,
    var email: String? = null,
    var taxNo: String? = null,
    var bank: String? = null,
    var bankAccount: String? = null,
    var companyAddress: String? = null,
    var companyTel: String? = null,
    var invoiceStatusDesc: String? = null
) : Serializable
