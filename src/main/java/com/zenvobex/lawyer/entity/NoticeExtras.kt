/*
 * Holds a notice's String fields plus two nested RoomInfo values; every property is nullable and
 * defaults to null.
 */
package com.zenvobex.lawyer.entity

data class NoticeExtras(
	val jumpType: String? = null,
	val adviserType: String? = null,
	val taskType: String? = null,
	val id: String? = null,
	val uid: String? = null,
	val senderChannelInfo:RoomInfo? = null,
	val receiveChannelInfo:RoomInfo? = null
)
