/*
 * Content types that CustomResponseConvert returns without JSON parsing.
 */
@file:JvmName("CustomResponseConvertKt")

package com.zenvobex.library.common.network.convert

const val MEDIA_PDF = "application/pdf"

const val MEDIA_WORD = "application/msword"
