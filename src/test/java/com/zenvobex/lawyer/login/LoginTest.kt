/*
 * Drives SMS login, invite QR login and session expiry through LoginActivity as the app opens it.
 * openLogin builds the intent with the screen's result contract, and logInOnScreen runs the
 * on-screen flow, reading the SMS code back from the backend once its send has completed. The
 * tests then check Constant, both IM logins and the returned action, or check that validation
 * stops requests. The scan tests start from the main screen's fifth tab, and the expiry test makes
 * the backend drop the token before the main screen loads.
 */
package com.zenvobex.lawyer.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.CaptureActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.library.common.config.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * SMS login, invite QR then login, and session expiry, through LoginActivity and
 * LoginFragment as the app starts them.
 */
class LoginTest : AppTest() {

    private fun openLogin(action: String): LoginActivity {
        // The intent comes from the contract's createIntent, so the action extra is carried
        // exactly as callers set it; setup() runs the screen up to resumed.
        val intent = LoginActivity.Contract().createIntent(RuntimeEnvironment.getApplication(), action)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Sends the code from the screen, then types it and taps login with the agreement ticked. */
    private fun logInOnScreen(login: Activity, phone: String) {
        login.type(R.id.etMobile, phone)
        login.click(R.id.tvCaptcha)
        // Both conditions are needed: the code is recorded by the backend before the screen shows
        // its success toast.
        waitFor("the SMS code") { backend.lastCode(phone) != null && toastText() == "发送成功" }
        login.type(R.id.etCaptcha, backend.lastCode(phone)!!)
        // Without ticking the agreement the login is refused before any request, as the validation
        // test shows.
        login.click(R.id.ivAgree)
        login.click(R.id.tvLogin)
    }

    @Test
    fun smsLoginStoresTheSessionLogsInBothImAndReturnsTheAction() {
        val phone = "13900006001"
        val login = openLogin("JUMP_REFRESH")
        logInOnScreen(login, phone)
        waitFor("the login") { login.isFinishing }
        val user = backend.state.userByMobile(phone)!!
        assertEquals(user.token, Constant.token)
        assertEquals(user.id, Constant.userId)
        assertEquals("1", Constant.roleType)
        // The login also signs the user into both IM services; the Tencent login user must equal
        // the backend user id.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        assertEquals(user.id, V2TIMManager.getInstance().getLoginUser())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The action passed in, "JUMP_REFRESH", must come back through the contract's parseResult
        // with RESULT_OK.
        assertEquals("JUMP_REFRESH", LoginActivity.Contract().parseResult(Activity.RESULT_OK, shadowOf(login).resultIntent))
    }

    @Test
    fun jumpMainLoginOpensTheMainScreen() {
        val login = openLogin("JUMP_MAIN")
        logInOnScreen(login, "13900006002")
        waitFor("the login") { login.isFinishing }
        // With "JUMP_MAIN" the screen starts MainActivity on finishing instead of only returning a
        // result.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun theScreenChecksPhoneCodeAndAgreementBeforeAnyRequest() {
        val phone = "13900006003"
        val login = openLogin("JUMP_REFRESH")
        login.click(R.id.tvCaptcha)
        // With an empty phone field the toast repeats the field's own hint.
        assertEquals(login.findViewById<EditText>(R.id.etMobile).hint.toString(), toastText())
        login.type(R.id.etMobile, "1390000")
        login.click(R.id.tvCaptcha)
        assertEquals("请输入正确的手机号码", toastText())
        login.type(R.id.etMobile, phone)
        // A 5-digit code fails the format check; "123456" below passes it and reaches the
        // agreement check.
        login.type(R.id.etCaptcha, "12345")
        login.click(R.id.tvLogin)
        assertEquals("请输入正确的验证码", toastText())
        login.type(R.id.etCaptcha, "123456")
        login.click(R.id.tvLogin)
        assertEquals("请接受并同意遵守所有条款", toastText())
        // Gives any request that might have slipped through time to arrive before asserting the
        // backend saw neither a code nor a user.
        advance(500)
        assertNull(backend.lastCode(phone))
        assertNull(backend.state.userByMobile(phone))
    }

    @Test
    fun theStandInRefusesAWrongCodeAndTheScreenStays() {
        val phone = "13900006004"
        val login = openLogin("JUMP_REFRESH")
        login.type(R.id.etMobile, phone)
        login.click(R.id.tvCaptcha)
        waitFor("the SMS code") { backend.lastCode(phone) != null && toastText() == "发送成功" }
        val right = backend.lastCode(phone)!!
        login.type(R.id.etCaptcha, if (right == "000000") "111111" else "000000")
        login.click(R.id.ivAgree)
        login.click(R.id.tvLogin)
        waitFor("the refusal") { toastText() == "验证码错误" }
        // After the refusal the screen stays open, no user is created and no token is stored.
        assertFalse(login.isFinishing)
        assertNull(backend.state.userByMobile(phone))
        assertTrue(Constant.token.isNullOrEmpty())
    }

    @Test
    fun scannedInviteQrOpensLoginAndTheInviteGoesWithIt() {
        val phone = "13900006006"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fifth tab holds the scan button; advancing lets the tab switch settle before the
        // click.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        advance(100)
        main.click(R.id.tvScan)
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component?.className)
        // The scanner answers as zxing's CaptureActivity does: the text in SCAN_RESULT.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "https://h5.lawapp.example/invite?inviteCode=INV601&invite=张律师"))
        // The scan result carries inviteCode and invite query parameters; the invite name shows on
        // the login screen and the code must reach the new user's record.
        val login = next(main, LoginActivity::class.java)
        assertEquals("张律师", login.findViewById<TextView>(R.id.tvInvite).text.toString())
        logInOnScreen(login, phone)
        waitFor("the login") { login.isFinishing }
        assertEquals("INV601", backend.state.userByMobile(phone)!!.inviteCode)
    }

    @Test
    fun aScanThatIsNotAnInviteIsRefused() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        advance(100)
        main.click(R.id.tvScan)
        // Taken from the started activities, so that only what the refusal starts is left there.
        val scan = shadowOf(main).nextStartedActivity
        // nextStartedActivity takes the scanner start off the list, so the null check at the end
        // proves the refusal started nothing.
        assertEquals(CaptureActivity::class.java.name, scan.component?.className)
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://other.example/x"))
        waitFor("the refusal") { toastText() == "非有效二维码" }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun anExpiredSessionClearsTheStoreAndOpensLogin() {
        val phone = "13900006007"
        signIn(phone)
        // The server ends the session; the app's next request is answered "token expired".
        synchronized(backend.state) { backend.state.userByMobile(phone)!!.token = null }
        // Clearing the token on the backend makes the app's next request come back as expired.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        val app = shadowOf(main.application)
        // Reads starts from the application, draining the list until LoginActivity appears;
        // generateSequence stops at the first null.
        waitFor("the login screen") {
            generateSequence { app.nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }
        }
        // The expiry handling must have cleared both the token and the user id.
        assertTrue(Constant.token.isNullOrEmpty())
        assertTrue(Constant.userId.isNullOrEmpty())
    }
}
