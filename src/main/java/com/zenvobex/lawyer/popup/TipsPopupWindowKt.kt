/*
 * String tags that the popups store as type and pass back through their confirm callbacks, so
 * callers can tell which prompt answered.
 */
@file:JvmName("TipsPopupWindowKt")

package com.zenvobex.lawyer.popup

const val TYPE_NONE="NONE"
const val TYPE_UPGRADE ="TYPE_UPGRADE"
const val TYPE_URGENT="URGENT"
const val TYPE_URGENT_CANCEL="URGENT_CANCEL"

const val COUPON="COUPON"
const val TYPE_APPEAL="TYPE_APPEAL"
const val TYPE_RENEW="TYPE_RENEW"
const val TYPE_EXPEDITED="EXPEDITED"
const val TYPE_EXPEDITED_PRICE="EXPEDITED_PRICE"
const val ANY_RETURN="ANY_RETURN"
const val PERSON_EDIT = "PERSON_EDIT"
