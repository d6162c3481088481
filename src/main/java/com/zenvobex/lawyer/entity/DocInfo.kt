/*
 * Read-only, serializable entry that nests a list of sub-entries.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * children can be null as well as empty.
 */
data class DocInfo(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val children: List<DocInfoSub>? = null
) : Serializable
