/*
 * Address record whose fields, including the default flag, are nullable strings; Serializable lets
 * it be put into Bundles or Intents.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class AddressInfo(
    val id: String? = null,
    val name: String? = null,
    val mobile: String? = null,
    val specificAddress: String? = null,
    val addressDetail: String? = null,
    val area: String? = null,
    val address: String? = null,
    val isDefault: String? = null
) : Serializable
