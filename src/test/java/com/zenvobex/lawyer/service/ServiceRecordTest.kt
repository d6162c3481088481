/*
 * Follows a bought service from its record lists into task and consult details and the content
 * submitted with them, and rates a finished task. Tasks and bookings are created through backend
 * calls before any screen opens; each test then opens a screen, waits for its loaded text and
 * clicks through to the next one. The rating tests either read the stored evaluation back from the
 * backend state or check that a refused rating leaves the screen open.
 */
package com.zenvobex.lawyer.service

import android.widget.EditText
import android.widget.RatingBar
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.ui.service.detail.EvaluationActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceRecordActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.service.detail.SubmitRecordActivity
import com.zenvobex.lawyer.ui.service.detail.SubmitRecordConsultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Service records and task details, and rating a finished service.
 */
class ServiceRecordTest : ServiceAppTest() {

    @Test
    fun recordsListTheTaskWhoseDetailShowsWhatWasSubmitted() {
        val service = boughtService("13900008011")
        // The task launched with type "1" is the one the records list must show as waiting.
        launched("1")
        val records = started(ServiceRecordActivity::class.java) { ServiceRecordActivity.startActivity(it, 1, service) }
        waitFor("the waiting task") { "合同审查" in texts(records) && "待开始" in texts(records) }
        click(records, "合同审查")
        val detail = next(records, ServiceDetailActivity::class.java)
        waitFor("the task detail") { "服务中" in texts(detail) }
        click(detail, "提交记录")
        val submitted = next(detail, SubmitRecordActivity::class.java)
        // The submitted text is matched as part of any shown text, not as a whole text.
        waitFor("what was submitted") { texts(submitted).any { "请审查采购合同" in it } }
    }

    @Test
    fun bookedConsultOpensTheConsultDetailAndItsBooking() {
        val service = boughtService("13900008014")
        // The booking goes through the consult endpoint, so it shows in the records list opened
        // with 0; the detail must show the question and a label in place of the direction code
        // sent here.
        call("subscribe/consult", "consultDirection" to "2", "consultWay" to "3", "consultTime" to "2027-01-05 10:00", "question" to "公司拖欠工资怎么办")
        val records = started(ServiceRecordActivity::class.java) { ServiceRecordActivity.startActivity(it, 0, service) }
        waitFor("the booking") { "预约咨询" in texts(records) }
        click(records, "预约咨询")
        val detail = next(records, ServiceDetailConsultActivity::class.java)
        waitFor("the consult detail") { "公司拖欠工资怎么办" in texts(detail) && "劳动争议" in texts(detail) }
        click(detail, "提交记录")
        val booking = next(detail, SubmitRecordConsultActivity::class.java)
        waitFor("the booking's question") { "公司拖欠工资怎么办" in texts(booking) && "2027-01-05 10:00" in texts(booking) }
    }

    @Test
    fun finishedServiceIsRated() {
        signIn("13900008012")
        val task = launched("2")
        // The task is finished in the backend before its detail opens, so the detail loads it as
        // completed and shows the evaluate button.
        finish(task)
        val detail = started(ServiceDetailActivity::class.java) { ServiceDetailActivity.startActivity(it, task, "1") }
        waitFor("the evaluate button") { "已完成" in texts(detail) && detail.findViewById<android.view.View>(R.id.tvEvaluation).isShown }
        detail.findViewById<android.view.View>(R.id.tvEvaluation).performClick()
        val rate = next(detail, EvaluationActivity::class.java)
        waitFor("the options") { "专业可靠" in texts(rate) }
        click(rate, "专业可靠")
        // A rating of 4f is stored as the string "4", not "4.0", as the assertion below expects.
        rate.findViewById<RatingBar>(R.id.rating).rating = 4f
        rate.findViewById<EditText>(R.id.editText).setText("很专业")
        rate.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitFor("the rating saved") { rate.isFinishing }
        toastSays("评价成功")
        val saved = synchronized(backend.state) { backend.state.tasks.first { it.id == task }.evaluation!! }
        assertEquals("4", saved["grade"])
        // The clicked option is the one with id 2 among the options the backend serves.
        assertEquals("2", saved["optionIDS"])
        assertEquals("很专业", saved["content"])
    }

    @Test
    fun ratingNeedsStarsAndWords() {
        signIn("13900008013")
        val task = launched("2")
        finish(task)
        val detail = started(ServiceDetailActivity::class.java) { ServiceDetailActivity.startActivity(it, task, "1") }
        // The button shows before the detail loads, and does nothing until then.
        waitFor("the detail") { "已完成" in texts(detail) && detail.findViewById<android.view.View>(R.id.tvEvaluation).isShown }
        detail.findViewById<android.view.View>(R.id.tvEvaluation).performClick()
        val rate = next(detail, EvaluationActivity::class.java)
        // Confirming with no stars is refused first; then, with 5 stars and no text, the toast
        // repeats the text field's hint.
        rate.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        toastSays("请选择服务等级")
        rate.findViewById<RatingBar>(R.id.rating).rating = 5f
        rate.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        toastSays(rate.findViewById<EditText>(R.id.editText).hint.toString())
        // Neither refusal closes the screen.
        assertFalse(rate.isFinishing)
    }
}
