/*
 * Describes one report file; only id is immutable, the rest are vars.
 */
package com.zenvobex.lawyer.entity

data class ReportInfo(
    val id: String? = null,
    var fileName: String? = null,
    var name: String? = null,
    var reportTime: String? = null,
    var url: String? = null
)
