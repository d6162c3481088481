package com.zenvobex.lawyer.entity

/**
 * 终止理由实体类
 */
data class Reasons(val id: String? = null, val reason: String? = null)
