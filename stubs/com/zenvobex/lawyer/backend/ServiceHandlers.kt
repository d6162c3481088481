package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: adviser
 * products, served customers, launched service tasks, their logs and reports, evaluations,
 * the compliance check and the IM consult entry points.
 */

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object ServiceHandlers {

    private val gson = Gson()

    val TASK_TITLES = mapOf("1" to "合同审查", "2" to "合同起草", "3" to "律师函", "4" to "合同审查", "5" to "合同起草", "6" to "规章制度",
        "7" to "律师函", "8" to "催款律师函", "9" to "催款律师函", "10" to "政策咨询", "99" to "预约咨询")
    private val MODULES = listOf(1 to "合同审查", 2 to "合同起草", 3 to "律师函", 6 to "规章制度", 10 to "政策咨询")
    private val EVALUATION = listOf("1" to "响应及时", "2" to "专业可靠", "3" to "态度友好", "4" to "解答清楚")
    private val CHECK_PAGES = listOf(
        "公司基本情况" to listOf("营业执照是否在有效期内", "公司章程是否已备案"),
        "合同管理" to listOf("是否建立合同审批流程", "重大合同是否经律师审核"),
        "劳动用工" to listOf("是否与全部员工签订劳动合同", "是否依法缴纳社会保险")
    )

    fun register(routes: Routes, state: BackendState) {
        routes.open("service/systeminfo") { call -> advisor(state, call.user, call.p("type")) }
        routes.open("service/adviserinfo") { _ -> obj("privateService" to modules(), "companyService" to modules()) }
        routes.open("serviceconsult/direction") { _ ->
            (HomeHandlers.PERSON_DIRECTIONS + HomeHandlers.COMPANY_DIRECTIONS).map { obj("content" to it.second, "id" to it.first) }
        }
        routes.user("service/info") { call -> service(state, call) }
        routes.user("aviser/companylist") { call -> customers(state, call.me).filter { it["type"] == "2" }.map { OrderHandlers.customer(it) } }
        routes.user("adviser/list") { call -> customers(state, call.me).map { OrderHandlers.customer(it) } }
        routes.user("adviser/info") { call -> OrderHandlers.customer(customer(state, call, call.need("id"))) }
        routes.user("adviser/update") { call ->
            customer(state, call, call.need("id")).putAll(call.params.filterKeys { it != "id" })
            Message("修改成功", call.need("id"))
        }
        routes.user("aviser/changestep1") { call ->
            val customer = customer(state, call, call.need("id"))
            if (call.need("mobile") != (customer["mobile"] ?: call.me.mobile)) throw Failure(BackendStandIn.FAILED, "手机号与当前服务手机号不一致")
            state.checkCode(call.need("mobile"), "adviser_step_1", call.p("captcha"))
            // The app sends no id in step 2, so the service verified here is remembered for it.
            state.changes[call.me.id] = call.need("id")
            Message("验证成功", call.need("id"))
        }
        routes.user("aviser/changestep2") { call ->
            val id = state.changes[call.me.id] ?: throw Failure(BackendStandIn.FAILED, "请先验证当前手机号")
            val customer = customer(state, call, id)
            state.checkCode(call.need("newmobile"), "adviser_step_2", call.p("captcha"))
            customer["mobile"] = call.need("newmobile")
            state.changes.remove(call.me.id)
            Message("变更成功", id)
        }
        routes.user("launch/service") { call ->
            val identify = call.need("identify")
            val task = ServiceTask(state.id(), call.me.id, identify, TASK_TITLES[identify] ?: "法律服务", call.params)
            state.tasks.add(task)
            state.notify(call.me.id, "服务已发起", "您的${task.title}需求已提交，律师将在3个工作日内完成。")
            obj("id" to task.id, "serviceId" to task.id, "isOrder" to false)
        }
        routes.user("subscribe/consult") { call ->
            val task = ServiceTask(state.id(), call.me.id, "99", TASK_TITLES["99"]!!, call.params)
            state.tasks.add(task)
            Message("预约成功", task.id)
        }
        routes.user("adviser/servicelist") { call ->
            val type = call.p("searchType")
            val id = call.p("id")
            paged(call, tasks(state, call.me).filter { (type == null || type == "0" || it.status == type) && (id == null || it.params["adviserid"] == null || it.params["adviserid"] == id) }
                .map { t ->
                    // The list's types: "3" a booked consult, "2" a letter, "1" a document.
                    val kind = when (t.identify) { "99" -> "3"; "3", "7", "8", "9" -> "2"; else -> "1" }
                    obj("id" to t.id, "type" to kind, "title" to t.title, "expectTime" to day(t.expectTime), "finishTime" to null,
                        "isUrgent" to (t.params["isUrgent"] ?: "0"), "status" to t.status, "statusDesc" to statusDesc(t))
                })
        }
        routes.user("servicetask/info") { call ->
            val t = task(state, call)
            obj("id" to t.id, "lawyer" to null, "status" to t.status, "statusDesc" to statusDesc(t), "evaluateGrade" to (t.evaluation?.get("grade") ?: "0"),
                "type" to t.identify, "title" to t.title, "expectTime" to day(t.expectTime), "finishTime" to null,
                "textNum" to (t.params["data"]?.length ?: 0).toString(), "fileNum" to files(t).size.toString(), "totalTime" to "0",
                "fileName" to files(t).firstOrNull()?.substringAfterLast('/'), "filePath" to files(t).firstOrNull(),
                "isUrgent" to (t.params["isUrgent"] ?: "0"), "addDate" to time(t.addTime),
                "serviceRecordInfo" to listOf(record(t)), "lookFlag" to "1", "taskType" to t.identify)
        }
        routes.user("servicetask/log") { call -> record(task(state, call)) }
        routes.user("launchservice/log") { call -> submitInfo(task(state, call)) }
        routes.user("consultlog/info") { call ->
            val t = task(state, call)
            obj("id" to t.id, "status" to t.status, "statusDesc" to statusDesc(t), "consultDate" to t.params["consultTime"],
                "consultWay" to t.params["consultWay"], "consultTip" to "请保持电话畅通", "consultDirectionDesc" to HomeHandlers.directionName(t.params["consultDirection"]),
                "consultWayDesc" to MineHandlers.wayName(t.params["consultWay"]), "useTime" to "0", "useTimeDesc" to "0分钟",
                "content" to t.params["question"], "attachFileName" to null, "attachFile" to null, "lookFlag" to "1")
        }
        routes.user("adviserdoc/list") { call ->
            paged(call, tasks(state, call.me).flatMap { t -> files(t).map { t to it } }.map { (t, url) ->
                obj("id" to t.id, "fileName" to url.substringAfterLast('/'), "fileExt" to url.substringAfterLast('.', ""),
                    "finishTime" to null, "source" to t.title, "docPath" to url)
            })
        }
        routes.open("evaluate/options") { _ -> EVALUATION.map { obj("id" to it.first, "title" to it.second, "selected" to false) } }
        routes.user("evaluate/add") { call ->
            val t = task(state, call)
            if (t.evaluation != null) throw Failure(BackendStandIn.FAILED, "该服务已评价")
            t.evaluation = call.params
            Message("评价成功", t.id)
        }
        routes.user("esign/info") { call ->
            val order = state.order(call.me, call.need("orderNo"))
            if (order.status != 1) throw Failure(BackendStandIn.FAILED, "订单未支付，暂不能签署")
            obj("shortUrl" to state.baseUrl + "esign/${order.orderNo}", "key" to order.orderNo, "res" to "1")
        }
        routes.user("imonline/consult") { call ->
            val direction = call.p("consultDirection")
            // Lawyers with an account can answer, so they come first; then the field of the direction.
            val active = state.lawyers.filter { it.userId != null }
            fun pick(from: List<LawyerProfile>) = from.firstOrNull { l -> HomeHandlers.directionName(direction)?.let { d -> l.caseTypes.any { it.contains(d.take(2)) } } == true }
            val lawyer = pick(active) ?: active.firstOrNull() ?: pick(state.lawyers) ?: state.lawyers.first()
            state.chats.add(Chat(call.me.id, lawyer, "consult", "在线咨询", direction))
            state.rooms.add(Room(state.id(), "room-${state.id()}", call.me.id, lawyer.userId))
            MineHandlers.chat(state, call.me, "consult", "在线咨询", lawyer)
        }
        routes.user("imonline/list") { call ->
            val user = call.me
            val mine = state.chats.filter { it.userId == user.id || (it.lawyer?.userId != null && it.lawyer.userId == user.id) }
            paged(call, mine.reversed().map { c ->
                val owner = state.users[c.userId] ?: user
                obj("avatar" to c.lawyer?.avatar, "name" to (c.lawyer?.name ?: c.typeName), "userTypeName" to "个人",
                    "taskTypeName" to c.typeName, "status" to "1", "content" to HomeHandlers.directionName(c.direction),
                    "finishTime" to null, "unReadNum" to 0, "imChatInfo" to MineHandlers.chat(state, owner, c.type, c.typeName, c.lawyer))
            })
        }
        routes.user("advisercheck/info") { call ->
            val answers = answers(state, call.need("adviserid"))
            var n = 0
            obj("fillInDesc" to "请如实填写以下问题，律师将据此出具体检报告", "page" to 1,
                "superiorQuestion" to CHECK_PAGES.mapIndexed { i, (title, questions) ->
                    obj("id" to i + 1, "question" to title, "children" to questions.map { q ->
                        val id = ++n
                        val a = answers[id]
                        obj("id" to id, "question" to q, "fileType" to "1", "answerFiles" to a?.get("answerFiles"),
                            "answer_id" to a?.get("answer_id"), "answer_content" to a?.get("answer_content")?.text(), "imgs" to a?.get("imgs")?.text())
                    })
                })
        }
        routes.user("advisercheck/save") { call ->
            val id = call.need("adviserid")
            customer(state, call, id)
            // Each page is saved on its own, so its answers are merged into those of the pages before.
            val page = runCatching { gson.fromJson(call.need("data"), JsonArray::class.java) }.getOrNull() ?: JsonArray()
            val ids = page.mapNotNull { it.asJsonObject["id"]?.asInt }.toSet()
            val merged = JsonArray()
            state.checks[id]?.let { gson.fromJson(it, JsonArray::class.java) }?.filter { it.asJsonObject["id"]?.asInt !in ids }?.forEach { merged.add(it) }
            page.forEach { merged.add(it) }
            state.checks[id] = merged.toString()
            state.files["report-$id.pdf"] = StoredFile(Catalogue.pdf("report $id"), "application/pdf")
            Message("保存成功", id)
        }
        routes.user("advisercheck/imgupload") { call ->
            val upload = call.uploads.firstOrNull() ?: throw Failure(BackendStandIn.FAILED, "请选择上传文件")
            val url = state.store(upload.fileName ?: "file", upload.bytes, upload.contentType)
            obj("fileId" to state.id().toInt(), "fileName" to upload.fileName, "filePath" to url, "position" to 0,
                "fileType" to if (upload.contentType.startsWith("image")) "1" else "2")
        }
        routes.user("adviser/reportlist") { call ->
            paged(call, customers(state, call.me).filter { state.checks.containsKey(it["id"]) }.map { c ->
                obj("id" to c["id"], "fileName" to "合规体检报告", "name" to (c["companyName"] ?: c["company"] ?: c["name"]),
                    "reportTime" to day(System.currentTimeMillis()), "url" to state.file("report-${c["id"]}.pdf"))
            })
        }
        routes.user("adviser/checkingreport") { call ->
            val c = customer(state, call, call.need("id"))
            val answers = answers(state, c["id"]!!)
            val questions = CHECK_PAGES.flatMap { it.second }
            val answered = questions.filterIndexed { i, _ -> answers[i + 1]?.get("answer_content")?.text().isNullOrEmpty().not() }
            obj("companyName" to (c["companyName"] ?: c["company"] ?: c["name"]), "lawyerName" to state.lawyers.first().name,
                "finishTime" to day(System.currentTimeMillis()), "score" to (if (questions.isEmpty()) 0 else answered.size * 100 / questions.size).toString(),
                "suggestions" to (questions - answered.toSet()).map { obj("question" to it, "answer" to "建议尽快补充完善", "isSelected" to false) },
                "checkings" to answered.map { q -> obj("question" to q, "answer" to answers[questions.indexOf(q) + 1]?.get("answer_content")?.text(), "isSelected" to true) })
        }
    }

    fun launchInfo(state: BackendState, user: User?, kind: String): Map<String, Any?> {
        val flag = if (user == null) "2" else "1"
        val tip = if (user == null) "请先登录后再发起服务" else null
        val ways = MineHandlers.CONSULT_WAYS.map { obj("content" to it.second, "id" to it.first) }
        val directions = (HomeHandlers.PERSON_DIRECTIONS + HomeHandlers.COMPANY_DIRECTIONS).map { obj("content" to it.second, "id" to it.first) }
        val urgent = user?.let { u -> state.orders.count { it.userId == u.id && it.orderType == "5" && it.status == 1 } } ?: 0
        fun item(id: String, name: String, jumpType: String, sons: List<Map<String, Any?>>? = null) = obj(
            "id" to id, "name" to name, "icon" to state.file("about.png"), "launchServiceFlag" to flag, "launchServiceTip" to tip,
            "consultTip" to "律师将在约定时间与您联系", "launchConsultWays" to ways, "launchConsultDirections" to directions,
            "urgentFlag" to "1", "urgentTimes" to urgent, "priceUrgent" to "99.00", "buttonName" to "立即发起",
            "reminder" to "工作日9:00-18:00提交的需求当日响应", "sons" to sons, "title" to name, "jumpType" to jumpType
        )
        return when (kind) {
            "consult" -> item("0", "法律咨询", "2", listOf(item("3", "指定地点咨询", "2"), item("4", "到所咨询", "2"),
                item("5", "语音咨询", "2"), item("6", "视频咨询", "2"), item("7", "在线咨询", "2")))
            "letter" -> item("0", "律师函", "1", listOf(item("3", "律师函", "1"), item("8", "催款律师函", "1")))
            else -> item("0", "文书服务", "1", listOf(item("1", "文书审查", "1"), item("2", "文书起草", "1"), item("4", "合同审查", "1"),
                item("5", "合同起草", "1"), item("6", "规章制度审查", "1"), item("10", "公司章程审查", "1")))
        }
    }

    private fun advisor(state: BackendState, user: User?, type: String?): Map<String, Any?> {
        fun combos(userType: String) = state.products.filter { it.userType == userType }.map { p ->
            obj("type" to p.serviceGrade, "typeName" to p.typeName, "serviceID" to p.serviceID,
                "priceList" to p.prices.map { (year, price) -> obj("price" to price, "yearDesc" to "${year}年", "year" to year) },
                "attachServiceList" to state.attaches.map { obj("id" to it.id, "title" to it.title, "price" to it.price, "selected" to false) },
                "option" to null, "allowChooseLawyer" to if (p.serviceGrade == "2") "1" else "0")
        }
        val person = state.products.first { it.userType == "1" }
        val company = state.products.first { it.userType == "2" }
        return obj("lawyerCheckNum" to "4", "contractNum" to "10", "lawyerLetterNum" to "2", "contractAndLawyerLetterNum" to "12",
            "companyMarketPrice" to company.marketPrice, "companySalePrice" to company.prices.values.first(), "companyServiceDesc" to company.brief,
            "companyAttchServiceDesc" to state.attaches.joinToString("、") { it.title },
            "personMarketPrice" to person.marketPrice, "personSalePrice" to person.prices.values.first(), "personServiceDesc" to person.brief,
            "personAttchServiceDesc" to state.attaches.joinToString("、") { it.title },
            "companyServiceBanner" to state.banners.first()["pic"], "personServiceBanner" to state.banners.first()["pic"],
            "companyServiceData" to if (type != "1") combos("2") else null, "personServiceData" to if (type != "2") combos("1") else null,
            "privateServiceStatus" to state.serviceStatus(user, "1"), "companyServiceStatus" to state.serviceStatus(user, "2"),
            "privateService" to modules(), "companyService" to modules())
    }

    /**
     * The user's bought service: a paid service order, picked by its customer id or order number,
     * else the latest. Its id is the customer (the served person or company) the order was for.
     */
    private fun service(state: BackendState, call: Call): Map<String, Any?> {
        val paid = state.orders.filter { it.userId == call.me.id && it.orderType == "1" && it.status == 1 }
        val order = paid.lastOrNull { o -> call.p("id")?.let { it == o.adviserId } ?: call.p("orderNo")?.let { it == o.orderNo } ?: true }
            ?: throw Failure(BackendStandIn.NOT_EXIST, "暂无已购服务")
        val product = state.product(order.productId)
        val customer = order.adviserId?.let { state.customers[it] }
        val lawyer = state.lawyers.first()
        val mine = tasks(state, call.me).filter { it.params["adviserid"] == null || it.params["adviserid"] == order.adviserId }
        val end = order.createTime + (order.year?.toLongOrNull() ?: 1) * 365 * DAY
        val consult = launchInfo(state, call.me, "consult")
        val draft = launchInfo(state, call.me, "draft")
        @Suppress("UNCHECKED_CAST")
        val ways = consult["sons"] as List<Map<String, Any?>>
        fun group(title: String, sons: List<Map<String, Any?>>) = obj("title" to title, "reminder" to consult["reminder"], "sons" to sons)
        return obj("id" to order.adviserId, "userType" to product.userType, "userTypeName" to product.userTypeName,
            "name" to customer?.get("name"), "companyName" to (customer?.get("companyName") ?: customer?.get("company")),
            "leadLawyerID" to lawyer.id, "leadLawyer" to lawyer.name, "leadLawyerAvatar" to lawyer.avatar,
            "serviceGrade" to product.serviceGrade, "serviceGradeName" to product.typeName,
            "userCheckingFlag" to if (product.userType == "2") "2" else "1",
            "attachServiceList" to state.attaches.map { obj("id" to it.id, "title" to it.title, "price" to it.price) },
            "waitStartNum" to mine.count { it.status == "2" }.toString(), "progressNum" to mine.count { it.status == "3" }.toString(),
            "finishNum" to mine.count { it.status == "1" }.toString(),
            "expStatus" to if (end > System.currentTimeMillis()) "1" else "2", "expTipDesc" to "服务到期：${day(end)}",
            "buttonName" to "续费", "buttonType" to "2", "path" to null, "switchFlag" to if (paid.size > 1) "1" else "0",
            "onlineConsultServices" to group("在线咨询", ways.filter { it["id"] == "7" }),
            "subscribeConsultServices" to group("预约咨询", ways.filter { it["id"] != "7" }),
            "draftServices" to group("草拟/审核", draft["sons"] as List<Map<String, Any?>>),
            "sendLetterServices" to group("代发函", launchInfo(state, call.me, "letter")["sons"] as List<Map<String, Any?>>))
    }

    private fun modules() = MODULES.map { obj("type" to it.first, "name" to it.second, "desc" to "${it.second}服务", "icon" to null) }

    private fun customers(state: BackendState, user: User) = state.customers.values.filter { it["userId"] == user.id }

    private fun customer(state: BackendState, call: Call, id: String): MutableMap<String, String> =
        state.customers[id]?.takeIf { it["userId"] == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "服务对象不存在")

    /** A user's own tasks; a lawyer account sees every task. */
    private fun tasks(state: BackendState, user: User) = state.tasks.filter { user.roleType == "4" || it.userId == user.id }.reversed()

    private fun task(state: BackendState, call: Call): ServiceTask =
        tasks(state, call.me).firstOrNull { it.id == call.need("id") } ?: throw Failure(BackendStandIn.NOT_EXIST, "服务不存在")

    private fun statusDesc(t: ServiceTask) = when {
        t.evaluation != null -> "已评价"
        t.status == "1" -> "已完成"
        t.status == "3" -> "进行中"
        else -> "待开始"
    }

    private fun files(t: ServiceTask): List<String> = t.params["attachFile"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private fun record(t: ServiceTask) = obj(
        "id" to t.id, "recordTime" to time(t.addTime), "useTime" to "0", "recordType" to t.identify, "recordTypeDesc" to t.title,
        "lawyer" to null, "addDate" to day(t.addTime), "content" to "已收到您的${t.title}需求，正在分配律师。",
        "attachFileName" to files(t).firstOrNull()?.substringAfterLast('/'), "attachFile" to files(t).firstOrNull(),
        "consultWayDesc" to MineHandlers.wayName(t.params["consultWay"])
    )

    private fun submitInfo(t: ServiceTask): Map<String, Any?> {
        val data: JsonElement? = t.params["data"]?.let { runCatching { gson.fromJson(it, JsonElement::class.java) }.getOrNull() }
        val key = when (t.identify) {
            "1", "4" -> "contractReviewData"
            "2", "5" -> "contractDraftData"
            "3", "7", "8", "9" -> "lawyerLetterData"
            "99" -> "addConsultData"
            else -> "ruleData"
        }
        val reserve = if (t.identify == "99") obj("consultDirection" to t.params["consultDirection"]?.toIntOrNull(),
            "consultWay" to t.params["consultWay"]?.toIntOrNull(), "consultTime" to t.params["consultTime"], "content" to t.params["question"],
            "consultWayDesc" to MineHandlers.wayName(t.params["consultWay"]), "consultDirectionDesc" to HomeHandlers.directionName(t.params["consultDirection"])) else null
        return obj("taskType" to t.identify.toIntOrNull(), key to (reserve ?: data?.takeIf { it.isJsonObject } ?: obj("content" to t.params["data"])),
            "addTime" to time(t.addTime), "isUrgent" to (t.params["isUrgent"] ?: "0"),
            "attachFile" to files(t).mapIndexed { i, url -> obj("fileId" to i + 1, "fileName" to url.substringAfterLast('/'), "filePath" to url, "position" to i) },
            "fileType" to 1)
    }

    /** Saved check answers by question id; the app posts them as a JSON array of CheckInfo. */
    private fun answers(state: BackendState, adviserId: String): Map<Int, JsonObject> {
        val saved = state.checks[adviserId] ?: return emptyMap()
        val array = runCatching { gson.fromJson(saved, JsonArray::class.java) }.getOrNull() ?: return emptyMap()
        val flat = array.filter { it.isJsonObject }.map { it.asJsonObject }
            .flatMap { o -> if (o.has("children") && o["children"].isJsonArray) o["children"].asJsonArray.map { it.asJsonObject } else listOf(o) }
        return flat.filter { it.has("id") }.associateBy { it["id"].asInt }
    }

    private fun JsonElement.text(): String? = if (isJsonNull) null else if (isJsonPrimitive) asJsonPrimitive.asString else toString()
}
