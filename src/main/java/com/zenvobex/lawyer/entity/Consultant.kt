/*
 * Pairs a picture with a consultant type; both are nullable and default to null.
 */
package com.zenvobex.lawyer.entity

data class Consultant(
    val pic: String? = null,
    val type: String? = null //consultant--线上；assistant--线下
)
