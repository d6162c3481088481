package com.zenvobex.lawyer.launch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.Order
import com.zenvobex.lawyer.backend.ServiceTask
import com.zenvobex.lawyer.ui.home.HomeFragment
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.ui.order.OrderResultActivity
import com.zenvobex.lawyer.ui.order.option.OptionDetailActivity
import com.zenvobex.lawyer.ui.order.option.OptionOrderActivity
import com.zenvobex.lawyer.ui.order.urgent.UrgentOrderActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractCheckActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchContractDraftActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchLetterActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchPolicyActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchReserveActivity
import com.zenvobex.lawyer.ui.service.launch.LaunchRulesActivity
import com.zenvobex.lawyer.ui.service.launch.consult.DirectionActivity
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.PayEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import razerdp.basepopup.BasePopupWindow
import java.io.File

/**
 * Launching service requests from the home blocks, the urgent card and the
 * value-added services, against the backend stand-in.
 */
class LaunchTest : AppTest() {

    /**
     * Lets frames the test's popups left pending (their keyboard listeners) run while this test's
     * application still exists, not during the next test's set-up.
     */
    @After
    fun settleFrames() = advance(1_000)

    /** A popup or other lazy member the screen keeps privately. */
    private fun <T> member(owner: Any, name: String): T {
        val field = owner.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(owner) as Lazy<*>).value as T
    }

    private fun click(popup: BasePopupWindow, id: Int) = popup.contentView.findViewById<View>(id).performClick()

    /** Taps the row showing [text] in a list that may not be on screen (a popup's), laying it out first. */
    private fun tapRow(list: RecyclerView, text: String) {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in allTexts(it) }
            if (row != null) return row.performClick().let { }
        }
        error("no row $text in ${(list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data}")
    }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** Test-side payment: a paid person service for the signed-in user, so the home page carries the launch blocks. */
    private fun holdService() = synchronized(backend.state) {
        backend.state.orders.add(Order(backend.state.orderNo(), Constant.userId!!, "1", "个人基础版", 1999.0, 1999.0, "1").apply {
            productId = "101"
            year = "1"
            status = 1
        })
    }

    /** Logs in a service holder, opens the main screen and taps a launch block on the home tab, then a row of its popup. */
    private fun launchFromHome(phone: String, block: Int, row: String): MainActivity {
        signIn(phone)
        holdService()
        Constant.versionLoad = false
        Constant.firstLoad = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The blocks' group is visible in the layout until the home page comes: wait for the page (its products), then the blocks.
        waitFor("the home page") { "基础版" in texts(main) }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.gpBought).visibility)
        main.click(block)
        val home = fragments(main).filterIsInstance<HomeFragment>().first()
        val popup = member<BasePopupWindow>(home, "popupLaunch")
        tapRow(popup.contentView.findViewById(R.id.recyclerView), row)
        return main
    }

    /** Picks the first role in the screen's role picker. */
    private fun pickRole(activity: Activity) {
        activity.click(R.id.frameRole)
        click(member(activity, "pickerPopupWindow"), R.id.tvConfirm)
    }

    private fun waitForDirections(activity: Activity) =
        waitFor("the directions") { member<com.zenvobex.lawyer.vm.ServiceViewModel>(activity, "viewModel").directionLiveData.value != null }

    private fun waitForAreas(activity: Activity) =
        waitFor("the areas") { member<com.zenvobex.lawyer.vm.MineViewModel>(activity, "mineViewModel").areaListLiveData.value != null }

    /** Uploads a document through the screen's upload button and the system file picker. */
    private fun uploadDocument(activity: Activity) {
        // The app may manage all files and read storage.
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(activity.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.click(R.id.ivUpload)
        click(member(activity, "bottomPopup"), R.id.tvUploadFile)
        val request = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, "contract.pdf").apply { writeText("%PDF-1.4 合同") }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("the upload") { toastText() == "上传成功" }
    }

    private fun tasks(): List<ServiceTask> = synchronized(backend.state) { backend.state.tasks.filter { it.userId == Constant.userId } }

    private fun orders(): List<Order> = synchronized(backend.state) { backend.state.orders.filter { it.userId == Constant.userId } }

    private fun submitted(activity: Activity, identify: String): ServiceTask {
        waitFor("the request") { activity.isFinishing }
        assertEquals("发起服务成功", toastText())
        return tasks().single { it.identify == identify }
    }

    // Home → document block → 文书审查 (id 1): role, description, a document, submit.
    @Test
    fun documentReviewIsLaunchedWithItsFile() {
        val main = launchFromHome("13900090001", R.id.frameCheck, "文书审查")
        val check = next(main, LaunchContractCheckActivity::class.java)
        pickRole(check)
        check.type(R.id.editText, "请审查这份采购合同")
        uploadDocument(check)
        check.click(R.id.tvConfirm)
        val task = submitted(check, "1")
        assertTrue(task.params["data"]!!.contains("请审查这份采购合同"))
        assertTrue(task.params["attachFile"]!!.endsWith("contract.pdf"))
    }

    // 合同起草 (id 5): name, role, content.
    @Test
    fun contractDraftingIsLaunched() {
        val main = launchFromHome("13900090002", R.id.frameCheck, "合同起草")
        val draft = next(main, LaunchContractDraftActivity::class.java)
        draft.type(R.id.etName, "房屋租赁合同")
        pickRole(draft)
        draft.type(R.id.editText, "出租两居室，租期一年")
        draft.click(R.id.tvConfirm)
        assertTrue(submitted(draft, "5").params["data"]!!.contains("房屋租赁合同"))
    }

    // Letter block → 催款律师函 (id 8): parties, phone, area from area/list, address, content.
    @Test
    fun debtCollectionLetterIsLaunchedWithItsArea() {
        val main = launchFromHome("13900090003", R.id.frameLetter, "催款律师函")
        val letter = next(main, LaunchLetterActivity::class.java)
        letter.type(R.id.etSender, "张三")
        letter.type(R.id.etReceive, "李四")
        letter.type(R.id.etMobile, "13800138000")
        waitForAreas(letter)
        letter.click(R.id.frameAddress)
        texts(letter).let { assertTrue(it.toString(), "选择地区" in it) }
        pickerConfirm(letter)
        letter.type(R.id.etAddressDetail, "建国路1号")
        letter.type(R.id.editText, "欠款五万元未还")
        letter.click(R.id.tvConfirm)
        assertTrue(submitted(letter, "8").params["data"]!!.contains("北京市/北京市/朝阳区"))
    }

    /** Taps 确定 on the picker panel laid over the screen. */
    private fun pickerConfirm(activity: Activity) {
        fun find(v: View): List<TextView> = when (v) {
            is TextView -> if (v.text.toString() == "确定") listOf(v) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        find(activity.findViewById(android.R.id.content)).last().performClick()
    }

    // 规章制度审查 (id 6): a description is enough.
    @Test
    fun companyRulesReviewIsLaunched() {
        val main = launchFromHome("13900090004", R.id.frameCheck, "规章制度审查")
        val rules = next(main, LaunchRulesActivity::class.java)
        rules.type(R.id.editText, "请审查员工手册")
        rules.click(R.id.tvConfirm)
        assertTrue(submitted(rules, "6").params["data"]!!.contains("请审查员工手册"))
    }

    // 公司章程审查 (id 10): the articles as a file.
    @Test
    fun articlesReviewIsLaunchedWithTheArticles() {
        val main = launchFromHome("13900090005", R.id.frameCheck, "公司章程审查")
        val policy = next(main, LaunchPolicyActivity::class.java)
        uploadDocument(policy)
        policy.click(R.id.tvConfirm)
        assertTrue(submitted(policy, "10").params["attachFile"]!!.endsWith("contract.pdf"))
    }

    // Consult block → 指定地点咨询 (id 3): direction, a day from the time picker, a district of
    // Xiamen from area/list, the address, question.
    @Test
    fun consultationIsBooked() {
        val main = launchFromHome("13900090006", R.id.frameConsult, "指定地点咨询")
        val reserve = next(main, LaunchReserveActivity::class.java)
        waitForDirections(reserve)
        waitForAreas(reserve)
        reserve.click(R.id.frameDirection)
        click(member(reserve, "directionPopupWindow"), R.id.tvConfirm)
        reserve.click(R.id.frameTime)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        reserve.click(R.id.frameArea)
        pickerConfirm(reserve)
        reserve.type(R.id.etAddress, "软件园二期")
        reserve.type(R.id.editText, "公司拖欠工资怎么办")
        reserve.click(R.id.tvConfirm)
        val task = submitted(reserve, "99")
        assertEquals("3", task.params["consultWay"])
        assertEquals("福建省/厦门市/思明区", task.params["areas"])
        assertTrue(task.params["consultTime"]!!.endsWith("12:00:00"))
    }

    // Consult block → 在线咨询 → direction → the chat with the matched lawyer.
    @Test
    fun onlineConsultationOpensTheChat() {
        val main = launchFromHome("13900090007", R.id.frameConsult, "在线咨询")
        val direction = next(main, DirectionActivity::class.java)
        val list = direction.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the directions") { list.adapter!!.itemCount > 0 }
        tapRow(list, "劳动争议")
        direction.click(R.id.tvConfirm)
        waitFor("the match") { direction.isFinishing }
        next(direction, ChatActivity::class.java)
        assertEquals("2", synchronized(backend.state) { backend.state.chats.last { it.userId == Constant.userId }.direction })
    }

    // 合同审查 (id 4) marked urgent with no urgent uses left: the request is launched as urgent
    // and the urgent card's order screen opens with the review's type and the card's price; the card
    // is then ordered for the launched request.
    @Test
    fun urgentCardIsOrderedForAnUrgentReviewWithoutUsesLeft() {
        val main = launchFromHome("13900090008", R.id.frameCheck, "合同审查")
        val check = next(main, LaunchContractCheckActivity::class.java)
        pickRole(check)
        check.type(R.id.editText, "加急审查")
        uploadDocument(check)
        check.click(R.id.frameUrgent)
        click(member(check, "popupTips"), R.id.tvConfirm)
        check.click(R.id.tvConfirmUrgent)
        // Robolectric keeps one list of the app's starts, the home page's start of this screen included.
        var started: Intent? = null
        waitFor("the urgent order screen") {
            started = generateSequence { shadowOf(check).nextStartedActivity }
                .firstOrNull { it.component?.className == UrgentOrderActivity::class.java.name }
            started != null
        }
        val urgent = Robolectric.buildActivity(UrgentOrderActivity::class.java, started).setup().get()
        assertTrue(texts(urgent).toString(), texts(urgent).containsAll(listOf("合同审核", "¥99.00")))
        val task = tasks().single()
        assertEquals("1", task.params["isUrgent"])
        urgent.click(R.id.rbWechatPay)
        urgent.click(R.id.tvConfirm)
        waitFor("the urgent card order") { orders().any { it.orderType == "5" } }
        assertEquals(task.id, orders().single { it.orderType == "5" }.adviserId)
    }

    private fun optionDetail(phone: String, optionId: String): OptionDetailActivity {
        signIn(phone)
        // The bought-service screen that lists the options is not in the build; a plain screen starts it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        OptionDetailActivity.startActivity(caller, optionId, "service-$phone")
        val detail = next(caller, OptionDetailActivity::class.java)
        waitFor("the option") { detail.viewModel.optionLiveData.value != null }
        return detail
    }

    // A free option (price 0) is confirmed and bought at once with attachservice/zerobuy.
    @Test
    fun freeOptionIsBoughtAtOnce() {
        val detail = optionDetail("13900090009", "303")
        assertTrue("面议" in texts(detail))
        detail.click(R.id.tvConfirm)
        click(member(detail, "tipsPopup"), R.id.tvConfirm)
        waitFor("the purchase") { detail.isFinishing }
        assertEquals("购买成功", toastText())
        assertEquals(1, orders().single { it.orderType == "4" }.status)
    }

    // A priced option goes to its order screen; the order stays unpaid until the payment
    // comes back, which the test plays here, and then the result screen shows.
    @Test
    fun pricedOptionIsOrderedAndPaid() {
        val detail = optionDetail("13900090010", "301")
        detail.click(R.id.tvConfirm)
        val order = next(detail, OptionOrderActivity::class.java)
        order.click(R.id.rbWechatPay)
        order.click(R.id.tvConfirm)
        waitFor("the option order") { orders().isNotEmpty() }
        val placed = orders().single()
        assertEquals(-4, placed.status)
        synchronized(backend.state) { placed.status = 1 }
        LiveDataBus.post(PayEvent(placed.orderNo, "SUCCESS"))
        waitFor("the result") { order.isFinishing }
        next(order, OrderResultActivity::class.java)
    }

    // The rules the launches rest on.

    @Test
    fun reviewWithoutItsDocumentIsRefused() {
        val main = launchFromHome("13900090011", R.id.frameCheck, "文书审查")
        val check = next(main, LaunchContractCheckActivity::class.java)
        check.click(R.id.tvConfirm)
        assertEquals("请选择我方角色", toastText())
        pickRole(check)
        check.type(R.id.editText, "没有附件")
        check.click(R.id.tvConfirm)
        assertEquals("请上传文书", toastText())
        assertTrue(tasks().isEmpty())
    }

    @Test
    fun articlesReviewWithoutTheArticlesIsRefused() {
        val main = launchFromHome("13900090012", R.id.frameCheck, "公司章程审查")
        val policy = next(main, LaunchPolicyActivity::class.java)
        policy.click(R.id.tvConfirm)
        assertEquals("请上传公司章程", toastText())
        assertTrue(tasks().isEmpty())
    }

    @Test
    fun letterWithAWrongPhoneIsRefused() {
        val main = launchFromHome("13900090013", R.id.frameLetter, "律师函")
        val letter = next(main, LaunchLetterActivity::class.java)
        letter.type(R.id.etSender, "张三")
        letter.type(R.id.etReceive, "李四")
        letter.type(R.id.etMobile, "12345")
        letter.click(R.id.tvConfirm)
        assertEquals("请输入正确的手机号码", toastText())
    }

    @Test
    fun bookingWithoutATimeOrPlaceIsRefused() {
        val main = launchFromHome("13900090014", R.id.frameConsult, "指定地点咨询")
        val reserve = next(main, LaunchReserveActivity::class.java)
        reserve.click(R.id.tvConfirm)
        assertEquals("请选择咨询方向", toastText())
        waitForDirections(reserve)
        reserve.click(R.id.frameDirection)
        click(member(reserve, "directionPopupWindow"), R.id.tvConfirm)
        reserve.click(R.id.tvConfirm)
        assertEquals("请选择咨询时间", toastText())
        // On site, the place is asked for next, by the fields' hints.
        reserve.click(R.id.frameTime)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        reserve.click(R.id.tvConfirm)
        assertEquals("请输入所在地区", toastText())
        waitForAreas(reserve)
        reserve.click(R.id.frameArea)
        pickerConfirm(reserve)
        reserve.click(R.id.tvConfirm)
        assertEquals("请输入详细地址", toastText())
        assertTrue(tasks().isEmpty())
    }

    @Test
    fun contractReviewAndRulesReviewWithoutADescriptionAreRefused() {
        val main = launchFromHome("13900090016", R.id.frameCheck, "合同审查")
        val check = next(main, LaunchContractCheckActivity::class.java)
        pickRole(check)
        check.click(R.id.tvConfirm)
        assertEquals("请描述合同背景或告知律师相关事宜", toastText())
        val rules = Robolectric.buildActivity(LaunchRulesActivity::class.java, Intent(main, LaunchRulesActivity::class.java)).setup().get()
        rules.click(R.id.tvConfirm)
        assertEquals("请描述规章制度背景或告知律师相关事宜", toastText())
        assertTrue(tasks().isEmpty())
    }

    @Test
    fun onlineConsultationWithoutADirectionIsRefused() {
        val main = launchFromHome("13900090015", R.id.frameConsult, "在线咨询")
        val direction = next(main, DirectionActivity::class.java)
        direction.click(R.id.tvConfirm)
        assertEquals("请选择咨询方向", toastText())
    }
}
