/*
 * Holds version details; all four fields default to null.
 */
package com.zenvobex.lawyer.entity

data class VersionInfo(
    val flag: String?=null,
    val title: String?=null,
    val version: String?=null,
    val url: String?=null,
)
