package com.zenvobex.lawyer.backend

/*
 * Stand-in for the app's backend, which cannot be reached from here: a small HTTP server on
 * loopback that answers the paths of com.zenvobex.lawyer.api with the {"code","msg","data"}
 * envelope, computed from the state it holds (users, SMS codes, orders, coupons, sign-ups, ...).
 * Plain JVM only (JDK HttpServer + Gson), so it runs with or without Robolectric.
 */

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendStandIn {

    val state = BackendState()
    private val routes = Routes()
    private var server: HttpServer? = null
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    init {
        AuthHandlers.register(routes, state)
        HomeHandlers.register(routes, state)
        OrderHandlers.register(routes, state)
        MineHandlers.register(routes, state)
        ServiceHandlers.register(routes, state)
        WorkHandlers.register(routes, state)
    }

    /**
     * Binds 127.0.0.1 on a free port; the catalogue is seeded with this port in its file URLs.
     */
    fun start(): BackendStandIn {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        state.baseUrl = url()
        Catalogue.seed(state)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun url(): String = "http://127.0.0.1:${server!!.address.port}/"

    /** The last SMS code sent to [phone] for any purpose, or null. */
    fun lastCode(phone: String): String? = state.lastCode(phone)

    /** Creates (or turns) the account of [phone] into a lawyer account, roleType "4"; returns its userId. */
    fun seedLawyer(phone: String, name: String = "测试律师"): String = synchronized(state) { state.seedLawyer(phone, name).id }

    /** Paths this server answers, for checks against the api interfaces. */
    fun paths(): Set<String> = routes.map.keys

    private fun serve(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimStart('/')
            if (exchange.requestMethod == "GET" && path.startsWith("files/")) {
                serveFile(exchange, path.removePrefix("files/"))
                return
            }
            val call = readCall(exchange, path)
            val route = routes.map[path]
            val envelope = when {
                route == null -> envelope(NOT_FOUND, "未知接口: /$path", null)
                route.login && call.user == null -> envelope(TOKEN_EXPIRED, "登录已失效，请重新登录", null)
                else -> try {
                    when (val data = synchronized(state) { route.handle(call) }) {
                        is RawBody -> {
                            send(exchange, 200, data.contentType, data.bytes)
                            return
                        }
                        is Message -> envelope(SUCCESS, data.msg, data.data)
                        else -> envelope(SUCCESS, "success", data)
                    }
                } catch (failure: Failure) {
                    envelope(failure.code, failure.message ?: "", null)
                }
            }
            send(exchange, 200, "application/json;charset=utf-8", gson.toJson(envelope).toByteArray())
        } catch (t: Throwable) {
            t.printStackTrace()
            send(exchange, 500, "application/json;charset=utf-8",
                gson.toJson(envelope(SERVER_ERROR, t.toString(), null)).toByteArray())
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        linkedMapOf("code" to code, "msg" to msg, "data" to data)

    private fun serveFile(exchange: HttpExchange, name: String) {
        val file = state.files[URLDecoder.decode(name, "UTF-8")]
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".toByteArray())
        } else {
            send(exchange, 200, file.contentType, file.bytes)
        }
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun readCall(exchange: HttpExchange, path: String): Call {
        val params = LinkedHashMap<String, String>()
        exchange.requestURI.rawQuery?.let { params.putAll(Forms.urlEncoded(it)) }
        val body = exchange.requestBody.use { it.readBytes() }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val uploads = ArrayList<Upload>()
        when {
            type.startsWith("application/x-www-form-urlencoded") ->
                params.putAll(Forms.urlEncoded(String(body, Charsets.UTF_8)))
            type.startsWith("multipart/form-data") ->
                Forms.multipart(type, body).forEach { part ->
                    if (part.fileName != null) uploads.add(part) else params[part.name] = String(part.bytes, Charsets.UTF_8)
                }
        }
        val user = exchange.requestHeaders.getFirst("token")?.let { state.userByToken(it) }
        return Call(path, params, uploads, user, exchange.requestHeaders.getFirst("version"))
    }

    companion object {
        /** BaseResult.isSuccess() is code == 200. */
        const val SUCCESS = 200
        const val FAILED = 10001
        const val CODE_WRONG = 10002
        const val CODE_EXPIRED = 10003
        const val NOT_EXIST = 10004
        const val TOKEN_EXPIRED = 10006
        const val NOT_FOUND = 404
        const val SERVER_ERROR = 500

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendStandIn().start()
            println("Backend stand-in listening on ${backend.url()}")
        }
    }
}

/** One request: path, merged query/form/multipart fields, uploaded files and the logged-in user. */
class Call(
    val path: String,
    val params: Map<String, String>,
    val uploads: List<Upload>,
    val user: User?,
    val version: String?
) {
    fun p(name: String): String? = params[name]?.takeIf { it.isNotEmpty() && it != "null" }

    fun need(name: String): String = p(name) ?: throw Failure(BackendStandIn.FAILED, "缺少参数$name")

    /** Only reached on login routes, where the user is checked before the handler runs. */
    val me: User get() = user!!

    val page: Int get() = p("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1

    val pageSize: Int get() = p("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
}

class Failure(val code: Int, msg: String) : RuntimeException(msg)

/** A handler result sent as is, not wrapped in the envelope. */
class RawBody(val bytes: ByteArray, val contentType: String)

/** A handler result whose envelope carries a message of its own. */
class Message(val msg: String, val data: Any?)

class Route(val login: Boolean, val handle: (Call) -> Any?)

class Routes {
    val map = HashMap<String, Route>()

    /** A path anyone may call. */
    fun open(path: String, handle: (Call) -> Any?) {
        map[path] = Route(false, handle)
    }

    /** A path that needs the token header of a logged-in user. */
    fun user(path: String, handle: (Call) -> Any?) {
        map[path] = Route(true, handle)
    }
}

/** The PageData shape: list, total, page, pageSize. */
fun <T> paged(call: Call, items: List<T>): Map<String, Any?> {
    val from = ((call.page - 1) * call.pageSize).coerceAtMost(items.size)
    val to = (from + call.pageSize).coerceAtMost(items.size)
    return linkedMapOf("list" to items.subList(from, to), "total" to items.size, "page" to call.page, "pageSize" to call.pageSize)
}

/** Shorthand for a JSON object with fields in the given order. */
fun obj(vararg fields: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*fields)
