/*
 * Holds a role code, its description and text content, all defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class ReviewInfo(
    val roleType: Int?=null,

    val content: String?=null,

    val roleTypeDesc: String?=null
)
