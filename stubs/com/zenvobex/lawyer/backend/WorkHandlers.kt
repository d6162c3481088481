/*
 * Registers user routes that serve consult call rooms from the in-memory BackendState: room info,
 * room status, event notices and the caller's consult list. A room is found only if the caller is
 * its user or its lawyer; otherwise a NOT_EXIST failure is thrown. Status "1" becomes "2" when
 * roomstatus is polled more than 30 minutes after createTime, or when event 7 or 3 arrives.
 */
package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: NetEase
 * call rooms of consults (room info, status, events) and the lawyer's consult list.
 */

object WorkHandlers {

    private const val CONSULT_LENGTH = 30L * 60 * 1000

    fun register(routes: Routes, state: BackendState) {
        routes.user("netease/roominfo") { call ->
            val room = room(state, call.me) { it.id == call.need("id") }
            obj("command" to if (room.status == "1") "CALL" else "END",
                "senderChannelInfo" to channel(state, room, room.lawyerUserId),
                "receiveChannelInfo" to channel(state, room, room.userId),
                "spend" to null)
        }
        routes.user("netease/roomstatus") { call ->
            val room = room(state, call.me) { it.channelName == call.need("cname") }
            if (room.status == "1" && System.currentTimeMillis() > room.createTime + CONSULT_LENGTH) room.status = "2"
            obj("status" to room.status, "msg" to if (room.status == "2") "本次咨询已结束" else "咨询进行中")
        }
        routes.user("netease/eventnotice") { call ->
            val room = room(state, call.me) { it.channelName == call.need("cname") }
            val event = call.need("eventType")
            room.lastEvent = event + (call.p("remark")?.let { ":$it" } ?: "")
            // 7 is the lawyer leaving and 3 the user refusing; both end the call.
            if (event == "7" || event == "3") room.status = "2"
            Message("通知成功", room.lastEvent)
        }
        routes.user("adviserconsult/list") { call ->
            val me = call.me
            paged(call, state.rooms.filter { it.userId == me.id || it.lawyerUserId == me.id }.reversed().map { room ->
                val chat = state.chats.lastOrNull { it.userId == room.userId }
                val client = state.users[room.userId]
                obj("id" to room.id, "name" to (client?.realName ?: client?.mobile), "consultDirectionDesc" to HomeHandlers.directionName(chat?.direction),
                    "consultDate" to day(room.createTime), "lastCallTime" to time(room.createTime), "consultWay" to "7",
                    "consultWayDesc" to MineHandlers.wayName("7"), "consultOverTime" to time(room.createTime + CONSULT_LENGTH),
                    "consultLeftTime" to left(room).toString())
            })
        }
    }

    private fun room(state: BackendState, user: User, match: (Room) -> Boolean): Room =
        state.rooms.firstOrNull { match(it) && (it.userId == user.id || it.lawyerUserId == user.id) }
            ?: throw Failure(BackendStandIn.NOT_EXIST, "房间不存在")

    private fun left(room: Room) = ((room.createTime + CONSULT_LENGTH - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

    private fun channel(state: BackendState, room: Room, userId: String?): Map<String, Any?> {
        val user = userId?.let { state.users[it] }
        val lawyer = state.lawyers.firstOrNull { it.userId != null && it.userId == userId }
        return obj("token" to user?.yxToken, "channelName" to room.channelName, "uid" to userId,
            "name" to (lawyer?.name ?: user?.realName ?: user?.mobile), "avatar" to (lawyer?.avatar ?: user?.avatar),
            "consultOverTime" to room.createTime + CONSULT_LENGTH, "consultLeftTime" to left(room),
            "consultWay" to "7", "tag" to lawyer?.tag)
    }
}
