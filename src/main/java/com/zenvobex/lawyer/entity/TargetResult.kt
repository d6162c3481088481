package com.zenvobex.lawyer.entity

/**
 * @Description 目标信息返回结果
 */
data class TargetResult(
    val personConsultDirection: List<TargetInfo>? = null,
    val companyConsultDirection: List<TargetInfo>? = null
)
