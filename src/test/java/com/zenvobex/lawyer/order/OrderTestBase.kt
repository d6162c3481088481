package com.zenvobex.lawyer.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.backend.Order
import com.zenvobex.lawyer.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the order tests share: the user's orders in the backend stand-in, taps, and WeChat's answer. */
abstract class OrderTestBase : AppTest() {

    fun orders(phone: String): List<Order> = user(phone).let { me ->
        synchronized(backend.state) { backend.state.orders.filter { it.userId == me.id } }
    }

    /** An unpaid order of [type] for [phone], put in the backend stand-in as if bought earlier. */
    fun seedOrder(phone: String, type: String, title: String, price: Double, setup: (Order) -> Unit = {}): Order =
        synchronized(backend.state) {
            Order(backend.state.orderNo(), user(phone).id, type, title, price, price, "2").also {
                setup(it)
                backend.state.orders.add(it)
            }
        }

    /** Lays the screen out, as a frame would, so list rows exist. */
    fun layout(activity: Activity) = activity.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Waits until [text] shows somewhere on the screen. */
    fun see(activity: Activity, text: String) = try {
        waitFor("\"$text\" on ${activity.javaClass.simpleName}") { layout(activity); texts(activity).any { text in it } }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; shown: ${texts(activity)}", e)
    }

    fun tap(activity: Activity, id: Int) {
        check(activity.findViewById<View>(id).performClick()) { "no click listener" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The row at [position] of the list [id], scrolled into view: a row fills the screen's height
     * (the item layouts are match_parent), so only the row scrolled to is laid out.
     */
    private fun row(activity: Activity, id: Int, position: Int): View? {
        val list = activity.findViewById<RecyclerView>(id)
        if (position < (list.adapter?.itemCount ?: 0)) list.scrollToPosition(position)
        layout(activity)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The texts the row at [position] of the list [id] shows, empty while there is no such row. */
    private fun rowTexts(activity: Activity, id: Int, position: Int): List<String> =
        row(activity, id, position)?.let { texts(it) }.orEmpty()

    /** Waits until the row at [position] of the list [id] shows [text]. */
    fun seeRow(activity: Activity, id: Int, position: Int, text: String) = try {
        waitFor("\"$text\" in row $position") { rowTexts(activity, id, position).any { text in it } }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; row shows: ${rowTexts(activity, id, position)}", e)
    }

    /** Taps the row at [position] of the list [id] once it is shown. */
    fun tapRow(activity: Activity, id: Int, position: Int) {
        waitFor("row $position") { row(activity, id, position) != null }
        row(activity, id, position)!!.performClick()
    }

    /** The activity [from] starts next, once it has been started. */
    fun <A : Activity> started(from: Activity, type: Class<A>): A {
        waitFor("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from, type)
    }

    /** The request [from] made for a result; the plain started-intents queue gives it up too. */
    fun forResult(from: Activity): Intent {
        val request = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started for a result")
        if (shadowOf(from).peekNextStartedActivity()?.filterEquals(request.intent) == true) shadowOf(from).nextStartedActivity
        return request.intent
    }

    /**
     * WeChat's answer to a pay request, delivered the way WeChat delivers it: an intent to
     * WXPayEntryActivity carrying the PayResp, WeChat's token and the message checksum.
     */
    fun weChatAnswers(errCode: Int, orderNo: String): WXPayEntryActivity {
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode; extData = orderNo }.toBundle(it) }
        val content = "weixin://sendresp?orderNo=$orderNo"
        val intent = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm"))
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }
}
