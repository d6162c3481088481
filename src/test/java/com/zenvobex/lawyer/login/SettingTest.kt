/*
 * Drives the settings screen and every screen it opens under Robolectric. Each test checks both
 * what the UI shows and what backend.state holds afterwards. Each test signs in under its own
 * phone number and then checks the records stored under that number or its user id. Openings go
 * through each screen's real start path and the intent it queues. Steps that wait on a reply poll
 * with waitFor on a toast or a backend condition. Popups are confirmed through the application's
 * latest PopupWindow.
 */
package com.zenvobex.lawyer.login

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.setting.AboutActivity
import com.zenvobex.lawyer.ui.setting.FeedbackActivity
import com.zenvobex.lawyer.ui.setting.LogoutActivity
import com.zenvobex.lawyer.ui.setting.ModifyPhoneActivity
import com.zenvobex.lawyer.ui.setting.SettingActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.library.common.config.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The settings screen and what it opens (push switch, sign out, new phone number,
 * account deletion, feedback, about).
 */
class SettingTest : AppTest() {

    /** SettingActivity as the mine tab opens it, with the signed-in user's number. */
    private fun openSettings(phone: String): SettingActivity {
        // A plain Activity acts only as the caller, so the intent that
        // SettingActivity.startActivity builds can be captured from its shadow instead of being
        // written by hand.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SettingActivity.startActivity(host, phone)
        // nextStartedActivity removes the intent from the shadow's queue, so each started activity
        // is taken only once.
        val intent = shadowOf(host).nextStartedActivity
        // Building from the captured intent gives SettingActivity the phone extra exactly as
        // startActivity set it; setup runs create, start and resume.
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    /** Clicks the confirm button of the popup shown last (razerdp popups sit in a PopupWindow). */
    private fun confirmPopup() {
        // latestPopupWindow is the last PopupWindow the application shadow recorded, so this acts
        // on whichever popup opened most recently; with no popup recorded it is null and
        // contentView throws.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /**
     * A RecyclerView creates view holders only after measure and layout, so the list first gets an
     * exact 1080 by 1920 pixel size. Without this, findViewHolderForAdapterPosition returns null
     * and the !! throws; rows below that height would still have no holder.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pushSwitchStopsAndResumesJPush() {
        val phone = "13900006101"
        signIn(phone)
        val setting = openSettings(phone)
        assertTrue("设置" in texts(setting))
        assertEquals(phone, setting.findViewById<TextView>(R.id.tvMobile).text.toString())
        // The switch starts selected, with push on. Each click flips JPush's stopped state, which
        // is read directly through JPushInterface.isPushStopped.
        assertTrue(setting.findViewById<View>(R.id.ivNewMessage).isSelected)
        setting.click(R.id.ivNewMessage)
        assertTrue(JPushInterface.isPushStopped(setting))
        setting.click(R.id.ivNewMessage)
        assertFalse(JPushInterface.isPushStopped(setting))
    }

    @Test
    fun signOutEndsTheSessionAndOpensLogin() {
        val phone = "13900006102"
        signIn(phone)
        val setting = openSettings(phone)
        setting.click(R.id.tvSignOut)
        // The login screen starts only after the sign-out answer, so the test waits until an
        // intent is queued; peek leaves it in the queue for next to take.
        waitFor("the login screen") { shadowOf(setting).peekNextStartedActivity() != null }
        val login = next(setting, LoginActivity::class.java)
        // Sign-out is checked on both sides: the cached token is empty and the backend user record
        // holds no token.
        assertTrue(Constant.token.isNullOrEmpty())
        assertNull(backend.state.userByMobile(phone)!!.token)
        // JUMP_MAIN: leaving login without logging in goes back to the (logged-out) main screen.
        login.onBackPressed()
        assertEquals(com.zenvobex.lawyer.MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun changingThePhoneNumberMovesTheAccount() {
        val old = "13900006103"
        val new = "13900006104"
        signIn(old)
        // The id is kept so the record found under the new number can be shown to be the same
        // account.
        val id = Constant.userId
        val setting = openSettings(old)
        setting.click(R.id.frameMobile)
        val modify = next(setting, ModifyPhoneActivity::class.java)
        modify.type(R.id.etMobile, new)
        modify.click(R.id.tvGetVerificationCode)
        // Waits until the backend has issued a code for the new number and the send-success toast
        // is up, then types that code in.
        waitFor("the SMS code") { backend.lastCode(new) != null && toastText() == "发送成功" }
        modify.type(R.id.etVerificationCode, backend.lastCode(new)!!)
        modify.click(R.id.tvConfirmModifyMobile)
        waitFor("the change") { toastText() == "手机修改成功" }
        // After the change, the record under the new number has the old id and the old number
        // finds nothing. The token is cleared and LoginActivity is started, so the user must sign
        // in again.
        assertEquals(id, backend.state.userByMobile(new)!!.id)
        assertNull(backend.state.userByMobile(old))
        assertTrue(Constant.token.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(modify).nextStartedActivity.component?.className)
    }

    @Test
    fun aNumberThatIsTakenOrAWrongCodeIsRefused() {
        val phone = "13900006105"
        val taken = "13900006106"
        signIn(taken)
        signIn(phone)
        // Built directly, without settings; the session is the one from the second signIn, whose
        // number must stay as it is.
        val modify = Robolectric.buildActivity(ModifyPhoneActivity::class.java).setup().get()
        modify.type(R.id.etMobile, taken)
        // This code was never requested. With the taken number the registered-number refusal shows
        // first; with a free number the code itself is refused.
        modify.type(R.id.etVerificationCode, "123456")
        modify.click(R.id.tvConfirmModifyMobile)
        waitFor("the refusal") { toastText() == "该手机号已注册" }
        modify.type(R.id.etMobile, "13900006107")
        modify.click(R.id.tvConfirmModifyMobile)
        waitFor("the refusal") { toastText() == "验证码错误" }
        // Neither refusal changed anything: the signed-in user keeps its number.
        assertEquals(phone, backend.state.users[Constant.userId]!!.mobile)
    }

    @Test
    fun deletingTheAccountGoesThroughTheThreeStepsAndRemovesTheUser() {
        val phone = "13900006108"
        signIn(phone)
        val id = Constant.userId
        val setting = openSettings(phone)
        setting.click(R.id.tvLogout)
        val logout = next(setting, LogoutActivity::class.java)
        logout.click(R.id.tvNextStep)
        // Each step is followed by advance so the main-looper work queued by the click runs before
        // the next page's views are used.
        advance(100)
        // The reasons page: nothing picked yet is refused, then the first reason is picked.
        val reasons = logout.findViewById<RecyclerView>(R.id.recyclerView)
        // The reasons list must hold its four rows before the empty-choice refusal is tried.
        waitFor("the reasons") { reasons.adapter!!.itemCount == 4 }
        logout.click(R.id.tvNextStep)
        assertEquals("请选择注销原因", toastText())
        reasons.clickRow(0)
        logout.click(R.id.tvNextStep)
        advance(100)
        logout.type(R.id.etMobile, phone)
        logout.click(R.id.tvGetVerificationCode)
        waitFor("the SMS code") { backend.lastCode(phone) != null && toastText() == "发送成功" }
        logout.type(R.id.etVerificationCode, backend.lastCode(phone)!!)
        logout.click(R.id.tvLogout)
        advance(100)
        // The request goes only once the warning popup is confirmed.
        assertTrue(backend.state.users.containsKey(id))
        confirmPopup()
        waitFor("the deletion") { toastText() == "账号注销成功" }
        // Only after confirming is the user record gone and the local token cleared.
        assertFalse(backend.state.users.containsKey(id))
        assertTrue(Constant.token.isNullOrEmpty())
    }

    /** Signs [phone] in and opens the feedback screen from the settings. */
    private fun openFeedback(phone: String): FeedbackActivity {
        signIn(phone)
        val setting = openSettings(phone)
        setting.click(R.id.frameFeedback)
        return next(setting, FeedbackActivity::class.java)
    }

    @Test
    fun feedbackWithAPictureIsKeptByTheBackend() {
        val feedback = openFeedback("13900006109")
        feedback.type(R.id.etProblem, "页面打不开")
        feedback.click(R.id.tvSubmit)
        // Text alone is refused: submitting without a type shows the type prompt.
        assertEquals("请选择类型", toastText())
        // Pick a type in the wheel popup (the first is 功能建议, id 1).
        waitFor("the feedback types") { feedback.viewModel.feedbackTypesLiveData.value != null }
        feedback.click(R.id.tvFeedbackQuestion)
        confirmPopup()
        assertEquals("功能建议", feedback.findViewById<TextView>(R.id.tvFeedbackQuestion).text.toString())
        // Add a picture: the add slot opens PictureSelector, which answers through its listener.
        feedback.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(feedback).nextStartedActivity.component?.className)
        // The file gets 64 bytes, 0 through 63, so the upload has a non-empty file to send.
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // PictureSelectionConfig.listener is the static callback the picker reports to; calling
        // onResult delivers the pick without running PictureSelectorActivity.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path; realPath = picture.path }))
        waitFor("the upload") { toastText() == "上传成功" }
        feedback.click(R.id.tvSubmit)
        waitFor("the feedback") { toastText() == "意见反馈成功" }
        val sent = backend.state.feedbacks.last()
        assertEquals(Constant.userId, sent["userId"])
        assertEquals("1", sent["feedBackType"])
        assertEquals("页面打不开", sent["content"])
        // The stored img value must end with a key of a file the backend kept, which ties the
        // feedback to the uploaded picture.
        assertTrue(backend.state.files.keys.any { sent["img"]!!.endsWith(it) })
        // A successful submit closes the feedback screen.
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun feedbackWithoutAPictureSendsNoImage() {
        val feedback = openFeedback("13900006110")
        waitFor("the feedback types") { feedback.viewModel.feedbackTypesLiveData.value != null }
        feedback.click(R.id.tvFeedbackQuestion)
        confirmPopup()
        feedback.type(R.id.etProblem, "页面打不开")
        feedback.click(R.id.tvSubmit)
        waitFor("the feedback") { toastText() == "意见反馈成功" }
        // With no picture picked, img is absent or empty.
        assertTrue(backend.state.feedbacks.last()["img"].isNullOrEmpty())
    }

    @Test
    fun aboutShowsTheVersionChecksItAndOpensTheAgreements() {
        // The about flow needs no signed-in number, so an empty one is passed.
        val setting = openSettings("")
        setting.click(R.id.frameAbout)
        val about = next(setting, AboutActivity::class.java)
        // The label is the version_number string followed by 1.1.2, and the check then reports
        // that no newer version exists.
        assertEquals(about.getString(R.string.version_number) + "1.1.2", about.findViewById<TextView>(R.id.tvVersionName).text.toString())
        about.click(R.id.tvUpdate)
        waitFor("the version check") { toastText() == "当前已是最新版本" }
        about.click(R.id.tvUserAgreement)
        // Each tap starts its own WebViewActivity; its shown title tells which agreement it
        // carries.
        val agreement = next(about, WebViewActivity::class.java)
        assertTrue(about.getString(R.string.user_agreement) in texts(agreement))
        about.click(R.id.tvPrivacyPolicy)
        val privacy = next(about, WebViewActivity::class.java)
        assertTrue(about.getString(R.string.privacy_policy) in texts(privacy))
    }
}
