/*
 * Drives the company questionnaire through its three two-question pages, answering each row
 * through its radio buttons and text field, and checks the result both as a report score and as
 * backend state. The helpers find the shown page's list through the fragment of the pager's
 * current item, so after each page they can be used only once the pager has moved on, which the
 * waits between answers ensure.
 */
package com.zenvobex.lawyer.service

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.ui.service.company.CompanyMaterialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The company's legal-check questionnaire: page by page, each page saved, then submitted.
 */
class ServiceMaterialTest : ServiceAppTest() {

    private fun page(activity: CompanyMaterialActivity): RecyclerView {
        val current = activity.findViewById<ViewPager2>(R.id.viewPager).currentItem
        // FragmentStateAdapter tags each fragment "f" plus its item id, which here equals the
        // position; the !! fails the test if that page has not been created yet.
        val fragment = activity.supportFragmentManager.findFragmentByTag("f$current")!!
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /** Answers every question of the shown page with "other" and [text] (or "nothing" when null), then goes on. */
    private fun answer(activity: CompanyMaterialActivity, text: String?) {
        val rows = page(activity)
        for (i in 0 until rows.adapter!!.itemCount) {
            val row = row(rows, i)
            // With null the row takes the "nothing" choice and gets no text, so that page adds no
            // text-carrying answers to the score.
            row.findViewById<android.widget.RadioButton>(if (text == null) R.id.rbNothing else R.id.rbOther).performClick()
            text?.let { row.findViewById<EditText>(R.id.editText).setText(it) }
        }
        // The next button lives inside the page fragment, so it is found the same way as the
        // page's list.
        activity.supportFragmentManager.findFragmentByTag("f${activity.findViewById<ViewPager2>(R.id.viewPager).currentItem}")!!
            .requireView().findViewById<android.view.View>(R.id.tvNext).performClick()
    }

    @Test
    fun questionnaireIsSavedPageByPageAndScoresTheReport() {
        val service = boughtService("13900008041")
        val check = started(CompanyMaterialActivity::class.java) { CompanyMaterialActivity.startActivity(it, service) }
        val pager = check.findViewById<ViewPager2>(R.id.viewPager)
        // Three pages of two questions make six in all, the total the score is taken over.
        waitShown(check, "the first page") { pager.adapter?.itemCount == 3 && page(check).adapter?.itemCount == 2 }
        answer(check, "已办理")
        waitFor("the second page") { pager.currentItem == 1 && page(check).adapter?.itemCount == 2 }
        answer(check, null)
        waitFor("the last page") { pager.currentItem == 2 && page(check).adapter?.itemCount == 2 }
        answer(check, "已建立")
        waitFor("the submit") { check.isFinishing }
        toastSays("提交成功")
        // Four of six questions carry text, from the first and the last page.
        val report = call("adviser/checkingreport", "id" to service).getAsJsonObject("data")
        // 4 of 6 is 66.7 per cent; the expected string is 66, the whole part only.
        assertEquals("66", report.get("score").asString)
    }

    @Test
    fun pageWithAnUnansweredQuestionIsNotSaved() {
        val service = boughtService("13900008042")
        val check = started(CompanyMaterialActivity::class.java) { CompanyMaterialActivity.startActivity(it, service) }
        val pager = check.findViewById<ViewPager2>(R.id.viewPager)
        waitFor("the first page") { pager.adapter?.itemCount == 3 && page(check).adapter?.itemCount == 2 }
        // Only the first row is touched: it picks "other" and gets no text, while the second row
        // stays unanswered.
        row(page(check), 0).findViewById<android.widget.RadioButton>(R.id.rbOther).performClick()
        check.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<android.view.View>(R.id.tvNext).performClick()
        toastSays("您已选择其它，请补充相关说明")
        // No check entry for the service in the backend shows the page was never posted.
        assertFalse(synchronized(backend.state) { backend.state.checks.containsKey(service) })
    }
}
