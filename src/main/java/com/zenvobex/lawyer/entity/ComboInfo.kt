/*
 * Combo package data with price tiers and attachable options; every field defaults to null, and
 * only option is mutable.
 */
package com.zenvobex.lawyer.entity

data class ComboInfo (
    val type: String? = null,
    val typeName : String? = null,
    val serviceID : String? = null,
    val priceList:List<ComboPrice>? = null,
    val attachServiceList:List<ComboOption>? = null,
    var option : ComboOption?= null,
    val allowChooseLawyer : String? = null
)
