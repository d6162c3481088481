package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: purchases,
 * orders, coupons, addresses, customers and invoices. No payment is ever taken: the pay
 * answers carry WeChat/Alipay request data and the order stays unpaid until it is cancelled or
 * its 30 minutes run out.
 */

object OrderHandlers {

    private const val UNPAID_WINDOW = 30L * 60 * 1000
    private const val URGENT_PRICE = 99.0

    fun register(routes: Routes, state: BackendState) {
        routes.user("service/buy") { call ->
            val product = state.product(call.need("serviceid"))
            val year = call.p("year") ?: product.prices.keys.first()
            val options = call.p("optionalServiceids")?.split(",")?.map { it.trim() }.orEmpty()
            val price = (product.prices[year] ?: throw Failure(BackendStandIn.FAILED, "服务年限不存在")).toDouble() +
                state.attaches.filter { it.id in options }.sumOf { it.price.toDouble() }
            val order = create(state, call, "1", product.typeName, price) { it.productId = product.serviceID; it.year = year; it.adviserId = call.p("customerid") }
            payInfo(order)
        }
        routes.user("doc/buy") { call ->
            val doc = HomeHandlers.docItem(state, call.need("docid"))
            payInfo(create(state, call, "2", doc.name, doc.price.toDouble()) { it.docId = doc.id })
        }
        routes.user("salon/buy") { call ->
            val signUp = signUp(state, call, 0)
            val salon = HomeHandlers.salonItem(state, signUp.salonId)
            val order = create(state, call, "3", salon.title, salon.price.toDouble() * signUp.num) { it.signUpId = signUp.id }
            signUp.orderNo = order.orderNo
            payInfo(order)
        }
        routes.user("salon/apply") { call ->
            val signUp = signUp(state, call, 1)
            if (HomeHandlers.salonItem(state, signUp.salonId).price > 0f) throw Failure(BackendStandIn.FAILED, "该沙龙需付费报名")
            Message("报名成功", signUp.id)
        }
        routes.user("attachservice/buy") { call ->
            val attach = attach(state, call.need("optionid"))
            payInfo(create(state, call, "4", attach.title, attach.price.toDouble()) { it.adviserId = call.p("adviserid") })
        }
        routes.user("attachservice/zerobuy") { call ->
            val attach = attach(state, call.need("optionid"))
            if (attach.price.toDouble() > 0) throw Failure(BackendStandIn.FAILED, "该服务需付费购买")
            val order = create(state, call, "4", attach.title, 0.0) { it.adviserId = call.p("adviserid") }
            // Nothing to pay, so the order is complete at once.
            order.status = 1
            Message("预约成功", order.orderNo)
        }
        routes.user("urgenttimes/buy") { call ->
            val times = (call.p("num") ?: call.p("times"))?.toIntOrNull() ?: 1
            payInfo(create(state, call, "5", "加急次数${times}次", URGENT_PRICE * times) { it.adviserId = call.p("adviserid") })
        }
        routes.user("order/afresh") { call ->
            val order = state.order(call.me, call.need("orderNo"))
            expire(state)
            if (order.status != -4) throw Failure(BackendStandIn.FAILED, "订单已取消，请重新下单")
            payInfo(order)
        }
        routes.user("order/cancel") { call ->
            val order = state.order(call.me, call.need("orderNo"))
            if (order.status != -4) throw Failure(BackendStandIn.FAILED, "订单不可取消")
            cancel(state, order)
            Message("取消成功", order.orderNo)
        }
        routes.user("order/list") { call ->
            expire(state)
            val status = call.p("status")?.toIntOrNull()
            paged(call, state.orders.filter { it.userId == call.me.id && (status == null || it.status == status) }
                .sortedByDescending { it.createTime }.map { order(state, it) })
        }
        routes.user("order/detailinfo") { call ->
            expire(state)
            order(state, state.order(call.me, call.need("orderNo")))
        }
        routes.user("service/defaultinfo") { call ->
            val product = state.product(call.need("serviceid"))
            val year = call.p("year") ?: product.prices.keys.first()
            val price = product.prices[year]!!.toDouble()
            val coupon = usable(state, call.me, price).minByOrNull { it.apply(price) }
            comboDefault(product, year, coupon?.let { coupon(it, price) })
        }
        routes.user("coupon/chooselist") { call ->
            val price = call.p("serviceid")?.let { id ->
                val product = state.product(id)
                product.prices[call.p("year") ?: product.prices.keys.first()]?.toDouble()
            } ?: call.p("price")?.toDoubleOrNull() ?: 0.0
            val mine = state.coupons.filter { it.userId == call.me.id && it.status(System.currentTimeMillis()) == "1" }
            val usable = usable(state, call.me, price)
            obj("chooseCouponList" to usable.map { coupon(it, price) }, "disabledCouponList" to (mine - usable.toSet()).map { coupon(it, price) })
        }
        routes.user("coupon/list") { call ->
            val now = System.currentTimeMillis()
            val status = call.p("couponStatus")
            paged(call, state.coupons.filter { it.userId == call.me.id && (status == null || it.status(now) == status) }
                .map { coupon(it, null) })
        }
        routes.open("attachservice/info") { call ->
            val a = attach(state, call.need("id"))
            obj("id" to a.id, "title" to a.title, "price" to a.price, "banner" to a.banner, "desc" to a.desc)
        }
        routes.user("advisercustomer/add") { call ->
            val id = call.p("id") ?: state.id()
            val customer = state.customers.getOrPut(id) { mutableMapOf("id" to id, "userId" to call.me.id) }
            if (customer["userId"] != call.me.id) throw Failure(BackendStandIn.NOT_EXIST, "客户信息不存在")
            customer.putAll(call.params.filterKeys { it != "id" })
            customer(customer)
        }
        routes.user("adviserinvoice/add") { call ->
            val id = call.p("id") ?: state.id()
            val invoice = state.invoices.getOrPut(id) { mutableMapOf("id" to id, "userId" to call.me.id) }
            invoice.putAll(call.params.filterKeys { it != "id" })
            Message("保存成功", id)
        }
        routes.user("license/ocr") { call ->
            val upload = call.uploads.firstOrNull() ?: throw Failure(BackendStandIn.FAILED, "请上传营业执照")
            // No text recognition here: the picture is kept and the fields are left for the user.
            obj("license" to state.store(upload.fileName ?: "license.jpg", upload.bytes, upload.contentType), "type" to "2")
        }
        routes.user("address/list") { call ->
            state.addresses.values.filter { it["userId"] == call.me.id }.sortedBy { it["isDefault"] != "1" }.map { address(it) }
        }
        routes.user("address/add") { call -> Message("保存成功", saveAddress(state, call, state.id())) }
        routes.user("address/update") { call -> Message("保存成功", saveAddress(state, call, call.need("id"))) }
        routes.user("address/del") { call ->
            addressOf(state, call)
            state.addresses.remove(call.need("id"))
            Message("删除成功", call.need("id"))
        }
        routes.user("address/info") { call -> address(addressOf(state, call)) }
    }

    private fun create(state: BackendState, call: Call, type: String, title: String, price: Double, setup: (Order) -> Unit): Order {
        val coupon = call.p("couponid")?.let { id ->
            state.coupons.firstOrNull { it.id == id && it.userId == call.me.id && it.status(System.currentTimeMillis()) == "1" }
                ?: throw Failure(BackendStandIn.FAILED, "优惠券不可用")
        }
        if (coupon != null && coupon.useMinPrice.toDouble() > price) throw Failure(BackendStandIn.FAILED, "未达到优惠券使用门槛")
        val payPrice = coupon?.apply(price) ?: price
        val order = Order(state.orderNo(), call.me.id, type, title, price, payPrice, call.p("payway") ?: call.p("payWay") ?: "1")
        coupon?.let { it.used = true; order.couponId = it.id }
        setup(order)
        state.orders.add(order)
        return order
    }

    private fun signUp(state: BackendState, call: Call, status: Int): SignUp {
        val salon = HomeHandlers.salonItem(state, call.need("salonid"))
        val num = call.p("num")?.toIntOrNull() ?: 1
        if (num < 1 || num > salon.stockNum) throw Failure(BackendStandIn.FAILED, "报名名额不足")
        salon.stockNum -= num
        val signUp = SignUp(state.id(), salon.id, call.me.id, num, call.p("name") ?: call.me.realName.orEmpty(), call.p("mobile") ?: call.me.mobile)
        signUp.status = status
        state.signUps.add(signUp)
        return signUp
    }

    private fun cancel(state: BackendState, order: Order) {
        order.status = -3
        order.cancelTime = System.currentTimeMillis()
        order.couponId?.let { id -> state.coupons.firstOrNull { it.id == id }?.used = false }
        order.signUpId?.let { id ->
            state.signUps.firstOrNull { it.id == id }?.let { signUp ->
                signUp.status = -1
                state.salons.firstOrNull { it.id == signUp.salonId }?.let { it.stockNum += signUp.num }
            }
        }
    }

    /** Unpaid orders older than the pay window are cancelled. */
    private fun expire(state: BackendState) {
        val now = System.currentTimeMillis()
        state.orders.filter { it.status == -4 && now - it.createTime > UNPAID_WINDOW }.forEach { cancel(state, it) }
    }

    /** The requests a WeChat or Alipay SDK would be given; no payment is taken here. */
    private fun payInfo(order: Order) = obj(
        "aliPayUrl" to "app_id=standin&method=alipay.trade.app.pay&out_trade_no=${order.orderNo}&total_amount=${money(order.payPrice)}",
        "weiXinInfo" to mapOf(
            "appId" to "standin", "partnerId" to "standin", "prepayId" to "prepay-${order.orderNo}",
            "nonceStr" to order.createTime.toString(16), "timeStamp" to (order.createTime / 1000).toString(),
            "packAge" to "Sign=WXPay", "sign" to Integer.toHexString(order.orderNo.hashCode()), "orderNo" to order.orderNo
        ),
        "orderNo" to order.orderNo
    )

    private fun attach(state: BackendState, id: String): Attach =
        state.attaches.firstOrNull { it.id == id } ?: throw Failure(BackendStandIn.NOT_EXIST, "增值服务不存在")

    private fun usable(state: BackendState, user: User, price: Double): List<Coupon> =
        state.coupons.filter { it.userId == user.id && it.status(System.currentTimeMillis()) == "1" && it.useMinPrice.toDouble() <= price }

    fun coupon(c: Coupon, price: Double?): Map<String, Any?> = obj(
        "id" to c.id, "title" to c.title, "couponStatus" to c.status(System.currentTimeMillis()), "couponType" to c.couponType,
        "discountDesc" to if (c.couponType == "2") "${c.discount}折" else "减${c.discount}元",
        "useMinPrice" to c.useMinPrice, "discount" to c.discount, "useEndTime" to day(c.useEndTime), "remark" to c.remark,
        "discountPrice" to price?.let { money(c.apply(it)) }, "price" to price?.let { money(c.apply(it)) }
    )

    private fun comboDefault(p: Product, year: String, coupon: Map<String, Any?>?) = obj(
        "serviceID" to p.serviceID, "orderTitle" to p.typeName, "orderPrice" to p.prices[year], "contractFileName" to "${p.typeName}服务合同.pdf",
        "contractFilePath" to null, "year" to year, "yearDesc" to "${year}年", "couponFlag" to if (coupon != null) "1" else "0",
        "chooseCouponInfo" to coupon
    )

    fun order(state: BackendState, o: Order): Map<String, Any?> {
        val product = o.productId?.let { state.product(it) }
        val signUp = o.signUpId?.let { id -> state.signUps.firstOrNull { it.id == id } }
        val coupon = o.couponId?.let { id -> state.coupons.firstOrNull { it.id == id } }
        val left = (o.createTime + UNPAID_WINDOW - System.currentTimeMillis()) / 1000
        return obj(
            "orderNo" to o.orderNo, "orderTitle" to o.title, "payPrice" to money(o.payPrice), "yearDesc" to o.year?.let { "${it}年" },
            "orderPrice" to money(o.orderPrice), "status" to o.status,
            "statusDesc" to when (o.status) { -4 -> "待支付"; -3 -> "已取消"; else -> "已完成" },
            "paidTime" to null, "payWayDesc" to if (o.payWay == "2") "支付宝支付" else "微信支付", "payWay" to o.payWay,
            "orderType" to o.orderType, "serviceGrade" to product?.serviceGrade, "type" to product?.userType,
            "afreshOrderFlag" to if (o.status == -3) "1" else "0", "countDownTime" to if (o.status == -4) left.toInt().coerceAtLeast(0) else 0,
            "salonOrderDetailInfo" to signUp?.let { s -> HomeHandlers.salonItem(state, s.salonId).let { HomeHandlers.salon(state, it, state.users[o.userId]) } },
            "adviserOrderDetailInfo" to product?.let { comboDefault(it, o.year!!, coupon?.let { c -> coupon(c, o.orderPrice) }) },
            "chooseCouponInfo" to coupon?.let { coupon(it, o.orderPrice) },
            "docFileExt" to o.docId?.let { id -> state.docs.firstOrNull { it.id == id }?.fileExt },
            "createTime" to time(o.createTime), "cancelTime" to o.cancelTime?.let { time(it) }, "tradeNo" to null,
            "productID" to (o.productId ?: o.docId), "adviserType" to product?.userType, "adviserId" to o.adviserId
        )
    }

    fun customer(c: Map<String, String>): Map<String, Any?> = obj(
        "id" to c["id"], "userType" to c["type"], "default" to c["default"], "status" to "1", "type" to c["type"],
        "name" to c["name"], "wechatNo" to c["wechatNo"], "email" to c["email"], "idCard" to c["idCard"], "sex" to c["sex"],
        "companyName" to (c["companyName"] ?: c["company"]), "position" to c["position"], "license" to c["license"],
        "idFrontImg" to c["idfrontimg"], "idBackImg" to c["idbackimg"], "isRealname" to if (c["idCard"] != null) "1" else "0",
        "certNo" to c["certNo"], "legalRepName" to c["legalRepName"], "establishDate" to c["establishDate"],
        "serviceGradeName" to c["serviceGradeName"], "allowEdit" to "1"
    )

    private fun saveAddress(state: BackendState, call: Call, id: String): String {
        val address = if (call.path == "address/add") mutableMapOf("id" to id, "userId" to call.me.id) else addressOf(state, call)
        address.putAll(call.params.filterKeys { it != "id" })
        if (address["isDefault"] == "1") {
            state.addresses.values.filter { it["userId"] == call.me.id && it["id"] != id }.forEach { it["isDefault"] = "2" }
        }
        state.addresses[id] = address
        return id
    }

    private fun addressOf(state: BackendState, call: Call): MutableMap<String, String> =
        state.addresses[call.need("id")]?.takeIf { it["userId"] == call.me.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "地址不存在")

    private fun address(a: Map<String, String>) = obj(
        "id" to a["id"], "name" to a["name"], "mobile" to a["mobile"], "specificAddress" to a["address"],
        "addressDetail" to "${a["areas"].orEmpty()}${a["address"].orEmpty()}", "area" to a["areas"], "address" to a["address"],
        "isDefault" to (a["isDefault"] ?: "2")
    )
}
