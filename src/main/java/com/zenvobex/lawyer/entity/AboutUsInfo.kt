/*
 * About-us content fields, all nullable strings defaulting to null.
 */
package com.zenvobex.lawyer.entity

data class AboutUsInfo(
    val pic: String? = null,
    val video: String? = null,
    val desc: String? = null,
    val url: String? = null
)
