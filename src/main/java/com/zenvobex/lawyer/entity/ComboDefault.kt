/*
 * Mutable, Serializable bundle of order defaults: service id, title, price, contract file, year,
 * coupon flag and chosen coupon, address, customer, invoice, attached services, grade and lawyers.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so an empty instance can be built and filled
 * in later.
 */
data class ComboDefault(
        var serviceID: String? = null,
        var orderTitle: String? = null,
        var orderPrice: String? = null,
        var contractFileName: String? = null,
        var contractFilePath: String? = null,
        var year: String? = null,
        var yearDesc: String? = null,
        var couponFlag: String? = null,
        var chooseCouponInfo: CouponInfo? = null,
        var adviserAddresInfo: AddressInfo? = null,
        var adviserCustomerInfo: CustomerInfo? = null,
        var adviserInvoiceInfo: BillInfo? = null,
        var attachServices: String? = null,
        var serviceGradeDesc: String? = null,
        var appointLawyer: Lawyer? = null,
        var lawyers: MutableList<Lawyer>? = null
) : Serializable
