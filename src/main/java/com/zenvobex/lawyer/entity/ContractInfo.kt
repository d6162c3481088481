/*
 * Immutable Serializable record of one contract document; every field is optional, and image sizes
 * default to 0.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

/**
 * Price, download count and download flag are strings, so callers must parse them.
 */
data class ContractInfo (
    val id: String? = null,
    val name : String? = null,
    val desc : String? = null,
    val price : String? = null,
    val downloadNum : String? = null,
    val fileExt : String? = null,
    val imgPath : String? = null,
    val imgWidth : Int = 0,
    val imgHeight : Int = 0,
    val docPath : String? = null,
    val canDownload : String? = null
) : Serializable
