/*
 * Holds one promotion entry; every field is nullable and defaults to null.
 */
package com.zenvobex.lawyer.entity

data class Promotion(val id: String? = null, val title: String? = null, val type: String? = null, val pic: String? = null, val path: String? = null)
