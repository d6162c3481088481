package com.zenvobex.lawyer.backend

/*
 * Part of the stand-in for the app's backend, which cannot be reached from here: everything the
 * server knows, kept in memory. Handlers read and change it under the state's lock.
 */

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class User(val id: String, var mobile: String) {
    var token: String? = null
    var roleType = "1"
    var name: String? = null
    var avatar: String? = null
    var sex: String? = null
    var email: String? = null
    var wechatNo: String? = null
    var realName: String? = null
    var idCard: String? = null
    var jpushId: String? = null
    var inviteCode: String? = null
    val yxToken: String = UUID.randomUUID().toString().replace("-", "")
    /**
     * A real Tencent IM UserSig is a signature computed from the app's secret key; this one is
     * random text prefixed with "sig-", so nothing can verify it.
     */
    val tmUserSig: String = "sig-" + UUID.randomUUID().toString().replace("-", "")
}

class SmsCode(val phone: String, val purpose: String, val code: String, val sentAt: Long, val expiresAt: Long)

class StoredFile(val bytes: ByteArray, val contentType: String)

class Product(
    val serviceID: String, val userType: String, val serviceGrade: String, val serviceGradeName: String,
    val prices: Map<String, String>, val marketPrice: String, val brief: String, val isHot: String, val baseSales: Int
) {
    val userTypeName get() = if (userType == "1") "个人" else "企业"
    val typeName get() = "$userTypeName$serviceGradeName"
}

class Attach(val id: String, val title: String, val price: String, val banner: String, val desc: String)

class NewsCate(val id: String, val name: String, val video: Boolean)

class News(val id: String, val cateId: String, val title: String, val content: String, val pic: String, val url: String?, val createTime: Long)

class SalonItem(
    val id: String, val title: String, val price: Float, var stockNum: Int, val maxNum: Int, val salonTime: Long,
    val orgName: String, val address: String, val detail: String, val pic: String
)

class SignUp(val id: String, val salonId: String, val userId: String, val num: Int, val name: String, val mobile: String) {
    /** 1 报名成功, 0 待支付, -1 已取消 */
    var status = 1
    var orderNo: String? = null
}

class LawyerProfile(
    val id: String, val name: String, val tag: String, val firmName: String, val partYear: String, val licenseNumber: String,
    val address: String, val caseTypes: List<String>, val intro: String, val price: String, val lawyerType: String, val avatar: String
) {
    var userId: String? = null
}

class Coupon(
    val id: String, val userId: String, val title: String, val couponType: String, val discount: String,
    val useMinPrice: String, val useEndTime: Long, val remark: String
) {
    /** "1" 可使用, "2" 已使用, "-1" 已过期 */
    var used = false

    fun status(now: Long) = when {
        used -> "2"
        useEndTime < now -> "-1"
        else -> "1"
    }

    /** The price left after this coupon, never below 0.01. */
    fun apply(price: Double): Double =
        (if (couponType == "2") price * discount.toDouble() / 10 else price - discount.toDouble()).coerceAtLeast(0.01)
}

class Order(val orderNo: String, val userId: String, val orderType: String, val title: String, val orderPrice: Double, val payPrice: Double, val payWay: String) {
    val createTime = System.currentTimeMillis()
    /** -4 待支付, -3 已取消; payment never completes here. */
    var status = -4
    var cancelTime: Long? = null
    var couponId: String? = null
    var productId: String? = null
    var year: String? = null
    var signUpId: String? = null
    var docId: String? = null
    var adviserId: String? = null
}

class Doc(val id: String, val parentType: String, val sonType: String, val name: String, val desc: String, val price: String, val fileExt: String) {
    var downloadNum = 0
}

class DocType(val id: String, val userType: String, val name: String, val children: List<Pair<String, String>>)

class Area(val id: String, val title: String, val children: List<Area> = emptyList())

class Notice(val id: String, val userId: String, val title: String, val content: String, val sendTime: Long)

class Consult(val id: String, val userId: String, var params: Map<String, String>) {
    val createTime = System.currentTimeMillis()
    /** 1 服务中, 2 待预约, 3 未使用, 4 已完成 (the app's codes) */
    var status = 3
}

class ServiceTask(val id: String, val userId: String, val identify: String, val title: String, val params: Map<String, String>) {
    val addTime = System.currentTimeMillis()
    val expectTime = addTime + 3 * DAY
    /** The app's codes: "2" 待开始, "3" 进行中, "1" 已完成. */
    var status = "2"
    var evaluation: Map<String, String>? = null
}

class Room(val id: String, val channelName: String, val userId: String, val lawyerUserId: String?) {
    val createTime = System.currentTimeMillis()
    var status = "1"
    var lastEvent: String? = null
}

class Chat(val userId: String, val lawyer: LawyerProfile?, val type: String, val typeName: String, val direction: String?) {
    val createTime = System.currentTimeMillis()
}

const val DAY = 24L * 60 * 60 * 1000

class BackendState {
    var baseUrl = ""
    private val random = SecureRandom()
    private var nextId = 1000

    val users = LinkedHashMap<String, User>()
    val codes = ArrayList<SmsCode>()
    val files = HashMap<String, StoredFile>()
    val products = ArrayList<Product>()
    val attaches = ArrayList<Attach>()
    val newsCates = ArrayList<NewsCate>()
    val news = ArrayList<News>()
    val salons = ArrayList<SalonItem>()
    val signUps = ArrayList<SignUp>()
    val lawyers = ArrayList<LawyerProfile>()
    val couponTemplates = ArrayList<Coupon>()
    val coupons = ArrayList<Coupon>()
    val orders = ArrayList<Order>()
    val docTypes = ArrayList<DocType>()
    val docs = ArrayList<Doc>()
    val downloads = ArrayList<Pair<String, String>>()
    val areas = ArrayList<Area>()
    val banners = ArrayList<Map<String, Any?>>()
    val notices = ArrayList<Notice>()
    val consults = ArrayList<Consult>()
    val tasks = ArrayList<ServiceTask>()
    val rooms = ArrayList<Room>()
    val chats = ArrayList<Chat>()
    val appeals = ArrayList<Map<String, String>>()
    val feedbacks = ArrayList<Map<String, String>>()
    val addresses = LinkedHashMap<String, MutableMap<String, String>>()
    val customers = LinkedHashMap<String, MutableMap<String, String>>()
    val invoices = LinkedHashMap<String, MutableMap<String, String>>()
    val checks = HashMap<String, String>()
    /** Service transfers past step 1: user id to customer id. */
    val changes = HashMap<String, String>()
    var latestVersion = "1.0.0"

    fun id(): String = (++nextId).toString()

    fun orderNo(): String = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (1000 + random.nextInt(9000))

    fun userByToken(token: String): User? = users.values.firstOrNull { it.token == token }

    fun userByMobile(mobile: String): User? = users.values.firstOrNull { it.mobile == mobile }

    /** A new client account; new users get the coupons of the templates and one consultation benefit. */
    fun register(mobile: String): User {
        val user = User(id(), mobile)
        users[user.id] = user
        val now = System.currentTimeMillis()
        couponTemplates.forEach {
            coupons.add(Coupon(id(), user.id, it.title, it.couponType, it.discount, it.useMinPrice, now + it.useEndTime, it.remark))
        }
        consults.add(Consult(id(), user.id, emptyMap()))
        notify(user.id, "欢迎注册", "新人优惠券已放入您的账户，请在“我的优惠券”中查看。")
        return user
    }

    fun seedLawyer(mobile: String, name: String): User {
        val user = userByMobile(mobile) ?: register(mobile)
        user.roleType = "4"
        user.name = name
        user.realName = name
        val profile = LawyerProfile(id(), name, "执业律师", "本地律师事务所", "5", "1110" + mobile.takeLast(8), "北京市朝阳区",
            listOf("合同纠纷"), "$name，执业五年。", "500", "1", file("avatar-${user.id}.png"))
        profile.userId = user.id
        lawyers.add(profile)
        return user
    }

    fun login(user: User): User {
        user.token = UUID.randomUUID().toString().replace("-", "")
        return user
    }

    /** Stores a new six-digit code (the app asks for six) for phone and purpose, valid five minutes, and prints it. */
    fun sendCode(phone: String, purpose: String): SmsCode {
        var code = ""
        repeat(6) { code += random.nextInt(10) }
        val now = System.currentTimeMillis()
        val sms = SmsCode(phone, purpose, code, now, now + 5 * 60 * 1000)
        codes.removeAll { it.phone == phone && it.purpose == purpose }
        codes.add(sms)
        // A real SMS code reaches the phone as a text message; here it only goes to standard
        // output and stays in codes, where BackendStandIn.lastCode can read it back.
        println("[backend stand-in] SMS to $phone ($purpose): $code")
        return sms
    }

    fun lastCode(phone: String): String? = synchronized(this) { codes.lastOrNull { it.phone == phone }?.code }

    /** Checks and spends a code; a wrong or expired code fails. */
    fun checkCode(phone: String, purpose: String, code: String?) {
        val sms = codes.lastOrNull { it.phone == phone && it.purpose == purpose }
        if (sms == null || code == null || sms.code != code) throw Failure(BackendStandIn.CODE_WRONG, "验证码错误")
        if (sms.expiresAt < System.currentTimeMillis()) throw Failure(BackendStandIn.CODE_EXPIRED, "验证码已过期，请重新获取")
        codes.remove(sms)
    }

    fun notify(userId: String, title: String, content: String) {
        notices.add(Notice(id(), userId, title, content, System.currentTimeMillis()))
    }

    /** Stores bytes under a new name and returns the URL this server serves them at. */
    fun store(name: String, bytes: ByteArray, contentType: String): String {
        val safe = id() + "-" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[safe] = StoredFile(bytes, contentType)
        return file(safe)
    }

    fun file(name: String): String = baseUrl + "files/" + name

    fun product(id: String?): Product = products.firstOrNull { it.serviceID == id } ?: throw Failure(BackendStandIn.NOT_EXIST, "服务不存在")

    fun order(user: User, orderNo: String?): Order =
        orders.firstOrNull { it.orderNo == orderNo && it.userId == user.id } ?: throw Failure(BackendStandIn.NOT_EXIST, "订单不存在")

    /** "1" 未购买; payment never completes here, so no user holds a running service. */
    fun serviceStatus(user: User?, userType: String): String =
        if (user != null && orders.any { o -> o.userId == user.id && o.status == 1 && products.any { it.serviceID == o.productId && it.userType == userType } }) "2" else "1"
}

private val timeFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

fun time(ms: Long): String = timeFormat.get().format(Date(ms))

fun day(ms: Long): String = time(ms).substring(0, 10)

fun money(value: Double): String = String.format("%.2f", value)
