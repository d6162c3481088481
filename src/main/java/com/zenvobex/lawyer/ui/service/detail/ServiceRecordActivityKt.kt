/*
 * Tab indices shared by the record activity and its fragment, in tab order.
 */
@file:JvmName("ServiceRecordActivityKt")

package com.zenvobex.lawyer.ui.service.detail

//记录
const val RECORD_ALL = 0
const val RECORD_TODO = 1
const val RECORD_ING = 2
const val RECORD_DONE = 3
