/*
 * Holds a required order number and an optional code that defaults to null.
 */
package com.zenvobex.library.common.event

class PayEvent(val orderNo:String, val code:String?=null)
