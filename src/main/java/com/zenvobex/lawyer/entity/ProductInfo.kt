package com.zenvobex.lawyer.entity

/**
 * 产品信息
 */
data class ProductInfo(
    val userType: String?=null,
    val userTypeName: String?=null,
    val serviceGrade: String?=null,
    val serviceGradeName: String?=null,
    val serviceID: String?=null,
    val year: String?=null,
    val marketPrice: String?=null,
    val price: String?=null,
    val saleNum: String?=null,
    val brief: String?=null,
    val isHot: String?=null,
    val buttonName: String?=null,
    val path: String?=null
)
