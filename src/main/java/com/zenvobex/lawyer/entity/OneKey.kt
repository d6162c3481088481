/*
 * Holds seven nullable String fields; implementing Serializable lets instances pass through Java
 * object serialization, since String is serializable.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class OneKey(

	val carrierFailedResultData: String? = null,
	val code: String? = null,
	val msg: String? = null,
	val requestCode: String? = null,
	val requestId: String? = null,
	val token: String? = null,
	val vendorName: String? = null
):Serializable
