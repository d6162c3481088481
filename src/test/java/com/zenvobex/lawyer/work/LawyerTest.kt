/*
 * Drives the lawyer's main screen and the video-call flow between lawyer and client over NetEase
 * IM and Tencent IM, with a shared backend, and checks how a tapped push opens the app. Helpers
 * register users, sign them in and copy their IM credentials into Constant, create consult rooms
 * in the backend state, and collect the custom notifications a user's devices receive. The NetEase
 * IM client is switched between users with nimAs before each send and before each screen's own
 * report, so the order of listen, lawyerMain and nimAs calls decides who sends what. Push tests
 * fire the JPush broadcast or start the splash screen with vendor extras, then drain the started
 * intents in order.
 */
package com.zenvobex.lawyer.work

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.jpush.android.service.JPushMessageReceiver
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.tencent.imsdk.v2.V2TIMManager
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.Room
import com.zenvobex.lawyer.backend.User
import com.zenvobex.lawyer.entity.RoomInfo
import com.zenvobex.lawyer.entity.RoomNotice
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.login.SplashActivity
import com.zenvobex.lawyer.ui.mine.EnrollmentDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.work.FragmentVideo
import com.zenvobex.lawyer.ui.work.MainLawyerActivity
import com.zenvobex.lawyer.ui.work.RoomActivity
import com.zenvobex.lawyer.ui.work.RoomListActivity
import com.zenvobex.lawyer.ui.work.RoomReceiveActivity
import com.zenvobex.lawyer.ui.work.TransparentActivity
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.loginNIM
import com.zenvobex.library.common.extension.loginOutNIM
import com.zenvobex.library.common.extension.sendCustomNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import razerdp.basepopup.BasePopupInitializer

/**
 * The lawyer's screens, calls both ways over the NetEase IM and NERtc
 * stand-ins, and opening the app from a push.
 */
class LawyerTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reuses the user with that phone or registers one, under the backend lock, so repeated calls
     * return the same user.
     */
    private fun registered(phone: String): User = synchronized(backend.state) {
        backend.state.userByMobile(phone) ?: backend.state.register(phone)
    }

    /** Signs [phone] in and keeps both IM credentials, as the login screen does. */
    private fun session(phone: String): User {
        signIn(phone)
        return registered(phone).also {
            Constant.yxToken = it.yxToken
            Constant.tmUserSig = it.tmUserSig
        }
    }

    private fun nimAs(user: User) {
        loginNIM(user.id, user.yxToken)
        // Waits for LOGINED before returning, so a following send goes out under this user.
        waitFor("the NetEase IM login") { NIMClient.getStatus() == StatusCode.LOGINED }
    }

    /** A consult room of [client] with the lawyer [lawyer]. */
    private fun room(client: User, lawyer: User): Room = synchronized(backend.state) {
        // The room id and the channel name's suffix come from two separate id() calls; the room is
        // added to the backend's rooms so its events and status can be read later.
        Room(backend.state.id(), "room-t12-${backend.state.id()}", client.id, lawyer.id).also { backend.state.rooms.add(it) }
    }

    /** What NetEase IM hands to [user]'s devices. */
    private fun listen(user: User): MutableList<RoomResult> {
        val got = mutableListOf<RoomResult>()
        // The observer is registered while signed in as user and kept after loginOutNIM, so the
        // returned list keeps filling as later notifications for user arrive, as the call tests
        // rely on.
        nimAs(user)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(Observer<CustomNotification> {
            // Each notification's content is parsed as a RoomResult, and the tests read these by
            // command.
            got.add(Gson().fromJson(it.content, RoomResult::class.java))
        }, true)
        loginOutNIM()
        return got
    }

    /** A cold start: neither IM holds a session (the IM stand-ins live as long as the test JVM). */
    private fun coldStart() {
        // Clears sessions left by earlier tests in the same JVM before a screen logs in again.
        loginOutNIM()
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * BasePopup's start-up provider, declared in the manifest, which a device creates as the app
     * starts and Robolectric does not: it lets a popup made from the application find its activity.
     */
    private fun basePopupStarted() {
        Robolectric.buildContentProvider(BasePopupInitializer::class.java).create()
    }

    private fun lawyerMain(phone: String): Pair<User, MainLawyerActivity> {
        coldStart()
        // The lawyer is seeded before session, so the sign-in finds a lawyer account.
        backend.seedLawyer(phone)
        val lawyer = session(phone)
        val main = Robolectric.buildActivity(MainLawyerActivity::class.java).setup().get()
        // 1500 ms of simulated time lets the screen's delayed start-up run before waiting on the
        // login.
        advance(1500)
        waitFor("the lawyer's IM logins") { NIMClient.getStatus() == StatusCode.LOGINED }
        return lawyer to main
    }

    private fun tab(activity: Activity, index: Int) = activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()

    /**
     * Reads the most recent popup of the app, so it must follow the 300 ms advance that lets the
     * popup appear.
     */
    private fun popupClick(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    /** The lawyer taps the client's row of the video tab and confirms; the call screen opens. */
    private fun dial(phone: String, clientPhone: String): Triple<MainLawyerActivity, RoomActivity, Room> {
        val client = registered(clientPhone)
        // listen runs before lawyerMain because it ends with loginOutNIM, which would drop the
        // lawyer's session if done later; lawyerMain then signs the lawyer in afresh.
        val heard = listen(client)
        val (lawyer, main) = lawyerMain(phone)
        val room = room(client, lawyer)
        tab(main, 1)
        waitFor("the appointment list") { client.mobile in texts(main) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val video = main.supportFragmentManager.fragments.first { it is FragmentVideo }
        // The first row is the appointment of the room just created for this client.
        video.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        advance(300)
        popupClick(R.id.tvConfirm)
        waitFor("the call screen") { shadowOf(main).peekNextStartedActivity() != null }
        val call = next(main, RoomActivity::class.java)
        // The client's devices are rung with the room, and the invitation is reported.
        waitFor("the ring") { heard.isNotEmpty() }
        // Command "10" is the ring, sent once and to the client's uid.
        assertEquals("10", heard.single().command)
        assertEquals(client.id, heard.single().receiveChannelInfo?.uid)
        // Event "1" is the invitation report named in the comment above.
        waitFor("the invite notice") { room.lastEvent == "1" }
        return Triple(main, call, room)
    }

    @Test
    fun lawyerMainScreenLogsInToBothIMsAndShowsItsTabs() {
        val (lawyer, main) = lawyerMain("13900013001")
        waitFor("the Tencent IM login") { V2TIMManager.getInstance().getLoginUser() == lawyer.id }
        assertTrue("消息" in texts(main))
        tab(main, 2)
        waitFor("the lawyer's profile tab") { "律师" in texts(main) }
    }

    @Test
    fun lawyerCallsAClient() {
        val (_, call, _) = dial("13900013002", "13900013102")
        // The call screen shows the client's phone number.
        assertTrue("13900013102" in texts(call))
    }

    @Test
    fun refusedCallIsReportedAndEndsTheRoom() {
        val client = registered("13900013103")
        val (main, call, room) = dial("13900013003", client.mobile)
        // The client's phone refuses: "1" goes back to the lawyer.
        val ring = RoomResult("10", RoomInfo(uid = Constant.userId), RoomInfo(uid = client.id))
        val lawyer = registered("13900013003")
        // The client is signed in to NetEase IM, so the "1" goes out from the client's session.
        nimAs(client)
        sendCustomNotification("1", ring)
        waitFor("the refusal") { call.isFinishing }
        assertEquals("用户拒绝接听", toastText())
        val result = shadowOf(call).resultIntent
        // The finished call returns a RoomNotice of type "3" under EXTRA_KEY_SECOND.
        assertEquals("3", (result.getSerializableExtra("EXTRA_KEY_SECOND") as RoomNotice).type)
        // The lawyer is signed back in before the main screen handles that result.
        nimAs(lawyer)
        // The result is handed to the main screen by hand; it then reports the refusal, and the
        // room ends with status "2".
        shadowOf(main).receiveResult(Intent(main, RoomActivity::class.java), Activity.RESULT_OK, result)
        waitFor("the refusal notice") { room.lastEvent == "3" }
        assertEquals("2", room.status)
    }

    @Test
    fun unansweredCallGivesUpAfterAMinute() {
        val (_, call, _) = dial("13900013004", "13900013104")
        // 62 000 ms runs past the one-minute ring limit with 2 s to spare.
        advance(62_000)
        assertTrue(call.isFinishing)
        assertEquals("对方未接听", toastText())
        // Type "5" marks the unanswered end, where a refusal gave "3".
        assertEquals("5", (shadowOf(call).resultIntent.getSerializableExtra("EXTRA_KEY_SECOND") as RoomNotice).type)
    }

    @Test
    fun lawyerProfileAndSignOut() {
        val (_, main) = lawyerMain("13900013005")
        tab(main, 2)
        waitFor("the lawyer's name") { "测试律师" in texts(main) }
        main.findViewById<View>(R.id.tvLogout).performClick()
        advance(300)
        popupClick(R.id.tvConfirm)
        waitFor("the sign-out") { shadowOf(main).peekNextStartedActivity() != null }
        // Sign-out clears the token both in the backend and in Constant.
        assertNull(registered("13900013005").token)
        assertNull(Constant.token)
        // The main screen is started once sign-out completes.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun clientAnswersTheLawyersCallAndSeesTheTimeUsed() {
        // The end-of-call popup is made from the application, which needs this provider created
        // first.
        basePopupStarted()
        coldStart()
        Constant.versionLoad = false
        // The lawyer is registered and seeded without signing in; the client is the app's
        // signed-in user in this test.
        val lawyer = registered("13900013006").also { backend.seedLawyer(it.mobile) }
        val client = session("13900013106")
        val room = room(client, lawyer)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        advance(1500)
        waitFor("the client's IM login") { NIMClient.getStatus() == StatusCode.LOGINED }
        // listen leaves NetEase IM signed out, so the lawyer is signed in next to send the ring.
        val heard = listen(lawyer)
        // The lawyer's phone rings the client, as RoomActivity does.
        nimAs(lawyer)
        // The ring carries 300 consult seconds and the lawyer's name and tag, which the receive
        // screen joins with two spaces.
        val ring = RoomResult(null, RoomInfo(lawyer.yxToken, room.channelName, lawyer.id, "测试律师", consultLeftTime = 300, consultWay = "6", tag = "律师"),
            RoomInfo(client.yxToken, room.channelName, client.id, consultLeftTime = 300, consultWay = "6"))
        sendCustomNotification("10", ring, true)
        waitFor("the incoming call") { shadowOf(main).peekNextStartedActivity() != null }
        val receive = next(main, RoomReceiveActivity::class.java)
        assertTrue("测试律师  律师" in texts(receive))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        nimAs(client)
        // The client answers under its own session; the join is reported as event "8" and the
        // lawyer hears command "11".
        receive.findViewById<View>(R.id.tvAnswer).performClick()
        waitFor("the join notice") { room.lastEvent == "8" }
        assertEquals("11", heard.last().command)
        // 5 000 ms pass before the hang-up, so the call has a short nonzero length.
        advance(5_000)
        receive.findViewById<View>(R.id.tvHandUp).performClick()
        // Hang-up sends command "3" to the lawyer and opens TransparentActivity carrying the room
        // info.
        waitFor("the hang-up") { heard.last().command == "3" }
        val end = next(receive, TransparentActivity::class.java)
        val text = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvContent).text.toString()
        // The prefix leaves the last digit open, so the check holds for whatever second count the
        // 5 s advance yields.
        assertTrue(text, text.startsWith("本次咨询已结束，通话时长00分0"))
        assertTrue(end.intent.getSerializableExtra("EXTRA_KEY") is RoomInfo)
    }

    @Test
    fun unansweredIncomingCallClosesAfterAMinute() {
        // A ring from an unknown sender, built directly without backend or IM.
        val ring = RoomResult("10", RoomInfo(uid = "nobody", consultLeftTime = 300, consultWay = "5"), RoomInfo(uid = "me"))
        val receive = Robolectric.buildActivity(RoomReceiveActivity::class.java, RoomReceiveActivity.getIntent(app, ring)).setup().get()
        // 61 000 ms passes the one-minute limit; the screen closes with a toast and starts
        // nothing.
        advance(61_000)
        assertTrue(receive.isFinishing)
        assertEquals("对方已挂断", toastText())
        assertNull(shadowOf(receive).nextStartedActivity)
    }

    private fun extras(jumpType: String, uid: String?, id: String = "7", more: Map<String, Any?> = emptyMap()) =
        Gson().toJson(mapOf("jumpType" to jumpType, "uid" to uid, "id" to id, "taskType" to "1", "adviserType" to "1") + more)

    /** The JPush client's broadcast for a tapped notification, which reaches PushReceiver through the manifest. */
    private fun tap(extras: String) {
        // Action, package category and kind together mark it as an opened notification for this
        // app.
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).addCategory(app.packageName)
            .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_NOTIFICATION_OPENED)
            .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras))
        // advance(0) runs the tasks the receiver posted, so its started activities can be read.
        advance(0)
    }

    /**
     * Drains the started intents until none remain, keeping their order, so a later call starts
     * from an empty queue.
     */
    private fun startedBy(started: () -> Intent?): List<String?> = generateSequence { started() }.map { it.component?.className }.toList()

    @Test
    fun pushOpensItsScreenAboveTheMainScreen() {
        val me = session("13900013007")
        // A tapped notification, with the app not running.
        tap(extras("1", me.id))
        // The target screen comes before the main screen in the started order.
        assertEquals(listOf(ServiceDetailActivity::class.java.name, MainActivity::class.java.name),
            startedBy { shadowOf(app).nextStartedActivity })
        tap(extras("2", me.id))
        assertEquals(ServiceDetailConsultActivity::class.java.name, startedBy { shadowOf(app).nextStartedActivity }.first())
        // A jump type with no screen of its own opens the main screen alone.
        tap(extras("9", me.id))
        assertEquals(listOf(MainActivity::class.java.name), startedBy { shadowOf(app).nextStartedActivity })
        // From a vendor channel, through the splash screen.
        Constant.versionLoad = false
        // The push extras are wrapped under n_extras inside the JMessageExtra string.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("JMessageExtra", """{"n_extras":${extras("3", me.id)}}""")).setup().get()
        // 1600 ms of simulated time lets the splash screen finish its wait.
        advance(1600)
        assertEquals(listOf(EnrollmentDetailActivity::class.java.name, MainActivity::class.java.name),
            startedBy { shadowOf(splash).nextStartedActivity })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun pushForAnotherUserIsIgnored() {
        session("13900013008")
        // A uid other than the signed-in user's starts no screen.
        tap(extras("1", "someone-else"))
        assertNull(shadowOf(app).nextStartedActivity)
        Constant.versionLoad = false
        Constant.firstLoad = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("JMessageExtra", """{"n_extras":${extras("1", "someone-else")}}""")).setup().get()
        advance(1600)
        // Through the splash screen the foreign push still opens the main screen, but not its
        // target.
        assertEquals(listOf(MainActivity::class.java.name), startedBy { shadowOf(splash).nextStartedActivity })
    }

    @Test
    fun callPushForAnEndedConsultClosesTheCallScreen() {
        val lawyer = registered("13900013009").also { backend.seedLawyer(it.mobile) }
        val client = session("13900013109")
        // Status "2" marks the room as ended, the status the refusal test shows after a refusal.
        val room = room(client, lawyer).also { it.status = "2" }
        val channel = mapOf("channelName" to room.channelName, "uid" to lawyer.id, "consultWay" to "5", "consultLeftTime" to 300)
        tap(extras("4", client.id,
            more = mapOf("senderChannelInfo" to channel, "receiveChannelInfo" to channel + ("uid" to client.id))))
        // Every started intent is drained, and the call screen's is picked out by class name.
        val intents = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val receive = Robolectric.buildActivity(RoomReceiveActivity::class.java,
            intents.first { it.component?.className == RoomReceiveActivity::class.java.name }).setup().get()
        // The push reaches the call screen as a RoomResult with command "20".
        assertEquals("20", (receive.intent.getSerializableExtra("EXTRA_KEY") as RoomResult).command)
        // Once the room's status shows it ended, the screen closes with a toast.
        waitFor("the room status") { receive.isFinishing }
        assertEquals("本次咨询已结束", toastText())
    }

    @Test
    fun olderCallListOpens() {
        backend.seedLawyer("13900013010")
        session("13900013010")
        val list = Robolectric.buildActivity(RoomListActivity::class.java).setup().get()
        // 100 ms lets the list's first load run; only the presence of the list view is checked.
        advance(100)
        assertTrue(list.findViewById<RecyclerView>(R.id.recyclerView) != null)
    }
}
