/*
 * Registers the home, catalogue, version, appeal, upload and contract-template routes. Each
 * handler reads or changes BackendState and builds its reply with the mapper functions at the
 * bottom of the file.
 */
package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: home page,
 * version check, news, salons, lawyers, appeals, contract templates, areas and uploads.
 */

object HomeHandlers {

    fun register(routes: Routes, state: BackendState) {
        routes.open("home/index") { call ->
            // The launch-service blocks are for users who hold a bought service; the app shows them in place of the plain banner.
            val buyer = call.user != null && AuthHandlers.serviceStatus(state, call.user)["serviceStatus"] == "2"
            obj(
                "advPics" to state.banners,
                "allServiceProducts" to state.products.map { product(state, it) },
                "companyServiceProducts" to state.products.filter { it.userType == "2" }.map { product(state, it) },
                "personServiceProducts" to state.products.filter { it.userType == "1" }.map { product(state, it) },
                "advantageDesc" to "${state.lawyers.size}位执业律师在线，平均${state.lawyers.map { it.partYear.toInt() }.average().toInt()}年执业经验",
                "consultServices" to if (buyer) ServiceHandlers.launchInfo(state, call.user, "consult") else null,
                "sendLetterServices" to if (buyer) ServiceHandlers.launchInfo(state, call.user, "letter") else null,
                "draftServices" to if (buyer) ServiceHandlers.launchInfo(state, call.user, "draft") else null,
                "aboutUsInfo" to obj("pic" to state.file("about.png"), "video" to state.file("about.mp4"), "desc" to "律界提供个人与企业法律顾问服务。", "url" to null),
                "newsList" to state.news.sortedByDescending { it.createTime }.take(3).map { newsItem(state, it) },
                "appealIsShow" to "1"
            )
        }
        routes.open("serviceproduct/list") { _ ->
            obj("allServiceProducts" to state.products.map { product(state, it) },
                "companyServiceProducts" to state.products.filter { it.userType == "2" }.map { product(state, it) },
                "personServiceProducts" to state.products.filter { it.userType == "1" }.map { product(state, it) })
        }
        routes.open("version/check") { call ->
            val current = call.version ?: "0"
            // Parts are compared as numbers, and a missing or non-numeric part counts as 0. For
            // example, 1.2 against 1.10 gives 2 - 10 < 0, so the flag is "2". With no version
            // header, "0" is behind any latest version above 0.
            val behind = compareVersions(current, state.latestVersion) < 0
            obj("flag" to if (behind) "2" else "1", "title" to if (behind) "发现新版本${state.latestVersion}" else "当前已是最新版本",
                "version" to state.latestVersion, "url" to if (behind) state.baseUrl + "files/app-${state.latestVersion}.apk" else null)
        }
        routes.open("appeal/direction") { _ -> directions() }
        routes.user("appeal/save") { call ->
            state.appeals.add(call.params + mapOf("userId" to call.me.id, "time" to time(System.currentTimeMillis())))
            Message("提交成功", "")
        }
        routes.user("appeal/info") { call ->
            val appeal = state.appeals.lastOrNull { it["userId"] == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "暂无申诉记录")
            val files = appeal["img"].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            obj("userTypeDesc" to if (appeal["userType"] == "2") "企业" else "个人",
                "consultDirectionDesc" to directionName(appeal["consultDirection"]),
                "userName" to appeal["userName"], "content" to appeal["content"],
                "appealFiles" to files.mapIndexed { i, url -> obj("fileId" to i + 1, "fileName" to url.substringAfterLast('/'), "filePath" to url, "position" to i) },
                "fileType" to 1)
        }
        routes.open("salon/list") { call ->
            paged(call, state.salons.sortedBy { it.salonTime }.map { salon(state, it, call.user) })
        }
        routes.open("salon/info") { call -> salon(state, salonItem(state, call.need("id")), call.user) }
        routes.open("news/cates") { _ ->
            obj("documentCates" to state.newsCates.filter { !it.video }.map { obj("id" to it.id, "name" to it.name) },
                "videoCates" to state.newsCates.filter { it.video }.map { obj("id" to it.id, "name" to it.name) })
        }
        routes.open("news/list") { call ->
            val video = when (call.p("searchType")) {
                "1" -> false
                "2", "3" -> true
                else -> null
            }
            // A newsCateType of "0" means all categories, the same as leaving it out.
            val cate = call.p("newsCateType")?.takeIf { it != "0" }
            val keyword = call.p("keyword")
            val list = state.news.filter { item ->
                val itemVideo = state.newsCates.first { it.id == item.cateId }.video
                (video == null || itemVideo == video) && (cate == null || item.cateId == cate) &&
                    (keyword == null || item.title.contains(keyword) || item.content.contains(keyword))
            }.sortedByDescending { it.createTime }
            paged(call, list.map { newsItem(state, it) })
        }
        routes.open("news/info") { call ->
            val item = state.news.firstOrNull { it.id == call.need("id") } ?: throw Failure(BackendStandIn.NOT_EXIST, "资讯不存在")
            obj("id" to item.id, "title" to item.title, "createTime" to day(item.createTime), "createTimeHour" to time(item.createTime).substring(11, 16),
                "video" to item.url, "content" to "<p>${item.content}</p>", "newsCateName" to state.newsCates.first { it.id == item.cateId }.name)
        }
        routes.open("lawyer/list") { call ->
            val type = call.p("lawyerType")
            val keyword = call.p("keyword")
            paged(call, state.lawyers.filter { (type == null || it.lawyerType == type) && (keyword == null || it.name.contains(keyword) || it.caseTypes.any { c -> c.contains(keyword) }) }
                .map { lawyer(it) })
        }
        routes.open("lawyer/info") { call ->
            lawyer(state.lawyers.firstOrNull { it.id == call.need("id") } ?: throw Failure(BackendStandIn.NOT_EXIST, "律师不存在"))
        }
        routes.open("area/list") { call ->
            // pointArea is an area id, or a path of names ("福建省/厦门市"): then that city's
            // districts, under their province and city as the picker reads them.
            val point = call.p("pointArea")
            // A single name with no slash falls through to the id lookup. The path form keeps each
            // province whose name matches, holding only its city that matches.
            val path = point?.split("/")?.takeIf { it.size > 1 }
            val nodes = when {
                point == null -> state.areas
                path != null -> state.areas.filter { it.title == path[0] }
                    .map { p -> Area(p.id, p.title, p.children.filter { it.title == path[1] }) }.filter { it.children.isNotEmpty() }
                else -> findArea(state.areas, point)?.children ?: emptyList()
            }
            nodes.map { area(it) }
        }
        routes.user("file/upload") { call ->
            val upload = call.uploads.firstOrNull() ?: throw Failure(BackendStandIn.FAILED, "请选择上传文件")
            state.store(upload.fileName ?: "file", upload.bytes, upload.contentType)
        }
        routes.open("doctpl/types") { _ ->
            fun types(userType: String) = state.docTypes.filter { it.userType == userType }.map { type ->
                obj("id" to type.id, "name" to type.name, "icon" to state.file("about.png"),
                    "children" to type.children.map { obj("id" to it.first, "name" to it.second, "icon" to state.file("about.png")) })
            }
            obj("personDocTypes" to types("1"), "companyDocTypes" to types("2"))
        }
        routes.open("doc/list") { call ->
            val parent = call.p("parentTypeID")
            val son = call.p("sonTypeID")
            paged(call, state.docs.filter { (parent == null || it.parentType == parent) && (son == null || it.sonType == son) }
                .map { doc(state, it, call.user) })
        }
        routes.open("doc/info") { call -> doc(state, docItem(state, call.need("id")), call.user) }
        routes.user("doc/downloadrecordadd") { call ->
            val doc = docItem(state, call.need("docid"))
            if (!canDownload(state, doc, call.me)) throw Failure(BackendStandIn.FAILED, "请先购买该模板")
            // Each call counts and logs a download, so repeated calls raise downloadNum each time.
            doc.downloadNum++
            state.downloads.add(call.me.id to doc.id)
            Message("记录成功", docPath(state, doc))
        }
        routes.user("doc/download") { call ->
            val doc = docItem(state, call.need("id"))
            if (!canDownload(state, doc, call.me)) throw Failure(BackendStandIn.FAILED, "请先购买该模板")
            RawBody(Catalogue.pdf("doc-${doc.id}"), "application/pdf")
        }
    }

    val PERSON_DIRECTIONS = listOf(1 to "婚姻家事", 2 to "劳动争议", 3 to "房产纠纷", 4 to "债权债务")
    val COMPANY_DIRECTIONS = listOf(11 to "合同管理", 12 to "股权架构", 13 to "劳动用工", 14 to "知识产权")

    fun directions() = obj(
        "personConsultDirection" to PERSON_DIRECTIONS.map { obj("id" to it.first, "name" to it.second) },
        "companyConsultDirection" to COMPANY_DIRECTIONS.map { obj("id" to it.first, "name" to it.second) }
    )

    fun directionName(id: String?): String? = (PERSON_DIRECTIONS + COMPANY_DIRECTIONS).firstOrNull { it.first.toString() == id }?.second

    fun product(state: BackendState, p: Product): Map<String, Any?> {
        // The first price key is the year shown. For example, product 101 gives year "1" and price
        // "1999.00".
        val year = p.prices.keys.first()
        return obj("userType" to p.userType, "userTypeName" to p.userTypeName, "serviceGrade" to p.serviceGrade,
            "serviceGradeName" to p.serviceGradeName, "serviceID" to p.serviceID, "year" to year, "marketPrice" to p.marketPrice,
            "price" to p.prices[year], "saleNum" to (p.baseSales + state.orders.count { it.productId == p.serviceID }).toString(),
            "brief" to p.brief, "isHot" to p.isHot, "buttonName" to "立即购买", "path" to state.file("product-${p.serviceID}.html") + "?id=" + p.serviceID)
    }

    fun newsItem(state: BackendState, n: News): Map<String, Any?> = obj(
        "id" to n.id, "title" to n.title, "pic" to n.pic, "picWidth" to 1, "picHeight" to 1,
        "createTime" to day(n.createTime), "createTimeHour" to time(n.createTime).substring(11, 16),
        "isVideo" to if (n.url != null) "1" else "2", "url" to (n.url ?: state.file("news-${n.id}.html")), "newsCateName" to state.newsCates.first { it.id == n.cateId }.name
    )

    fun salonItem(state: BackendState, id: String): SalonItem =
        state.salons.firstOrNull { it.id == id } ?: throw Failure(BackendStandIn.NOT_EXIST, "沙龙不存在")

    fun salon(state: BackendState, s: SalonItem, user: User?): Map<String, Any?> {
        val mine = user?.let { u -> state.signUps.lastOrNull { it.salonId == s.id && it.userId == u.id && it.status != -1 } }
        // A past salon shows status 4 even when it is sold out. Otherwise it shows 3 when no stock
        // is left, else 2.
        val status = when {
            s.salonTime < System.currentTimeMillis() -> 4
            s.stockNum <= 0 -> 3
            else -> 2
        }
        return obj("id" to s.id, "pic" to s.pic, "status" to status, "title" to s.title, "price" to s.price, "stockNum" to s.stockNum,
            "salonTime" to day(s.salonTime), "salonTimeHour" to time(s.salonTime).substring(11, 16), "orgName" to s.orgName,
            "picWidth" to 1, "picHeight" to 1, "detail" to s.detail, "reamk" to "请提前十五分钟签到", "joinStartTime" to day(s.salonTime - 7 * DAY),
            "maxJoinNum" to s.maxNum, "address" to s.address, "isJoin" to if (mine != null) "1" else "0",
            "isAaviserUser" to if (user != null && AuthHandlers.serviceStatus(state, user)["serviceStatus"] == "2") "1" else "0",
            "maxNum" to minOf(5, s.stockNum), "num" to mine?.num?.toString(), "name" to mine?.name, "mobile" to mine?.mobile,
            "lastName" to user?.realName, "lastMobile" to user?.mobile)
    }

    fun lawyer(l: LawyerProfile): Map<String, Any?> = obj(
        "id" to l.id, "avatar" to l.avatar, "screenAvatar" to l.avatar, "name" to l.name, "tag" to l.tag, "firmName" to l.firmName,
        "partYear" to l.partYear, "licenseNumber" to l.licenseNumber, "address" to l.address, "caseTypes" to l.caseTypes,
        "intro" to l.intro, "caseStr" to l.caseTypes.joinToString("、"), "price" to l.price, "lawyerType" to l.lawyerType
    )

    private fun findArea(areas: List<Area>, id: String): Area? {
        areas.forEach { area -> if (area.id == id) return area; findArea(area.children, id)?.let { return it } }
        return null
    }

    private fun area(a: Area): Map<String, Any?> = obj("id" to a.id, "title" to a.title, "children" to a.children.map { area(it) })

    fun docItem(state: BackendState, id: String): Doc = state.docs.firstOrNull { it.id == id } ?: throw Failure(BackendStandIn.NOT_EXIST, "模板不存在")

    /**
     * A template priced 0 is downloadable with no login. A paid one needs an order by this user
     * for this doc with status 1.
     */
    fun canDownload(state: BackendState, doc: Doc, user: User?): Boolean =
        doc.price.toDouble() == 0.0 || (user != null && state.orders.any { it.userId == user.id && it.docId == doc.id && it.status == 1 })

    fun docPath(state: BackendState, doc: Doc) = state.baseUrl + "doc/download?id=" + doc.id

    fun doc(state: BackendState, d: Doc, user: User?): Map<String, Any?> = obj(
        "id" to d.id, "name" to d.name, "desc" to d.desc, "price" to d.price, "downloadNum" to d.downloadNum.toString(),
        "fileExt" to d.fileExt, "imgPath" to state.file("doc-${d.id}.png"), "imgWidth" to 1, "imgHeight" to 1,
        "docPath" to docPath(state, d), "canDownload" to if (canDownload(state, d, user)) "1" else "0"
    )

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }
}
