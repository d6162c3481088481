/*
 * Holds DocInfo lists for persons and companies; either may be null.
 */
package com.zenvobex.lawyer.entity

data class ContractTypeInfo(
    val personDocTypes : List<DocInfo>? = null,
    val companyDocTypes : List<DocInfo>? = null
)
