/*
 * Walks whole order jobs across the screens in the order the app links them: buying a package with
 * a coupon, the order list and detail, paying again and cancelling, buying a contract template,
 * and WeChat's answers. Each step builds the next screen from the intent the previous one started
 * (started, forResult), hands results back with receiveResult, and checks both what is shown and
 * the orders the backend holds. No payment succeeds, so each order stays unpaid with status -4
 * until a test cancels it (-3) or sets it paid (1) in the backend state itself. Test orders are
 * seeded with seedOrder and read back with orders, both under the backend state's lock.
 */
package com.zenvobex.lawyer.order

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.SignUp
import com.zenvobex.lawyer.ui.home.PresentDetailActivity
import com.zenvobex.lawyer.ui.home.contract.ContractDetailActivity
import com.zenvobex.lawyer.ui.home.contract.ContractLibraryActivity
import com.zenvobex.lawyer.ui.home.contract.ContractPageActivity
import com.zenvobex.lawyer.ui.order.OrderDetailActivity
import com.zenvobex.lawyer.ui.order.OrderListActivity
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.order.advisor.CouponChooseActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorActivity
import com.zenvobex.lawyer.ui.order.advisor.OrderAdvisorCancelActivity
import com.zenvobex.lawyer.ui.order.contract.ContractOrderActivity
import com.zenvobex.lawyer.ui.order.contract.ContractOrderCancelActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Orders and payment, one test a job through the screens as the app joins them.
 * No payment completes here: Alipay's stand-in answers unpaid and WeChat is not installed.
 */
class OrderJobsTest : OrderTestBase() {

    /** The product page's "buy" (its JavaScript calls buy(id, msg)) opens the order screen. */
    private fun orderScreen(serviceId: String): OrderAdvisorActivity {
        // The product page loads the backend's product page for [serviceId], so the order screen
        // is reached through the same URL the app would use.
        val page = Robolectric.buildActivity(PresentDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PresentDetailActivity::class.java)
                .putExtra("EXTRA_KEY", backend.url() + "product.html?id=$serviceId")).setup().get()
        // Calls the page's buy method directly, as the page's JavaScript would; the null message
        // is passed on unchanged.
        page.buy(serviceId, null)
        // started waits for the order screen's intent and builds that screen from it.
        return started(page, OrderAdvisorActivity::class.java)
    }

    @Test
    fun buyAPackageWithTheChosenCoupon() {
        signIn("13900010001")
        val order = orderScreen("101")
        // service/defaultinfo preselects the cheaper coupon: 1999 - 200.
        see(order, "个人基础版")
        // The preselected coupon takes 200 off the 1999 package, so the pay button reads 1799.00.
        see(order, "确认支付 ¥1799.00")

        tap(order, R.id.frameCoupon)
        // forResult takes the coupon chooser's request and also drops it from the plain started
        // queue, so a later started() on this screen does not find it again.
        val request = forResult(order)
        val chooser = Robolectric.buildActivity(CouponChooseActivity::class.java, request).setup().get()
        // Row 1 of the chooser is the 90% coupon; choosing it replaces the preselected one.
        seeRow(chooser, R.id.recyclerView, 1, "九折")
        tapRow(chooser, R.id.recyclerView, 1)
        tap(chooser, R.id.tvConfirm)
        // Hands the chooser's result back to the order screen, as the system would when the
        // chooser finishes.
        shadowOf(order).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        see(order, "新人九折券")
        // 1999 × 0.9 = 1799.10, which is more than with the 200 coupon, so the screen uses the
        // coupon chosen and not the cheapest one.
        see(order, "确认支付 ¥1799.10")

        tap(order, R.id.tvConfirm)   // Alipay is preselected
        val unpaid = started(order, OrderAdvisorCancelActivity::class.java)
        // This toast is the unpaid answer; the order is already created by then, so the screen
        // moves to the unpaid order's screen.
        toastSays("网络连接出错")
        see(unpaid, "待支付")
        val bought = orders("13900010001").single()
        // The one order made is kept at -4, the status these screens show as 待支付.
        assertEquals(-4, bought.status)
        // Formatting to two places compares the double price without any rounding trouble, e.g.
        // 1799.1 reads "1799.10".
        assertEquals("1799.10", "%.2f".format(bought.payPrice))
        // The order records the chosen coupon's id, and that id leads back to the 90% coupon.
        assertEquals("新人九折券", backend.state.coupons.first { it.id == bought.couponId }.title)
    }

    @Test
    fun myOrdersAndOrderDetail() {
        signIn("13900010002")
        // Both orders are product type "1"; the second is seeded already cancelled, with status
        // -3.
        val unpaid = seedOrder("13900010002", "1", "个人基础版", 1999.0) { it.productId = "101"; it.year = "1" }
        // Keeps the two seeds apart in time, so the newest-first order of the list is settled.
        Thread.sleep(5)
        val cancelled = seedOrder("13900010002", "1", "个人尊享版", 3999.0) { it.productId = "102"; it.year = "1"; it.status = -3 }
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java)).setup().get()
        // Newest first: the cancelled order is row 0, the unpaid one row 1.
        seeRow(list, R.id.recyclerView, 0, "已取消")
        // The unpaid order, being older, is row 1; its order number and its status both show
        // there.
        seeRow(list, R.id.recyclerView, 1, unpaid.orderNo)
        seeRow(list, R.id.recyclerView, 1, "待支付")

        // The cancelled order opens the detail screen.
        tapRow(list, R.id.recyclerView, 0)
        // A cancelled order opens the read-only detail screen, not a pay screen.
        val detail = started(list, OrderDetailActivity::class.java)
        see(detail, cancelled.orderNo)
        see(detail, "个人尊享版")
        see(detail, "已取消")

        // The unpaid one opens its pay/cancel screen; cancelling there posts OrderEvent and the list reloads.
        tapRow(list, R.id.recyclerView, 1)
        val screen = started(list, OrderAdvisorCancelActivity::class.java)
        see(screen, "待支付")
        tap(screen, R.id.tvCancel)
        // The list is not reopened; row 1 changes only because the list reloads on the cancel
        // event.
        seeRow(list, R.id.recyclerView, 1, "已取消")
    }

    @Test
    fun payAgainThenCancelAnUnpaidOrder() {
        signIn("13900010003")
        // Type "2" is a contract order, tied to template 802 by docId, so its row opens the
        // contract's pay/cancel screen.
        val order = seedOrder("13900010003", "2", "个人借款合同范本", 9.9) { it.docId = "802" }
        val list = Robolectric.buildActivity(OrderListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java)).setup().get()
        see(list, order.orderNo)
        tapRow(list, R.id.recyclerView, 0)
        val screen = started(list, ContractOrderCancelActivity::class.java)
        see(screen, "个人借款合同范本")

        // Paying again reuses this order instead of making another one.
        tap(screen, R.id.tvConfirm)   // pay again: order/afresh, then Alipay, which answers unpaid
        toastSays("网络连接出错")
        // Still a single order at -4, so paying again neither added an order nor changed its
        // status.
        assertEquals(listOf(-4), orders("13900010003").map { it.status })

        tap(screen, R.id.tvCancel)
        // The cancelled frame shows only after the cancel request answers, so it is waited for.
        waitFor("the cancelled frame") { screen.findViewById<android.view.View>(R.id.frameCancelled).isShown }
        // The same single order is now at -3.
        assertEquals(listOf(-3), orders("13900010003").map { it.status })
    }

    @Test
    fun buyATemplateFromTheLibrary() {
        signIn("13900010004")
        val library = Robolectric.buildActivity(ContractLibraryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ContractLibraryActivity::class.java)).setup().get()
        // Row 0 of the personal list opens the category page for loan contracts.
        tapRow(library, R.id.rvPerson, 0)
        val page = started(library, ContractPageActivity::class.java)
        see(page, "借款合同")
        // Page 1 of the pager lists the loan templates, and the template sought is on it.
        page.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        see(page, "个人借款合同范本")
        // Only the fragment of the page now shown is taken as resumed, so its list is the one on
        // screen; its rows are clicked directly because the row helpers look lists up on the
        // activity.
        val list = page.supportFragmentManager.fragments.first { it.isResumed }.view!!
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(page, ContractDetailActivity::class.java)
        // The detail shows the template's price, 9.90, before buying.
        see(detail, "¥9.90")

        tap(detail, R.id.tvConfirm)
        val buy = started(detail, ContractOrderActivity::class.java)
        see(buy, "个人借款合同范本")
        // Alipay is chosen so that the unpaid answer comes back, as in the package purchase.
        buy.findViewById<RadioButton>(R.id.rbAlipay).isChecked = true
        tap(buy, R.id.tvConfirm)
        val unpaid = started(buy, ContractOrderCancelActivity::class.java)
        see(unpaid, "个人借款合同范本")
        val bought = orders("13900010004").single()
        // The order is a contract order ("2") for template 802 and stays unpaid.
        assertEquals("2" to "802", bought.orderType to bought.docId)
        assertEquals(-4, bought.status)
    }

    @Test
    fun weChatPayResultReachesTheOrderScreens() {
        signIn("13900010005")
        val order = orderScreen("101")
        see(order, "个人基础版")
        // Choosing WeChat instead of the preselected Alipay sends the request down the WeChat
        // path.
        order.findViewById<RadioButton>(R.id.rbWechatPay).isChecked = true
        tap(order, R.id.tvConfirm)
        // WeChat is not installed here: the request is never sent and the order stays unpaid.
        toastSays("请先安装微信客户端")
        val bought = orders("13900010005").single()
        // The order is already saved before WeChat is checked: payWay records "1" for WeChat and
        // the status stays unpaid.
        assertEquals("1" to -4, bought.payWay to bought.status)

        // WeChat's "user cancelled" answer turns the order screen into the unpaid order's screen.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, bought.orderNo)
        toastSays("用户取消")
        // The order screen, still open, starts the unpaid order's screen on the cancel answer.
        val unpaid = started(order, OrderAdvisorCancelActivity::class.java)
        see(unpaid, "待支付")

        // Only the test marks the order paid; WeChat's OK answer then leads to the result and the service tab.
        synchronized(backend.state) { bought.status = 1 }
        // Only an OK answer for an order now at status 1 leads on to the result screen, which then
        // starts from the unpaid screen.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, bought.orderNo)
        val result = started(unpaid, OrderResultActivity::class.java)
        tap(result, R.id.tvConfirm)
        val main = shadowOf(result).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // MainActivity gets tab "1", the service tab, and the order number as its second extra.
        assertEquals("1" to bought.orderNo, main.getStringExtra("EXTRA_KEY") to main.getStringExtra("EXTRA_KEY_SECOND"))
    }
}
