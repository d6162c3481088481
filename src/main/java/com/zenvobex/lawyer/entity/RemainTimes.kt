/*
 * Pairs two nullable strings, null by default, in a Serializable value.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class RemainTimes(
    val tip1: String? = null,
    val tip2: String? = null
): Serializable
