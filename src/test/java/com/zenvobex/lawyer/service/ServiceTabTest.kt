/*
 * Checks the service tab of the main screen in both its states: with nothing bought it lists the
 * catalogue and filters it by user type, and with a bought service it shows a dashboard whose
 * counts, request lists, lawyer avatar and renew button are checked or opened. A last test reads a
 * product page's option HTML back from its WebView through the Robolectric shadow.
 */
package com.zenvobex.lawyer.service

import android.webkit.WebView
import android.widget.RadioButton
import com.zenvobex.lawyer.R
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.ui.home.PersonPresentActivity
import com.zenvobex.lawyer.ui.service.LawyerActivity
import com.zenvobex.lawyer.ui.service.ServiceFragmentList
import com.zenvobex.lawyer.ui.service.ServiceListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvobex.lawyer.entity.LaunchInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The service tab: the catalogue while nothing is bought, the dashboard of a bought
 * service, and the screens the dashboard opens.
 */
class ServiceTabTest : ServiceAppTest() {

    @Test
    fun withoutAServiceTheTabShowsTheCatalogueFilteredByType() {
        signIn("13900008001")
        val main = serviceTab()
        // The catalogue fragment is nested one level down and looked up anew on each call;
        // singleOrNull yields null instead of failing while it is absent.
        fun catalogue() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ServiceFragmentList>().singleOrNull()?.view
        fun list() = catalogue()?.findViewById<RecyclerView>(R.id.recyclerView)
        // Four products in all, company and personal ones together.
        waitShown(main, "the catalogue") { list()?.adapter?.itemCount == 4 }
        val all = listed(list()!!)
        assertTrue("企业常年法律顾问" in all && "个人日常法律咨询与文书审核" in all)
        // The person filter keeps the personal product and drops the company one.
        catalogue()!!.findViewById<RadioButton>(R.id.rbPerson).performClick()
        val person = listed(list()!!)
        assertTrue("个人日常法律咨询与文书审核" in person)
        assertFalse("企业常年法律顾问" in person)
    }

    @Test
    fun boughtServiceShowsItsDashboardAndItsLawyer() {
        boughtService("13900008002")
        val main = serviceTab()
        waitFor("the dashboard") { "企业标准版" in texts(main) && "张明" in texts(main) }
        // The drafting and letter lists hold the requests a user can launch, not their groups.
        fun names(id: Int) = (main.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.map { (it as LaunchInfo).name }
        assertEquals(listOf("文书审查", "文书起草", "合同审查", "合同起草", "规章制度审查", "公司章程审查"), names(R.id.rvDraft))
        assertEquals(listOf("律师函", "催款律师函"), names(R.id.rvLetter))
        // The avatar opens the lawyer's profile screen.
        main.findViewById<android.view.View>(R.id.ivAvatar).performClick()
        val lawyer = next(main, LawyerActivity::class.java)
        waitFor("the lawyer's profile") { "执业十二年，专注公司治理与股权纠纷。" in texts(lawyer) }
    }

    @Test
    fun renewOpensTheProductsOfTheServicesUserType() {
        boughtService("13900008003")
        val main = serviceTab()
        waitFor("the dashboard") { "续费" in texts(main) }
        click(main, "续费")
        // Renew opens the product list for the service's user type, so only company products show.
        val list = next(main, ServiceListActivity::class.java)
        waitFor("the company products") { "企业常年法律顾问" in texts(list) }
        assertFalse("个人日常法律咨询与文书审核" in texts(list))
    }

    @Test
    fun dashboardCountsTheTasksByStatusAndPersonServiceHasNoRiskReport() {
        // Product 101 gives the personal dashboard checked below.
        boughtService("13900008004", productId = "101")
        val done = launched("1")
        launched("2")
        // Finishing one of the two launched tasks leaves one to do and one done, the counts read
        // next.
        finish(done)
        val main = serviceTab()
        waitFor("the dashboard") { "个人基础版" in texts(main) }
        assertTrue(main.findViewById<android.widget.TextView>(R.id.tvTodo).text == "1")
        assertTrue(main.findViewById<android.widget.TextView>(R.id.tvDone).text == "1")
        // isShown is false when the view or any ancestor is hidden, so both frames must be absent
        // for this service.
        assertFalse(main.findViewById<android.view.View>(R.id.frameRisk).isShown)
        assertFalse(main.findViewById<android.view.View>(R.id.frameAdd).isShown)
    }

    @Test
    fun personProductPageShowsItsOptionsUnderOptions() {
        val page = started(PersonPresentActivity::class.java) { PersonPresentActivity.startActivity(it) }
        // The shadow keeps the last HTML passed to loadDataWithBaseURL; null means nothing has
        // loaded yet.
        fun shown(id: Int) = shadowOf(page.findViewById<WebView>(id)).lastLoadDataWithBaseURL?.data
        waitShown(page, "the product") { shown(R.id.webViewOption) != null }
        assertTrue(shown(R.id.webViewOption)!!.contains("律师函、合同起草、面签服务"))
    }
}
