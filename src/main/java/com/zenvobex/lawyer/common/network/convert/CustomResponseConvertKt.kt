/*
 * Exact media type strings that CustomResponseConvert compares against so document bodies are
 * passed through unparsed.
 */
@file:JvmName("CustomResponseConvertKt")

package com.zenvobex.lawyer.common.network.convert

const val MEDIA_PDF = "application/pdf"

const val MEDIA_WORD = "application/msword"
