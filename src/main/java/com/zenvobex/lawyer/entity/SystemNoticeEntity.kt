/*
 * Holds a system notice's id, title, content and send time, each optional.
 */
package com.zenvobex.lawyer.entity

data class SystemNoticeEntity(
    val id:String? = null,
    val title: String? = null,
    val content:String? = null,
    val sendTime:String? = null
)
