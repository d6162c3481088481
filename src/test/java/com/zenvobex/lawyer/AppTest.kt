package com.zenvobex.lawyer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.zenvobex.lawyer.backend.BackendStandIn
import com.zenvobex.lawyer.backend.User
import com.zenvobex.library.common.config.Constant
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * What the tests share: the backend stand-in on loopback, which the app reaches through its
 * lawyer.api.url setting, and ways to let the main looper and the app's IO threads settle.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn().start().also { System.setProperty("lawyer.api.url", it.url()) }
        }
    }

    init {
        backend
    }

    /**
     * Lets requests that a test left in flight come back inside that test, so their answers do
     * not land on the main looper while the next test sets up. OkHttp names the thread of a call
     * it is running after the call's URL; a coroutine worker that runs (reading an answer) is busy
     * too.
     */
    fun settle() {
        val end = System.currentTimeMillis() + 5_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
            val busy = Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") || (it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE)
            }
            quiet = if (busy) 0 else quiet + 1
        }
    }

    /**
     * Ends what the test started: once it has settled, every activity that it left alive is taken
     * to DESTROYED through its controller, so that none of its screens hears the app's events in a
     * later test.
     */
    @After
    fun end() {
        settle()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
            .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, letting background requests come back. */
    fun waitFor(what: String = "the condition", timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Moves the app's clock on, running the timers that fall due. */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Every text shown on the activity's screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the last toast: ToastUtils shows it in a view of its own. */
    fun toastText(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { firstText(it) } ?: ShadowToast.getTextOfLatestToast()
    }

    fun toastSays(text: String) = waitFor("toast \"$text\"") { toastText() == text }

    /** The stand-in's user with [phone]. */
    fun user(phone: String): User = synchronized(backend.state) { backend.state.userByMobile(phone)!! }

    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text?.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /** The activity that [from] started last, built and shown as the system would. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing was started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs [phone] in over HTTP and stores the session where the login screen stores it. */
    fun signIn(phone: String) {
        post("mobile/check", "mobile" to phone, "purpose" to "app_login")
        val data = post("mobile/login", "mobile" to phone, "captcha" to backend.lastCode(phone)!!)
            .getAsJsonObject("data")
        Constant.token = data.get("token").asString
        Constant.userId = data.get("uid").asString
        Constant.roleType = data.getAsJsonObject("userInfo").get("roleType").asString
    }

    private fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.url() + path).post(form).build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
