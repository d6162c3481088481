/*
 * Serializable record of a file's type and path, both nullable.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class FileInfo(
    val type: String? = null,
    val path: String? = null
):Serializable
