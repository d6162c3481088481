package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: the "mine"
 * pages — welfare consults, bought templates, feedback, salon sign-ups, notices, customer service.
 */

object MineHandlers {

    val CONSULT_WAYS = listOf(1 to "电话咨询", 2 to "视频咨询", 3 to "线下面谈", 7 to "在线咨询")
    /** The ways of a consultation benefit, as the app's table names them (assets/way_consult.json). */
    private val BENEFIT_WAYS = listOf(1 to "电话咨询", 2 to "微信咨询", 3 to "视频咨询")
    private val FEEDBACK_TYPES = listOf(1 to "功能建议", 2 to "服务投诉", 3 to "程序错误", 4 to "其他")

    fun register(routes: Routes, state: BackendState) {
        routes.open("consult/direction") { _ -> HomeHandlers.directions() }
        routes.user("consult/apply") { call ->
            // Applies for the consultation of the benefit [id]; it then waits for a lawyer's appointment.
            val consult = state.consults.firstOrNull { it.id == call.need("id") && it.userId == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "咨询不存在")
            consult.params = call.params
            consult.status = 2
            state.notify(call.me.id, "咨询申请已提交", "您的${benefitWay(call.p("consultWay"))}申请已提交，律师将尽快与您联系。")
            Message("申请成功", consult.id)
        }
        routes.user("consult/list") { call ->
            paged(call, state.consults.filter { it.userId == call.me.id }.sortedByDescending { it.createTime }.map { c ->
                obj("id" to c.id, "consultStatus" to c.status.toString(), "consultDirection" to HomeHandlers.directionName(c.params["consultDirection"]),
                    "consultWay" to benefitWay(c.params["consultWay"]), "finishTime" to null)
            })
        }
        routes.user("consult/info") { call ->
            val c = state.consults.firstOrNull { it.id == call.need("id") && it.userId == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "咨询不存在")
            obj("id" to c.id, "age" to null, "consultStatus" to c.status, "consultDirection" to HomeHandlers.directionName(c.params["consultDirection"]),
                "consultWay" to benefitWay(c.params["consultWay"]), "finishTime" to null, "getWay" to 1, "createTime" to time(c.createTime),
                "consultType" to c.params["consultType"]?.toIntOrNull(), "serviceTime" to null, "useTime" to 0,
                "consultContent" to c.params["content"], "lawyer" to null, "lastName" to c.params["linkName"],
                "lastWecharNo" to c.params["wecharNo"], "isRealname" to if (call.me.idCard != null) "1" else "2")
        }
        routes.user("doc/boughtlist") { call ->
            val name = call.p("fileName")
            val ext = call.p("fileExt")
            val ids = state.downloads.filter { it.first == call.me.id }.map { it.second } +
                state.orders.filter { it.userId == call.me.id && it.status == 1 && it.docId != null }.map { it.docId!! }
            paged(call, state.docs.filter { it.id in ids && (name == null || it.name.contains(name)) && (ext == null || it.fileExt == ext) }.map { d ->
                obj("id" to d.id, "fileExt" to d.fileExt, "fileName" to d.name, "buyTime" to day(System.currentTimeMillis()), "docUrl" to HomeHandlers.docPath(state, d))
            })
        }
        routes.open("feedback/types") { _ -> FEEDBACK_TYPES.map { obj("name" to it.second, "id" to it.first) } }
        routes.user("feedback/save") { call ->
            if (call.p("content") == null) throw Failure(BackendStandIn.FAILED, "请填写反馈内容")
            state.feedbacks.add(call.params + ("userId" to call.me.id))
            Message("提交成功", "")
        }
        routes.user("salon/applylist") { call ->
            paged(call, state.signUps.filter { it.userId == call.me.id }.reversed().map { s ->
                val salon = HomeHandlers.salonItem(state, s.salonId)
                obj("id" to s.id, "pic" to salon.pic, "status" to s.status, "title" to salon.title, "salonTime" to day(salon.salonTime),
                    "salonTimeHour" to time(salon.salonTime).substring(11, 16), "price" to money(salon.price.toDouble() * s.num),
                    "num" to s.num, "address" to salon.address, "contactPeople" to s.name, "mobile" to s.mobile)
            })
        }
        routes.user("salon/applyinfo") { call ->
            val s = state.signUps.firstOrNull { it.id == call.need("salonApplyID") && it.userId == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "报名记录不存在")
            val salon = HomeHandlers.salonItem(state, s.salonId)
            obj("id" to s.id, "salonId" to salon.id, "pic" to salon.pic, "status" to s.status.toString(), "title" to salon.title,
                "salonTime" to day(salon.salonTime), "salonTimeHour" to time(salon.salonTime).substring(11, 16),
                "price" to money(salon.price.toDouble() * s.num), "num" to s.num.toString(), "address" to salon.address,
                "contactPeople" to s.name, "mobile" to s.mobile)
        }
        routes.user("mess/list") { call ->
            paged(call, state.notices.filter { it.userId == call.me.id }.sortedByDescending { it.sendTime }.map { n ->
                obj("id" to n.id, "title" to n.title, "content" to n.content, "sendTime" to time(n.sendTime))
            })
        }
        routes.user("imonline/kefuconsult") { call -> chat(state, call.me, "kefu", "在线客服", null) }
    }

    fun wayName(id: String?): String? = CONSULT_WAYS.firstOrNull { it.first.toString() == id }?.second

    private fun benefitWay(id: String?): String? = BENEFIT_WAYS.firstOrNull { it.first.toString() == id }?.second

    /** An IM group between [user] and the other side; the group id is the same for the same pair. */
    fun chat(state: BackendState, user: User, type: String, typeName: String, lawyer: LawyerProfile?): Map<String, Any?> {
        val other = lawyer?.userId?.let { state.users[it] }
        return obj(
            "groupId" to "group-$type-${user.id}-${lawyer?.id ?: "0"}",
            "groupName" to "$typeName-${user.realName ?: user.mobile.takeLast(4)}",
            "shortGroupName" to typeName, "matchFailTip" to null, "status" to "1",
            "chatTypeInfo" to obj("type" to type, "typeName" to typeName, "id" to user.id, "lawyerID" to lawyer?.id, "lawyerType" to lawyer?.lawyerType),
            "senderConsultInfo" to AuthHandlers.userInfo(state, user),
            "receiveConsultInfo" to (other?.let { AuthHandlers.userInfo(state, it) }
                ?: obj("uid" to (lawyer?.id ?: "kefu"), "realName" to (lawyer?.name ?: typeName), "avatar" to lawyer?.avatar, "roleType" to "4"))
        )
    }
}
