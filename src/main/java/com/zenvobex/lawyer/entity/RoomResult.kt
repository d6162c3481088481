/*
 * Pairs a command with sender, receiver and spend RoomInfo values; only command and spend can be
 * reassigned.
 */
package com.zenvobex.lawyer.entity

import java.io.Serializable

data class RoomResult(
    var command: String? = null,
    val senderChannelInfo: RoomInfo? = null,
    val receiveChannelInfo: RoomInfo? = null,
    var spend: RoomInfo? = null
) : Serializable
