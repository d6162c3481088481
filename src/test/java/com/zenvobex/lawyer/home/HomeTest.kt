package com.zenvobex.lawyer.home

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.Order
import com.zenvobex.lawyer.entity.AdvInfo
import com.zenvobex.lawyer.ui.home.AboutVideoActivity
import com.zenvobex.lawyer.ui.home.HomeFragment
import com.zenvobex.lawyer.ui.home.LawyerListActivity
import com.zenvobex.lawyer.ui.home.PresentDetailActivity
import com.zenvobex.lawyer.ui.home.SalonDetailActivity
import com.zenvobex.lawyer.ui.home.SalonListActivity
import com.zenvobex.lawyer.ui.home.appeal.AppealActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorActivity
import com.zenvobex.lawyer.ui.order.salon.SalonOrderActivity
import com.zenvobex.lawyer.ui.service.LawyerActivity
import com.zenvobex.library.common.config.Constant
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Taps the list row that shows [text], as a finger on the row would. */
internal fun clickRow(root: View, text: String) {
    // Starts from the first shown TextView, depth first, whose whole text equals text.
    var view: View = findText(root, text) ?: error("no row shows $text")
    // Climbs to the direct child of the RecyclerView, which is the item view; with no RecyclerView
    // above, the cast at the top of the tree throws.
    while (view.parent !is RecyclerView) view = view.parent as View
    view.performClick()
}

private fun findText(view: View, text: String): View? = when {
    // Hidden views are passed over, so a row on an unshown page cannot match.
    view is TextView && view.text.toString() == text && view.isShown -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/**
 * The home page and what it leads to, run against the backend stand-in.
 */
class HomeTest : AppTest() {

    private fun home(): Pair<MainActivity, HomeFragment> {
        Constant.versionLoad = false
        Constant.firstLoad = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait on 基础版 makes sure the home answer has been drawn before a test reads the page.
        waitFor("the home products") { "基础版" in texts(main) }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** Confirms the first entry of a picker popup the screen keeps in the lazy property [name]. */
    private fun pickFirst(screen: Any, name: String) {
        // A Kotlin by lazy property keeps its Lazy in a field named after it with $delegate added;
        // reading value builds the popup if it does not exist yet.
        val field = screen.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }
        val popup = (field.get(screen) as Lazy<*>).value as razerdp.basepopup.BasePopupWindow
        // Only confirm is pressed, so the choice is whatever the picker opened on.
        popup.contentView.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** Test-side payment: records a paid person product for [phone], so the account holds a service. */
    private fun markBought(phone: String) = synchronized(backend.state) {
        // The user must already exist, as after signIn; otherwise !! fails the test.
        val user = backend.state.userByMobile(phone)!!
        // Status 1 is the value this file uses to mean paid, and product 101 is the 基础版 product
        // that productPageBuyLeadsToTheOrderScreen opens.
        backend.state.orders.add(Order(backend.state.orderNo(), user.id, "1", "个人基础版", 1999.0, 1999.0, "1").apply {
            productId = "101"
            status = 1
        })
    }

    @Test
    fun homeShowsBannersProductsNewsAndAboutUs() {
        val (main, fragment) = home()
        val root = fragment.requireView()
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("尊享版", "新公司法施行要点解读")))
        // At least one text must end in the years-of-practice suffix.
        assertTrue(shown.any { it.endsWith("年执业经验") })
        // A tab page's title bar has no back, which would close the whole main screen.
        assertFalse("‹ 返回" in shown)
        // Logged out, no service is held: the plain banner carries the stand-in's two banners.
        val banner = root.findViewById<BannerViewPager<AdvInfo>>(R.id.bannerView)
        // The banners are compared by title and in order.
        assertEquals(listOf("法律顾问服务", "企业合规沙龙"), banner.data.map { it.title })
        // The bought block stays hidden for a logged-out user.
        assertEquals(View.GONE, root.findViewById<View>(R.id.gpBought).visibility)
    }

    @Test
    fun buyerSeesTheLaunchServiceBlocks() {
        signIn("13900070001")
        // Signed in and then given a paid order before home() runs, so the page loads for a user
        // who holds a service.
        markBought("13900070001")
        val (_, fragment) = home()
        val root = fragment.requireView()
        // With a service the blocks swap: the bought group and its banner show, and the plain
        // banner is gone.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.gpBought).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.bannerView).visibility)
        assertEquals(2, root.findViewById<BannerViewPager<AdvInfo>>(R.id.bannerBought).data.size)
    }

    @Test
    fun productPageBuyLeadsToTheOrderScreen() {
        signIn("13900070002")
        val (main, fragment) = home()
        // The product row opens PresentDetailActivity, whose page address carries the product id
        // and the user id.
        clickRow(fragment.requireView(), "基础版")
        val detail = next(main, PresentDetailActivity::class.java)
        val web = detail.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("product-101.html?id=101&uid="))
        // The page's script would call lawyer.buy(id, msg); Robolectric runs none, so the run calls it.
        (shadowOf(web).getJavascriptInterface("lawyer") as PresentDetailActivity).buy("101", null)
        val order = next(detail, OrderAdvisorActivity::class.java)
        // The product id reaches the order screen as EXTRA_KEY.
        assertEquals("101", order.intent.getStringExtra("EXTRA_KEY"))
        waitFor("the order defaults") { texts(order).any { it.contains("基础版") } }
    }

    @Test
    fun productPageBuyWithoutSessionGoesToLogin() {
        // Opened directly rather than through home, and this test never calls signIn.
        val detail = Robolectric.buildActivity(PresentDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PresentDetailActivity::class.java).putExtra("EXTRA_KEY", "x")).setup().get()
        val web = detail.findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).getJavascriptInterface("lawyer") as PresentDetailActivity
        // An id of -1 with a message shows that message as a toast.
        page.buy("-1", "该服务已下架")
        assertEquals("该服务已下架", toastText())
        page.buy("101", null)
        // A real id with no session leads to LoginActivity instead of the order screen.
        assertEquals("com.zenvobex.lawyer.ui.login.LoginActivity", shadowOf(detail).nextStartedActivity.component?.className)
    }

    @Test
    fun aboutUsPlaysItsVideo() {
        val (main, fragment) = home()
        fragment.requireView().findViewById<View>(R.id.ivAbout).performClick()
        val about = next(main, AboutVideoActivity::class.java)
        val player = about.findViewById<NormalGSYVideoPlayer>(R.id.videoView)
        // mUrl and mCurrentState are private to the player, so they are read by reflection.
        val url = NormalGSYVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        val state = NormalGSYVideoPlayer::class.java.getDeclaredField("mCurrentState").apply { isAccessible = true }
        assertTrue((url.get(player) as String).endsWith("files/about.mp4"))
        // The player is already playing when setup ends, with no tap.
        assertEquals(NormalGSYVideoPlayer.CURRENT_STATE_PLAYING, state.get(player))
    }

    @Test
    fun salonTicketsAreBoughtAndStayUnpaid() {
        signIn("13900070003")
        // Salon 502 is opened by id, and its button reads 购票报名, the ticket path.
        val detail = Robolectric.buildActivity(SalonDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SalonDetailActivity::class.java).putExtra("EXTRA_KEY", "502")).setup().get()
        waitFor("the salon") { "劳动用工合规实务沙龙" in texts(detail) }
        val confirm = detail.findViewById<TextView>(R.id.tvConfirm)
        assertEquals("购票报名", confirm.text.toString())
        confirm.performClick()
        val order = next(detail, SalonOrderActivity::class.java)
        order.findViewById<TextView>(R.id.etContact).text = "王五"
        // A payment way has to be chosen, or confirm stops at a toast, as salonRules shows.
        order.findViewById<android.widget.RadioButton>(R.id.rbWechatPay).isChecked = true
        order.findViewById<View>(R.id.tvConfirm).performClick()
        val user = backend.state.userByMobile("13900070003")!!
        waitFor("the sign-up") { synchronized(backend.state) { backend.state.signUps.any { it.userId == user.id } } }
        val signUp = synchronized(backend.state) { backend.state.signUps.single { it.userId == user.id } }
        // The paid sign-up is stored with status 0, and its order with status -4.
        assertEquals(0, signUp.status)
        assertEquals("王五", signUp.name)
        assertEquals(-4, synchronized(backend.state) { backend.state.orders.single { it.orderNo == signUp.orderNo }.status })
    }

    @Test
    fun salonRules() {
        signIn("13900070004")
        fun open(id: String) = Robolectric.buildActivity(SalonDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SalonDetailActivity::class.java).putExtra("EXTRA_KEY", id)).setup().get()
        // Paid path without a payment way chosen.
        val paid = open("502")
        waitFor("the salon") { "劳动用工合规实务沙龙" in texts(paid) }
        paid.findViewById<View>(R.id.tvConfirm).performClick()
        val order = next(paid, SalonOrderActivity::class.java)
        order.findViewById<TextView>(R.id.etContact).text = "王五"
        // No payment way is checked, so confirm only gives 请选择支付方式.
        order.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择支付方式", toastText())
        // A client holding a service signs up free: no payment section, salon/apply.
        markBought("13900070004")
        val free = open("501")
        // The free path's button shows 立即报名 instead of 购票报名.
        waitFor("the salon") { "立即报名" in texts(free) }
        free.findViewById<View>(R.id.tvConfirm).performClick()
        val apply = next(free, SalonOrderActivity::class.java)
        assertEquals(View.GONE, apply.findViewById<View>(R.id.framePay).visibility)
        apply.findViewById<TextView>(R.id.etContact).text = "王五"
        apply.findViewById<View>(R.id.tvConfirm).performClick()
        // The screen finishing is taken as the sign that the free sign-up went through.
        waitFor("the free sign-up") { apply.isFinishing }
        val user = backend.state.userByMobile("13900070004")!!
        // A free sign-up is stored with status 1, against 0 for the paid path above.
        assertEquals(1, synchronized(backend.state) { backend.state.signUps.single { it.userId == user.id && it.salonId == "501" }.status })
    }

    @Test
    fun appealIsSubmittedWithAnImage() {
        signIn("13900070005")
        val app = RuntimeEnvironment.getApplication()
        // Read permission, an external directory and the manage-storage app op are all granted so
        // that storage access is allowed for the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val (main, fragment) = home()
        fragment.requireView().findViewById<View>(R.id.ivAppeal).performClick()
        val appeal = next(main, AppealActivity::class.java)
        // Waits for the direction list to load before either popup is used.
        waitFor("the directions") { appeal.viewModel.targetLiveData.value != null }
        appeal.findViewById<View>(R.id.frameRole).performClick()
        // Role comes first: with no role, the direction frame only shows 请先选择角色, as
        // appealWithAMissingFieldIsNotSent checks.
        pickFirst(appeal, "typePopupWindow")
        appeal.findViewById<View>(R.id.frameDirection).performClick()
        pickFirst(appeal, "targetPopupWindow")
        appeal.findViewById<TextView>(R.id.etName).text = "赵六"
        appeal.findViewById<TextView>(R.id.editText).text = "律师迟迟未回复"
        // The picker: the photo entry of the bottom popup opens PictureSelector, whose listener gets the picked file.
        appeal.findViewById<View>(R.id.ivUpload).performClick()
        // Same lazy-delegate access as pickFirst, used here to press the bottom popup's upload
        // entry.
        val bottom = AppealActivity::class.java.getDeclaredField("bottomPopup\$delegate").apply { isAccessible = true }
        ((bottom.get(appeal) as Lazy<*>).value as razerdp.basepopup.BasePopupWindow).contentView.findViewById<View>(R.id.tvUpload).performClick()
        // Four bytes are enough, because the test checks only the file name in the saved image
        // path.
        val picked = File(app.cacheDir, "appeal.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The listener is read from the PictureSelectionConfig class itself, so the picked file is
        // handed straight to it as the picker's result.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picked.path }))
        waitFor("the upload") { toastText() == "上传成功" }
        appeal.findViewById<View>(R.id.tvConfirm).performClick()
        val user = backend.state.userByMobile("13900070005")!!
        waitFor("the appeal") { synchronized(backend.state) { backend.state.appeals.any { it["userId"] == user.id } } }
        val saved = synchronized(backend.state) { backend.state.appeals.single { it["userId"] == user.id } }
        // Both choices were the first entry of their popup, and each is saved as 1.
        assertEquals("1", saved["userType"])
        assertEquals("1", saved["consultDirection"])
        assertEquals("赵六", saved["userName"])
        assertTrue(saved["img"]!!.contains("appeal.png"))
    }

    @Test
    fun appealWithAMissingFieldIsNotSent() {
        signIn("13900070006")
        val appeal = Robolectric.buildActivity(AppealActivity::class.java).setup().get()
        appeal.findViewById<View>(R.id.frameDirection).performClick()
        assertEquals("请先选择角色", toastText())
        waitFor("the directions") { appeal.viewModel.targetLiveData.value != null }
        appeal.findViewById<View>(R.id.frameRole).performClick()
        pickFirst(appeal, "typePopupWindow")
        appeal.findViewById<View>(R.id.frameDirection).performClick()
        pickFirst(appeal, "targetPopupWindow")
        // Role and direction are set but the name is empty, so confirm stops at 请输入姓名.
        appeal.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请输入姓名", toastText())
        val user = backend.state.userByMobile("13900070006")!!
        advance(500)
        assertFalse(synchronized(backend.state) { backend.state.appeals.any { it["userId"] == user.id } })
    }

    @Test
    fun salonListOpensASalon() {
        val list = Robolectric.buildActivity(SalonListActivity::class.java).setup().get()
        waitFor("the salons") { "中小企业股权设计沙龙" in texts(list) }
        // 报名中 is a status label shown in the salon list.
        assertTrue("报名中" in texts(list))
        clickRow(list.window.decorView, "中小企业股权设计沙龙")
        val detail = next(list, SalonDetailActivity::class.java)
        // The address showing is taken as the sign that the salon detail has loaded.
        waitFor("the salon") { "北京市朝阳区建国路1号" in texts(detail) }
    }

    @Test
    fun lawyerListOpensALawyer() {
        val list = Robolectric.buildActivity(LawyerListActivity::class.java).setup().get()
        waitFor("the lawyers") { "李华" in texts(list) }
        clickRow(list.window.decorView, "李华")
        val lawyer = next(list, LawyerActivity::class.java)
        // The lawyer's profile text showing is taken as the sign that the detail has loaded.
        waitFor("the lawyer") { "执业八年，擅长劳动争议与家事纠纷。" in texts(lawyer) }
    }
}
