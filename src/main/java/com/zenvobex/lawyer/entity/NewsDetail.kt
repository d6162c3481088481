/*
 * Holds one news item; every field is a nullable String defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class NewsDetail(
	val id: String? = null,
	val title: String? = null,
	val createTime: String? = null,
	val createTimeHour: String? = null,
	val video: String? = null,
	val content: String? = null,
	val newsCateName: String? = null
)
