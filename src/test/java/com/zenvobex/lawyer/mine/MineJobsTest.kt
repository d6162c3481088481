/*
 * Runs the mine tab's features through the app's real screens. Each test seeds backend.state
 * directly, inside synchronized(backend.state), before opening the screens. It then asserts on the
 * text they show and the records they write back. Helpers from MineAppTest open the mine tab, tap
 * popups and list rows, and press TitleBar's private right button through reflection. Each test
 * uses its own phone number and reads its record through user(phone).
 */
package com.zenvobex.lawyer.mine

import android.content.Intent
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.Coupon
import com.zenvobex.lawyer.backend.DAY
import com.zenvobex.lawyer.backend.SignUp
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.ui.mine.CouponsActivity
import com.zenvobex.lawyer.ui.mine.EnrollmentDetailActivity
import com.zenvobex.lawyer.ui.mine.EnrollmentListActivity
import com.zenvobex.lawyer.ui.mine.InvalidCouponActivity
import com.zenvobex.lawyer.ui.mine.MineFragment
import com.zenvobex.lawyer.ui.mine.MyAppealActivity
import com.zenvobex.lawyer.ui.mine.SystemNoticeActivity
import com.zenvobex.lawyer.ui.mine.TemplateListActivity
import com.zenvobex.lawyer.ui.mine.UserInfoActivity
import com.zenvobex.lawyer.ui.mine.UserInfoChangeActivity
import com.zenvobex.lawyer.ui.mine.welfare.BenefitDetailActivity
import com.zenvobex.lawyer.ui.mine.welfare.BenefitListActivity
import com.zenvobex.lawyer.ui.mine.welfare.ConsultActivity
import com.zenvobex.library.common.config.Constant
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The mine tab's jobs, each run through the screens as the app joins them. */
class MineJobsTest : MineAppTest() {

    @Test
    fun profileShowsTheUserAndTheAvatarFullSize() {
        val phone = "13900011001"
        signIn(phone)
        // The avatar the user uploaded earlier, which the viewer opens full size.
        synchronized(backend.state) { user(phone).avatar = backend.state.store("face.png", ByteArray(64), "image/png") }
        val main = mineTab()
        waitFor("the user info") { "修改个人信息" in texts(main) }
        // No real name yet: the number stands in for it.
        assertTrue(phone in texts(main))
        main.click(R.id.ivAvatar)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // imageHelper is set only once the viewer opens, so waiting on it shows the avatar tap
        // took effect.
        waitFor("the viewer") { mine.imageHelper != null }
        // The viewer's back press closes it before anything else.
        assertTrue(mine.imageHelper!!.handleBackPressed())
    }

    @Test
    fun avatarWithoutAPictureOpensNoViewer() {
        val main = signedInMineTab("13900011024")
        main.click(R.id.ivAvatar)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Without a stored avatar, imageHelper stays null, and this is checked at once without
        // waiting.
        assertNull(mine.imageHelper)
    }

    @Test
    fun editedNameAndAvatarReachTheBackendAndTheMineTab() {
        val phone = "13900011002"
        val main = signedInMineTab(phone)
        main.click(R.id.frameName)
        val info = next(main, UserInfoActivity::class.java)
        // The profile shows 未知 once its data has loaded.
        waitFor("the profile") { "未知" in texts(info) }

        info.click(R.id.tvChangeAvatar)
        val picked = File(info.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The pick goes straight through the picker's static listener; the save is then read back
        // from the backend user record.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path }))
        waitFor("the avatar saved") { user(phone).avatar != null }
        // The mine tab reloads on the avatar's event too; that answer, still carrying the old
        // name, comes back before the name is changed, as it would for a user who types.
        settle()

        info.click(R.id.viewUserName)
        val change = next(info, UserInfoChangeActivity::class.java)
        change.findViewById<EditText>(R.id.etNickname).setText("李四")
        // The save button is TitleBar's private tvRight, pressed through reflection.
        clickTitleRight(change.findViewById(R.id.titleUserInfo))
        // The change screen finishes once the save returns, so isFinishing marks the backend
        // write.
        waitFor("the change saved") { change.isFinishing }
        assertEquals("李四", user(phone).realName)
        // The mine tab picks up the new name without being reopened.
        waitFor("the mine tab's new name") { "李四" in texts(main) }
    }

    @Test
    fun couponsListUsableOnesAndTheUsedOnesApart() {
        val phone = "13900011003"
        val main = signedInMineTab(phone)
        // One seeded coupon is marked used, and a coupon dated one DAY before now is added. The
        // used coupon then shows on the invalid list's first page and the old one on its second.
        synchronized(backend.state) {
            backend.state.coupons.first { it.userId == user(phone).id && it.title == "新人九折券" }.used = true
            backend.state.coupons.add(Coupon(backend.state.id(), user(phone).id, "旧券", "1", "50", "0", System.currentTimeMillis() - DAY, "去年的活动券"))
        }
        main.click(R.id.tvCoupon)
        val coupons = next(main, CouponsActivity::class.java)
        waitFor("the usable coupon") { "新用户专享，满1000元可用" in texts(coupons) }
        // Each list is checked for what it must show and what it must not, so a coupon in the
        // wrong list fails.
        assertTrue("新用户专享，全场九折" !in texts(coupons))

        clickTitleRight(coupons.findViewById(R.id.titleBar))
        val invalid = next(coupons, InvalidCouponActivity::class.java)
        waitFor("the used coupon") { "新用户专享，全场九折" in texts(invalid) }
        assertTrue("去年的活动券" !in texts(invalid))
        // Item 1 is the second page; passing false switches at once without a scroll animation.
        invalid.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitFor("the expired coupon") { "去年的活动券" in texts(invalid) }
        assertTrue("新用户专享，全场九折" !in texts(invalid))
    }

    @Test
    fun benefitIsAppliedForAfterTheRealNameCheck() {
        val phone = "13900011004"
        val main = signedInMineTab(phone)
        main.click(R.id.tvBenefit)
        val list = next(main, BenefitListActivity::class.java)
        waitFor("the unused benefit") { "未使用" in texts(list) }
        // clickRow waits until the row has a click listener, which the adapter sets when it binds.
        clickRow(list, R.id.rvBenefitList)
        val detail = next(list, BenefitDetailActivity::class.java)
        waitFor("the detail") { "注册赠送" in texts(detail) }

        detail.click(R.id.btnServiceReserve)
        popup().findViewById<EditText>(R.id.etName).setText("王五")
        // The ID number typed here is later found stored on the user record.
        popup().findViewById<EditText>(R.id.etIDCard).setText("110101199001011234")
        clickInPopup(R.id.tvConfirm)
        // The consult form opens only after the check answers.
        waitFor("the consult form") { shadowOf(detail).peekNextStartedActivity() != null }
        val consult = next(detail, ConsultActivity::class.java)
        waitFor("the directions") { consult.viewModel.targetLiveData.value != null }
        // No earlier application, so the contact name is typed in.
        consult.findViewById<EditText>(R.id.etName).setText("王五")
        // Type and target keep the wheel's default entry; each popup is confirmed unchanged.
        for (frame in listOf(R.id.frameType, R.id.frameTarget)) {
            consult.click(frame)
            clickInPopup(R.id.tvConfirm)
        }
        // The second way, 微信咨询, asks for a WeChat id.
        consult.click(R.id.frameWay)
        // currentItem 1 picks the second way, which the backend stores as consultWay "2".
        popup().findViewById<WheelView>(R.id.wheelView).currentItem = 1
        clickInPopup(R.id.tvConfirm)
        consult.findViewById<EditText>(R.id.etWeChat).setText("wangwu_wx")
        consult.click(R.id.tvConfirm)
        waitFor("the application") { consult.isFinishing }

        // single also asserts there is exactly one consult record for this user.
        val benefit = synchronized(backend.state) { backend.state.consults.single { it.userId == user(phone).id } }
        assertEquals(2, benefit.status)
        assertEquals("王五", benefit.params["linkName"])
        assertEquals("2", benefit.params["consultWay"])
        assertEquals("110101199001011234", user(phone).idCard)
        // The benefit's detail names the way as the form did.
        val again = Robolectric.buildActivity(BenefitDetailActivity::class.java, detail.intent).setup().get()
        waitFor("the applied way") { "微信咨询" in texts(again) }
    }

    @Test
    fun appealOutcomeOpensFromTheMineTab() {
        val phone = "13900011005"
        signIn(phone)
        synchronized(backend.state) {
            // The appeal is seeded before mineTab opens, so the tab's first load shows the
            // review-pending row.
            backend.state.appeals.add(mapOf("userId" to user(phone).id, "userType" to "1", "userName" to "赵六", "content" to "账号被误封"))
        }
        val main = mineTab()
        waitFor("the appeal row") { "您的申诉正在审核中" in texts(main) }
        main.click(R.id.tvAppeal)
        val appeal = next(main, MyAppealActivity::class.java)
        waitFor("the appeal") { "账号被误封" in texts(appeal) }
        assertTrue("赵六" in texts(appeal) && "个人" in texts(appeal))
    }

    @Test
    fun customerServiceChatsOrDials() {
        val main = signedInMineTab("13900011006")
        main.click(R.id.tvHotline)
        // The dial option starts an ACTION_DIAL intent at once with Constant.hotline.
        // nextStartedActivity removes it, so the later peek sees only the chat.
        clickInPopup(R.id.tvDial)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${Constant.hotline}", dial.data.toString())

        main.click(R.id.tvHotline)
        clickInPopup(R.id.tvCustomer)
        // The customer-service chat starts only after a reply, hence the wait.
        waitFor("the chat") { shadowOf(main).peekNextStartedActivity() != null }
        val chat = next(main, ChatActivity::class.java)
        assertTrue(texts(chat).any { "在线客服" in it })
    }

    @Test
    fun salonSignUpAndItsDetail() {
        val phone = "13900011007"
        signIn(phone)
        synchronized(backend.state) { backend.state.signUps.add(SignUp(backend.state.id(), "501", user(phone).id, 2, "张三", phone)) }
        // open builds the list with an explicit intent instead of reaching it through the mine
        // tab.
        val list = open(EnrollmentListActivity::class.java)
        waitFor("the sign-up") { "中小企业股权设计沙龙" in texts(list) }
        clickRow(list, R.id.rvEnrollmentList)
        val detail = next(list, EnrollmentDetailActivity::class.java)
        waitFor("the detail") { "张三" in texts(detail) }
        // The seeded count 2 shows as 2张.
        assertTrue("2张" in texts(detail) && "未开始" in texts(detail))
    }

    @Test
    fun purchasedTemplatesAreListed() {
        val phone = "13900011008"
        signIn(phone)
        // A downloads entry pairs a user id with a template id, and only the paired template is
        // listed.
        synchronized(backend.state) { backend.state.downloads.add(user(phone).id to "801") }
        val templates = open(TemplateListActivity::class.java)
        waitFor("the template") { "房屋租赁合同范本" in texts(templates) }
        assertTrue("劳动合同范本" !in texts(templates))
    }

    @Test
    fun systemNoticesShowTheWelcome() {
        signIn("13900011009")
        val notices = open(SystemNoticeActivity::class.java)
        // Nothing is seeded here: the welcome notice comes from the account alone.
        waitFor("the welcome notice") { "欢迎注册" in texts(notices) }
    }
}
