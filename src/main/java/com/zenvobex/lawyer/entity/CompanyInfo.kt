/*
 * Company record whose fields are all nullable strings that default to null.
 */
package com.zenvobex.lawyer.entity

data class CompanyInfo(
    val id: String? = null, //id
    val companyName: String? = null, //公司名称
    val status: String? = null, //公司认证状态
)
