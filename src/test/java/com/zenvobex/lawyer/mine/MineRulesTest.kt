/*
 * Drives the mine tab's screens through their refusals under Robolectric: the real-name check, the
 * consult form's required fields, an empty profile field and a logged-out tab. Each test signs a
 * phone number in through MineAppTest, builds the screen with the intent the app would send, acts
 * on it, and checks both the toast or popup text and the state held by the backend. The backend
 * state is read under its own lock, because the app's requests change it from another thread.
 * Toasts shown right after a tap are read at once, and answers that need a request are waited for
 * with waitFor.
 */
package com.zenvobex.lawyer.mine

import android.widget.EditText
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.ui.login.LoginActivity
import com.zenvobex.lawyer.ui.mine.UserInfoChangeActivity
import com.zenvobex.lawyer.ui.mine.welfare.BenefitDetailActivity
import com.zenvobex.lawyer.ui.mine.welfare.ConsultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules and error paths under the mine tab's jobs. */
class MineRulesTest : MineAppTest() {

    /**
     * Opens the benefit detail of the single consult that sign-in leaves for [phone], and returns
     * once its content has loaded.
     */
    private fun benefitDetail(phone: String): BenefitDetailActivity {
        signIn(phone)
        // single() fails the test if the user has no consult or more than one, so this relies on
        // sign-in creating exactly one.
        val id = synchronized(backend.state) { backend.state.consults.single { it.userId == user(phone).id }.id }
        val intent = BenefitDetailActivity::class.java.let { android.content.Intent(RuntimeEnvironment.getApplication(), it) }
            .putExtra("EXTRA_KEY", id)
        val detail = Robolectric.buildActivity(BenefitDetailActivity::class.java, intent).setup().get()
        // The detail loads asynchronously; waiting for this text keeps later clicks from landing
        // on an empty screen.
        waitFor("the detail") { "注册赠送" in texts(detail) }
        return detail
    }

    /**
     * Fills the identity popup and confirms; popup() is looked up again each time, so it always
     * finds the popup currently shown.
     */
    private fun confirmIdentity(name: String, idCard: String) {
        popup().findViewById<EditText>(R.id.etName).setText(name)
        popup().findViewById<EditText>(R.id.etIDCard).setText(idCard)
        clickInPopup(R.id.tvConfirm)
    }

    @Test
    fun realNameCheckRefusesAnEmptyNameAnInvalidNumberAndMinors() {
        val phone = "13900011021"
        val detail = benefitDetail(phone)
        detail.click(R.id.btnServiceReserve)
        // The number has a valid form, so only the empty name is at fault; the toast is read
        // without waiting because this check happens before any request.
        confirmIdentity("", "110101199001011234")
        assertEquals("请输入姓名", toastText())

        confirmIdentity("王五", "12345")
        // This refusal is waited for, so it comes after the tap and not at once; the card number
        // is then checked to be still unset on the user.
        waitFor("the refusal") { toastText() == "身份证号格式不正确" }
        assertNull(user(phone).idCard)

        // The booking button is tapped again to reach the popup for the third attempt.
        detail.click(R.id.btnServiceReserve)
        // Digits 7 to 14 of a Chinese ID number are the birth date, here 20150101, which makes the
        // holder under 18.
        confirmIdentity("王小五", "110101201501011234")
        waitFor("the minor's refusal") { "您未满18周岁，暂不支持预约法律咨询服务" in texts(popup()) }
        // No screen was started, so the booking stopped at the age check.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun consultFormAsksForTheMissingFieldsInOrder() {
        signIn("13900011022")
        val consult = Robolectric.buildActivity(ConsultActivity::class.java,
            ConsultActivity.getIntent(RuntimeEnvironment.getApplication(), "1")).setup().get()
        consult.click(R.id.tvConfirm)
        // The first missing field's toast is the name field's own hint, so this assertion holds
        // whatever that hint says.
        assertEquals(consult.findViewById<EditText>(R.id.etName).hint.toString(), toastText())
        consult.findViewById<EditText>(R.id.etName).setText("王五")
        consult.click(R.id.tvConfirm)
        assertEquals("请选择咨询类型", toastText())
        // Before a consult type is chosen, the target picker refuses to open and shows its own
        // toast.
        consult.click(R.id.frameTarget)
        assertEquals("请先选择咨询类型", toastText())
    }

    @Test
    fun emptyProfileFieldIsNotSent() {
        val phone = "13900011023"
        signIn(phone)
        // The screen is opened with a title text and field selector 3; the email assertion below
        // is what ties this to the email field.
        val change = Robolectric.buildActivity(UserInfoChangeActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), UserInfoChangeActivity::class.java)
                .putExtra("EXTRA_KEY_SECOND", "更改邮箱").putExtra("EXTRA_KEY", 3)).setup().get()
        // The title bar's right button saves; with the field empty it only shows a toast, the
        // screen stays open and nothing reaches the backend.
        clickTitleRight(change.findViewById(R.id.titleUserInfo))
        assertEquals("请输入", toastText())
        assertTrue(!change.isFinishing)
        assertNull(user(phone).email)
    }

    @Test
    fun loggedOutMineTabAsksToLogInFirst() {
        // No sign-in comes first here, so the tab shows its logged-out placeholder.
        val main = mineTab()
        waitFor("the placeholder") { "注册/登录" in texts(main) }
        main.click(R.id.tvCoupon)
        // Tapping the coupon entry while logged out starts the login screen instead.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
