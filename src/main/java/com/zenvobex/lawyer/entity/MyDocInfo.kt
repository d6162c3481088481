/*
 * Holds one document record; every field is a nullable String defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class MyDocInfo(
	val id: String? = null,
	val fileExt: String? = null,
	val fileName: String? = null,
	val buyTime: String? = null,
	val docUrl: String? = null
)
