package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: SMS codes,
 * login, account and user-info paths.
 */

object AuthHandlers {

    fun register(routes: Routes, state: BackendState) {
        routes.open("mobile/check") { call ->
            val phone = call.need("mobile")
            val purpose = call.p("purpose") ?: "app_login"
            val now = System.currentTimeMillis()
            val last = state.codes.lastOrNull { it.phone == phone && it.purpose == purpose }
            val wait = last?.let { 60 - ((now - it.sentAt) / 1000).toInt() } ?: 0
            if (wait > 0) throw Failure(BackendStandIn.FAILED, "验证码已发送，请${wait}秒后再试")
            val sms = state.sendCode(phone, purpose)
            obj("resend" to 60, "cid" to sms.sentAt.toString())
        }
        routes.open("mobile/login") { call ->
            val phone = call.need("mobile")
            state.checkCode(phone, "app_login", call.p("captcha"))
            val user = state.userByMobile(phone) ?: state.register(phone).also { it.inviteCode = call.p("inviteCode") }
            call.p("jpushId")?.let { user.jpushId = it }
            loginInfo(state, state.login(user))
        }
        routes.open("onestep/login") { call ->
            // The one-key token stands for the number the carrier vouches for; here it must be the number.
            val phone = call.need("umToken")
            // Any eleven-digit number starting with 1 logs in, or registers that number, with no
            // SMS code and no carrier check, so a test can sign in as any number.
            if (!phone.matches(Regex("1\\d{10}"))) throw Failure(BackendStandIn.FAILED, "一键登录失败，请使用验证码登录")
            val user = state.userByMobile(phone) ?: state.register(phone)
            call.p("jpushId")?.let { user.jpushId = it }
            loginInfo(state, state.login(user))
        }
        routes.user("user/info") { call -> userInfo(state, call.me) }
        routes.user("user/servicestatus") { call -> serviceStatus(state, call.me) }
        routes.user("user/logout") { call ->
            call.me.token = null
            Message("退出成功", "")
        }
        routes.user("user/modify") { call ->
            val user = call.me
            call.p("avatar")?.let { user.avatar = it }
            call.p("sex")?.let { user.sex = it }
            call.p("realname")?.let { user.realName = it }
            call.p("idCard")?.let { user.idCard = it }
            call.p("wechatNo")?.let { user.wechatNo = it }
            call.p("email")?.let { user.email = it }
            Message("修改成功", "")
        }
        routes.open("user/releasereasons") { _ ->
            RELEASE_REASONS.map { obj("id" to it.first, "reason" to it.second) }
        }
        routes.user("user/release") { call ->
            val user = call.me
            if (call.need("mobile") != user.mobile) throw Failure(BackendStandIn.FAILED, "手机号与当前账号不一致")
            state.checkCode(user.mobile, "user_release", call.p("captcha"))
            state.users.remove(user.id)
            state.coupons.removeAll { it.userId == user.id }
            Message("注销成功", "")
        }
        routes.user("mobile/modify") { call ->
            val phone = call.need("mobile")
            if (state.userByMobile(phone) != null) throw Failure(BackendStandIn.FAILED, "该手机号已注册")
            state.checkCode(phone, "modify_mobile", call.p("captcha"))
            call.me.mobile = phone
            call.me.token = null
            Message("修改成功", "")
        }
        routes.user("idcard/check") { call ->
            val user = call.me
            val name = call.p("name") ?: call.p("realname")
            val idCard = call.p("idCard")
            if (name != null && idCard != null) {
                if (!idCard.matches(Regex("\\d{17}[\\dXx]"))) throw Failure(BackendStandIn.FAILED, "身份证号格式不正确")
                user.realName = name
                user.idCard = idCard
            }
            // The app turns away any age above 0: the field carries the years still lacking to 18, 0 for adults.
            val age = user.idCard?.let { ageOf(it) }?.let { (18 - it).coerceAtLeast(0) }
            obj("id" to user.id, "name" to user.realName, "idCard" to user.idCard, "age" to age,
                "isRealname" to if (user.idCard != null) "1" else "0", "sex" to user.sex)
        }
    }

    private val RELEASE_REASONS = listOf("1" to "不再需要法律服务", "2" to "有多个账号", "3" to "隐私顾虑", "99" to "其他原因")

    fun loginInfo(state: BackendState, user: User) =
        obj("token" to user.token, "uid" to user.id, "userInfo" to userInfo(state, user), "serviceInfo" to serviceStatus(state, user))

    fun userInfo(state: BackendState, user: User) = obj(
        "email" to user.email,
        "avatar" to user.avatar,
        "isRealname" to if (user.idCard != null) "1" else "0",
        "sex" to user.sex,
        "wechatNo" to user.wechatNo,
        "realName" to user.realName,
        "idCardForHidden" to user.idCard?.let { it.take(3) + "*".repeat(it.length - 7) + it.takeLast(4) },
        "mobileForHidden" to user.mobile.take(3) + "****" + user.mobile.takeLast(4),
        "mobile" to user.mobile,
        "idCard" to user.idCard,
        "messNum" to state.notices.count { it.userId == user.id },
        "uid" to user.id,
        "roleType" to user.roleType,
        "roleTypeName" to if (user.roleType == "4") "律师" else "求助者",
        "eateaseImToken" to user.yxToken,
        "appealTip" to if (state.appeals.any { it["userId"] == user.id }) "您的申诉正在审核中" else null,
        "tencentUserSig" to user.tmUserSig
    )

    fun serviceStatus(state: BackendState, user: User?): Map<String, Any?> {
        val person = state.serviceStatus(user, "1")
        val company = state.serviceStatus(user, "2")
        return obj("serviceStatus" to if (person == "1" && company == "1") "1" else "2",
            "companyServiceStatus" to company, "privateServiceStatus" to person)
    }

    private fun ageOf(idCard: String): Int? {
        if (idCard.length < 10) return null
        val year = idCard.substring(6, 10).toIntOrNull() ?: return null
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year
    }
}
