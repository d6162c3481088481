/*
 * Tests the rules the order jobs depend on: that a pay way must be chosen, that coupons can fail
 * to apply, what the unpaid answer leaves, how each order type cancels, that a free template can
 * be downloaded, and that lawyers picked on an earlier page are kept. Screens are mostly built
 * straight from their intents, skipping the pages before them, and each test checks the toast or
 * view shown together with the backend's orders, coupons, salons or downloads. Backend state is
 * changed under its lock to model events the app does not cause, such as a coupon spent elsewhere
 * or an order closed by the backend. Seeded orders are spaced a few milliseconds apart, so that
 * the list's newest-first order is fixed.
 */
package com.zenvobex.lawyer.order

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.Coupon
import com.zenvobex.lawyer.backend.DAY
import com.zenvobex.lawyer.backend.LawyerProfile
import com.zenvobex.lawyer.backend.SignUp
import com.zenvobex.lawyer.ui.home.contract.ContractDetailActivity
import com.zenvobex.lawyer.ui.order.OrderListActivity
import com.zenvobex.lawyer.ui.order.advisor.CouponChooseActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorCancelActivity
import com.zenvobex.lawyer.ui.order.advisor.TeamworkLawyerActivity
import com.zenvobex.lawyer.ui.order.option.OptionOrderCancelActivity
import com.zenvobex.lawyer.ui.order.salon.SalonOrderCancelActivity
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderCancelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The rules the order jobs rest on: pay way, coupons, the unpaid answer, cancelling. */
class OrderRulesTest : OrderTestBase() {

    /**
     * Opens the order screen straight from a service id, without going through the product page.
     */
    private fun orderScreen(serviceId: String): OrderAdvisorActivity =
        Robolectric.buildActivity(OrderAdvisorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderAdvisorActivity::class.java).putExtra("EXTRA_KEY", serviceId))
            .setup().get()

    @Test
    fun noPayWayChosenSendsNoOrder() {
        signIn("13900010011")
        val order = orderScreen("101")
        see(order, "个人基础版")
        // Clearing the group removes the preselected Alipay, so no pay way is chosen.
        order.findViewById<RadioGroup>(R.id.rgPayType).clearCheck()
        tap(order, R.id.tvConfirm)
        toastSays("请选择支付方式")
        // The refusal happens before any request, so the backend holds no order for this user.
        assertTrue(orders("13900010011").isEmpty())
    }

    @Test
    fun couponsThatDoNotApply() {
        signIn("13900010012")
        val me = user("13900010012")
        synchronized(backend.state) {
            // A coupon worth 500 with a threshold of 5000, expiring a day from now; the 1999
            // package is below the threshold.
            backend.state.coupons.add(Coupon(backend.state.id(), me.id, "满五千减五百", "1", "500", "5000",
                System.currentTimeMillis() + DAY, "满5000元可用"))
        }
        val order = orderScreen("101")
        // The preselected coupon is a different one, since this new coupon does not apply.
        see(order, "新人立减券")

        // The chooser lists the coupon below its price threshold only among the unusable ones.
        tap(order, R.id.frameCoupon)
        val chooser = Robolectric.buildActivity(CouponChooseActivity::class.java,
            forResult(order)).setup().get()
        see(chooser, "满5000元可用")
        assertTrue(chooser.findViewById<View>(R.id.tvUnavailableN).isShown)
        // The chooser's list adapter holds two entries for this user.
        assertEquals(2, chooser.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The preselected coupon is spent elsewhere before paying: the backend refuses it and no order is made.
        synchronized(backend.state) { backend.state.coupons.first { it.userId == me.id && it.title == "新人立减券" }.used = true }
        tap(order, R.id.tvConfirm)
        toastSays("优惠券不可用")
        // The backend refuses the coupon before it creates an order, so none is left.
        assertTrue(orders("13900010012").isEmpty())
    }

    @Test
    fun theUnpaidAnswerKeepsTheOrderAndPayingAgainNeedsItOpen() {
        signIn("13900010013")
        val order = seedOrder("13900010013", "1", "个人基础版", 1999.0) { it.productId = "101"; it.year = "1" }
        // Opens the pay/cancel screen of a seeded unpaid 1999 order by its order number.
        val screen = Robolectric.buildActivity(OrderAdvisorCancelActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderAdvisorCancelActivity::class.java).putExtra("EXTRA_KEY", order.orderNo))
            .setup().get()
        see(screen, "待支付")
        see(screen, "确认支付 ¥1999.00")

        // Alipay answers unpaid: the same order stays unpaid and the screen shows it again.
        tap(screen, R.id.tvConfirm)
        toastSays("网络连接出错")
        // The same order number, still at -4, and no second order.
        assertEquals(listOf(order.orderNo to -4), orders("13900010013").map { it.orderNo to it.status })
        // No screen is started; the unpaid answer reloads this screen in place.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null)

        // Once the pay window has closed (the backend cancelled it), paying again is refused.
        synchronized(backend.state) { order.status = -3 }
        tap(screen, R.id.tvConfirm)
        // The pay-again request is refused with the cancelled toast, and no payment is started.
        toastSays("订单已取消，请重新下单")
    }

    @Test
    fun eachOrderTypeOpensItsOwnScreenAndCancels() {
        val phone = "13900010014"
        signIn(phone)
        val me = user(phone)
        // Takes one place from salon 502 and keeps the count it had: with 20 places, stockNum
        // becomes 19 and places is 20.
        val places = synchronized(backend.state) { backend.state.salons.first { it.id == "502" }.let { it.stockNum-- ; it.stockNum + 1 } }
        seedOrder(phone, "3", "劳动用工合规实务沙龙", 199.0) { order ->
            val signUp = SignUp(backend.state.id(), "502", me.id, 1, "王五", phone).also { it.status = 0; it.orderNo = order.orderNo }
            backend.state.signUps.add(signUp)
            order.signUpId = signUp.id
        }
        // Spacing the seeds apart makes the list's order newest first: urgent, option, salon.
        Thread.sleep(5)
        seedOrder(phone, "4", "律师函", 299.0)
        Thread.sleep(5)
        seedOrder(phone, "5", "加急次数1次", 99.0)
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java)).setup().get()
        // Row 2, the oldest order, showing means all three have loaded.
        seeRow(list, R.id.recyclerView, 2, "劳动用工合规实务沙龙")

        // Newest first: urgent, option, salon.
        tapRow(list, R.id.recyclerView, 0)
        val urgent = started(list, UrgentOrderCancelActivity::class.java)
        see(urgent, "加急次数1次")
        tap(urgent, R.id.tvCancel)
        // The urgent screen asks first; its "cancel the urgent handling" button cancels the order.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // This is the popup's own tvCancel, not the one on the screen.
        popup.contentView.findViewById<View>(R.id.tvCancel).performClick()
        waitFor("urgent cancelled") { urgent.findViewById<View>(R.id.frameCancelled).isShown }

        tapRow(list, R.id.recyclerView, 1)
        val option = started(list, OptionOrderCancelActivity::class.java)
        see(option, "律师函")
        tap(option, R.id.tvCancel)
        waitFor("option cancelled") { option.findViewById<View>(R.id.frameCancelled).isShown }

        tapRow(list, R.id.recyclerView, 2)
        val salon = started(list, SalonOrderCancelActivity::class.java)
        see(salon, "劳动用工合规实务沙龙")
        tap(salon, R.id.tvCancel)
        waitFor("salon cancelled") { salon.findViewById<View>(R.id.frameCancelled).isShown }

        // All three orders of this user end at -3, one for each order type.
        assertEquals(listOf(-3, -3, -3), orders(phone).map { it.status })
        // Cancelling the salon order gives its place back.
        assertEquals(places, backend.state.salons.first { it.id == "502" }.stockNum)
    }

    @Test
    fun aFreeTemplateIsOwnedAndItsDownloadRecorded() {
        signIn("13900010015")
        // The download needs write permission; granting it keeps the permission request from
        // stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Storage mounted, so Downloads is this test's own folder: unmounted, the app falls back to
        // "/com.zenvobex.lawyer", shared by every run, where an earlier download would already be.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val detail = Robolectric.buildActivity(ContractDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity::class.java)
                .putExtra("EXTRA_KEY", "801").putExtra("EXTRA_KEY_SECOND", "房屋租赁合同范本")).setup().get()
        // The owned page's button reads 下载 (the unowned page only says "0人已下载").
        waitFor("the owned page") { layout(detail); "下载" in texts(detail) }
        tap(detail, R.id.tvConfirm)
        waitFor("the download") { layout(detail); "已下载" in texts(detail) }
        // Downloads are held as (user id, template id) pairs; exactly one pair for template 801
        // shows the download was recorded once, for this user.
        assertEquals(listOf(user("13900010015").id to "801"), backend.state.downloads.filter { it.second == "801" })
    }

    @Test
    fun lawyersChosenOnAnEarlierPageAreReturned() {
        // More lawyers than a page of ten holds; none has an account, so no consult picks them.
        synchronized(backend.state) {
            // Adds the ten only if none are there yet, so running against state that already has
            // them does not add them twice.
            if (backend.state.lawyers.none { it.name.startsWith("候选律师") }) repeat(10) {
                backend.state.lawyers.add(LawyerProfile(backend.state.id(), "候选律师$it", "执业律师", "本地律师事务所", "3", "", "", emptyList(), "", "0", "1", ""))
            }
        }
        // The screen is started and read back through its own result contract, as a caller would
        // use it.
        val contract = TeamworkLawyerActivity.Contract()
        val screen = Robolectric.buildActivity(TeamworkLawyerActivity::class.java,
            contract.createIntent(RuntimeEnvironment.getApplication(), arrayListOf<String>())).setup().get()
        seeRow(screen, R.id.recyclerView, 0, "张明")
        tapRow(screen, R.id.recyclerView, 0)
        val adapter = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // Starts loading the next page, as scrolling to the end would.
        adapter.loadMoreModule.loadMoreToLoading()
        // More than ten rows means the second page has been added to the first page's ten.
        waitFor("the second page") { adapter.data.size > 10 }
        tap(screen, R.id.tvConfirm)
        // The lawyer chosen on the first page is still in the result after the second page loaded,
        // and is its only member.
        assertEquals(listOf("张明"), contract.parseResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)?.map { it.name })
    }
}
