/*
 * Serializable record holding an optional id, name and icon string.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class DocInfoSub(val id: String? = null,
                      val name: String? = null,
                      val icon: String? = null) : Serializable
