package com.zenvobex.lawyer.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.library.common.config.Constant
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the service-tab tests share: a bought service for a signed-in client, and ways to reach
 * the screens as the app reaches them.
 */
abstract class ServiceAppTest : AppTest() {

    /**
     * Signs [phone] in and buys product [productId] for a new customer over HTTP, as the order
     * screens do; the stand-in never completes a payment, so the test marks the order paid in the
     * stand-in's state. Returns the customer id, which is the service's id.
     */
    fun boughtService(phone: String, productId: String = "201", name: String = "测试科技有限公司"): String {
        signIn(phone)
        return buy(productId, name)
    }

    /** Another bought service of the signed-in user; [name] names the company, or the person of a person's product. */
    fun buy(productId: String, name: String): String {
        val type = if (productId.startsWith("2")) "2" else "1"
        val customer = call("advisercustomer/add", "type" to type, "companyName" to name, "name" to if (type == "1") name else "王小明")
            .getAsJsonObject("data").get("id").asString
        val orderNo = call("service/buy", "serviceid" to productId, "customerid" to customer, "payway" to "1")
            .getAsJsonObject("data").get("orderNo").asString
        synchronized(backend.state) { backend.state.orders.first { it.orderNo == orderNo }.status = 1 }
        return customer
    }

    /** A service request of the signed-in user, posted as the launch screens post it; returns its id. */
    fun launched(identify: String, vararg fields: Pair<String, String>): String =
        call("launch/service", "identify" to identify, "data" to "{\"content\":\"请审查采购合同\"}", *fields)
            .getAsJsonObject("data").get("id").asString

    /** The lawyer finishes a task; the stand-in has no path for that, so the test sets it. */
    fun finish(taskId: String) = synchronized(backend.state) { backend.state.tasks.first { it.id == taskId }.status = "1" }

    /** A POST with the session's token header, as the app sends it. */
    fun call(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.url() + path).header("token", Constant.token!!).post(form).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** MainActivity opened on the service tab, as MainActivity.startActivity(position = "1") opens it. */
    fun serviceTab(): MainActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("EXTRA_KEY", "1")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Builds the activity that [start] starts from a calling screen, e.g. X.startActivity(context, ...). */
    fun <A : Activity> started(type: Class<A>, start: (android.content.Context) -> Unit): A {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        return next(caller, type)
    }

    /** Waits as waitFor does, printing what [activity] shows if it times out. */
    fun waitShown(activity: Activity, what: String, done: () -> Boolean) = try {
        waitFor(what, done = done)
    } catch (e: IllegalStateException) {
        println("Shown on ${activity.javaClass.simpleName}: ${texts(activity)}; toast ${toastText()}")
        throw e
    }

    /**
     * Row [position] of [list], scrolled into view as a user scrolls to it (a row of these
     * layouts may fill the list, so only the rows scrolled to are laid out).
     */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position not laid out")
    }

    /** The texts of every row of [list], each scrolled to in turn. */
    fun listed(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { texts(row(list, it)) }

    /** The row of [list] that shows [text], scrolled into view. */
    fun rowWith(list: RecyclerView, text: String): View =
        (0 until (list.adapter?.itemCount ?: 0)).asSequence().map { row(list, it) }.firstOrNull { text in texts(it) } ?: error("no row shows \"$text\"")

    /** Clicks the shown view whose text is [text]. */
    fun click(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val view = find(activity.window.decorView) ?: error("no \"$text\" shown")
        // A row's text is not clickable itself; the click goes to the first clickable parent.
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
