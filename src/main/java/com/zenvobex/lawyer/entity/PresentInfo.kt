package com.zenvobex.lawyer.entity

/**
 * 章程礼物选择
 * @param name 礼品名称
 * @param desc 描述
 * @param pic 图片资源
 */
data class PresentInfo(
    val name: String? = null,
    val desc: String? = null,
    val pic: Int? = null
)
