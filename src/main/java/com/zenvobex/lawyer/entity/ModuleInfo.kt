/*
 * Describes a module by type, name and desc; only icon stays reassignable.
 */
package com.zenvobex.lawyer.entity

data class ModuleInfo (
    val type: Int? = null,
    val name: String? = null,
    val desc: String? = null,
    var icon: String? = null
)
