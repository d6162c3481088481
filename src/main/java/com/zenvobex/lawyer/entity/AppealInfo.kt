/*
 * Carries one appeal's descriptive text and attached files, with every field optional and null by
 * default.
 */
package com.zenvobex.lawyer.entity

data class AppealInfo(
    val userTypeDesc:String? = null,
    val consultDirectionDesc:String? = null,
    val userName:String? = null,
    val content:String? = null,
    val appealFiles: List<CheckFile>? = null,
    val fileType:Int? = null
)
