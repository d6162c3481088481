/*
 * One price tier: price, year and its description, all nullable strings.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class ComboPrice (
    val price:String? = null,
    val yearDesc :String? = null,
    val year : String? = null
) : Serializable
