package com.zenvobex.lawyer.ui.work

/**
 * Event codes are strings, not ints.
 */
const val EVENT_INVITE = "1"            // 收到邀请，包括主动发起的和被接听的
const val EVENT_LAWYER_HAND_UP = "2"
const val EVENT_USER_REFUSE = "3"
const val EVENT_USER_ACCEPT = "4"
const val EVENT_USER_NO_ANSWER = "5"
const val EVENT_LAWYER_JOIN = "6"       // 咨询师接听通话，进入房间成功
const val EVENT_LAWYER_LEAVE = "7"      // 咨询师准备离开
const val EVENT_USER_JOIN = "8"         // 用户进入房间
const val EVENT_USER_LEAVE = "9"        // 用户准备离开

/**
 * 60 seconds, in milliseconds.
 */
const val WAIT_TIME = 60 * 1000
const val DISCONNECT = "DISCONNECT"
