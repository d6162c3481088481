/*
 * Groups two nullable lists of categories, one for documents and one for videos.
 */
package com.zenvobex.lawyer.entity

data class FindInfo(
    val documentCates: List<TypeInfo>? = null,
    val videoCates: List<TypeInfo>? = null
)
