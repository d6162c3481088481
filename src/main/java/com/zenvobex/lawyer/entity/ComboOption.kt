/*
 * Add-on option whose mutable selected flag defaults to false; Serializable, unlike ComboInfo.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class ComboOption (
    val id :String? = null,
    val title:String?= null,
    val price:String? = null,
    var selected: Boolean= false
) : Serializable
