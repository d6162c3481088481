/*
 * Splits ModuleInfo entries into two nullable lists, privateService and companyService.
 */
package com.zenvobex.lawyer.entity

data class ModuleResult (
    val privateService: List<ModuleInfo>? = null,
    val companyService: List<ModuleInfo>? = null
)
