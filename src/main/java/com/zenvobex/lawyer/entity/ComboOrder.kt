/*
 * Immutable Serializable order joining a service, one ComboPrice tier, a ComboOption list and a
 * Lawyer; all fields default to null.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class ComboOrder(
    val serviceId: String? = null,
    val typeName: String? = null,
    val comboPrice: ComboPrice? = null,
    val comboOption: List<ComboOption>? = null,
    val lawyer: Lawyer? = null,
    val renew : String? = null
) : Serializable
