/*
 * Describes a file by id, name and path; position defaults to 0 and is the only non-nullable
 * field.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class CheckFile(val fileId: Int? = null,
                     val fileName: String? = null,
                     val filePath: String? = null,
                     var position: Int = 0,
                     var fileType: String? = null
                     ) : Serializable
