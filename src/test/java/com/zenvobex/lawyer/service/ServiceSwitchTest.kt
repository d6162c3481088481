/*
 * Covers three service-account flows: picking another bought service from the switch list and
 * seeing the tab load it, editing the served person's details, and moving a service to another
 * phone through two verification codes. Screens that return a result are bridged by hand: the
 * request intent is peeked before the list opens and the list's result is fed back with
 * receiveResult. Backend state is read under its lock to confirm each save.
 */
package com.zenvobex.lawyer.service

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CustomerInfo
import com.zenvobex.lawyer.ui.service.FragmentBought
import com.zenvobex.lawyer.ui.service.SwitchListActivity
import com.zenvobex.lawyer.ui.service.company.CompanyChangeActivity
import com.zenvobex.lawyer.ui.service.edit.PersonInfoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Switching between bought services and editing the served person, and moving a service to
 * another phone.
 */
class ServiceSwitchTest : ServiceAppTest() {

    private fun bought(main: MainActivity): FragmentBought =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentBought>().single()

    @Test
    fun switchPicksAnotherServiceAndEditsItsPerson() {
        val first = boughtService("13900008031", productId = "101", name = "李四")
        // A second purchase of the same product gives the switch list its second row.
        buy("101", "王五")
        val main = serviceTab()
        waitFor("the switch entry") { main.findViewById<android.view.View>(R.id.tvSwitch).isShown }
        main.findViewById<android.view.View>(R.id.tvSwitch).performClick()
        // Peeked rather than taken, so the intent stays for next, while receiveResult later needs
        // this exact request.
        val request = shadowOf(main).peekNextStartedActivityForResult().intent
        val switch = next(main, SwitchListActivity::class.java)
        val list = switch.findViewById<RecyclerView>(R.id.recyclerView)
        waitShown(switch, "both services") { list.adapter?.itemCount == 2 }
        assertTrue(listOf("李四", "王五").all { it in listed(list) })
        rowWith(list, "李四").performClick()
        // Robolectric does not pass a finished activity's result back by itself, so it is
        // delivered to the main screen here.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(switch).resultIntent)
        // The switch counts as done once the fragment's view model holds the first service.
        waitFor("the switch") { bought(main).viewModel.serviceLiveData.value?.id == first }
        toastSays("切换成功")

        // A fresh list built on its own, used only for the edit flow.
        val again = Robolectric.buildActivity(SwitchListActivity::class.java).setup().get()
        val rows = again.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the list") { rows.adapter?.itemCount == 2 }
        rowWith(rows, "李四").findViewById<android.view.View>(R.id.tvEdit).performClick()
        val edit = next(again, PersonInfoDetailActivity::class.java)
        waitFor("the person") { edit.findViewById<EditText>(R.id.etName).text.toString() == "李四" }
        edit.findViewById<EditText>(R.id.etIDCard).setText("110101199001011234")
        edit.findViewById<EditText>(R.id.etWechat).setText("lisi_wx")
        edit.findViewById<EditText>(R.id.etEmail).setText("lisi@example.com")
        // Sex is set on the view model's customer object directly, not through the screen.
        edit.viewModel.customerLiveData.value!!.sex = "1"
        edit.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitFor("the save") { edit.isFinishing }
        // The WeChat field is read back from the backend as proof the form was posted.
        assertEquals("lisi_wx", synchronized(backend.state) { backend.state.customers[first]!!["wechatNo"] })
        // The factory that takes the customer itself opens the same person.
        val byInfo = Robolectric.buildActivity(PersonInfoDetailActivity::class.java,
            PersonInfoDetailActivity.getIntent(again, CustomerInfo(id = first))).setup().get()
        waitFor("the person by its info") { byInfo.findViewById<EditText>(R.id.etName).text.toString() == "李四" }
    }

    @Test
    fun serviceMovesToANewPhoneAfterBothCodes() {
        val service = boughtService("13900008032")
        val change = started(CompanyChangeActivity::class.java) { CompanyChangeActivity.startActivity(it, service) }
        // One step: type the phone, ask for a code, wait until the backend holds one for that
        // phone with an adviser_step purpose, type it and confirm.
        fun step(phone: String) {
            change.findViewById<EditText>(R.id.etMobile).setText(phone)
            change.findViewById<android.view.View>(R.id.tvCaptcha).performClick()
            waitShown(change, "the code to $phone") { synchronized(backend.state) { backend.state.codes.any { it.phone == phone && it.purpose.startsWith("adviser_step") } } }
            change.findViewById<EditText>(R.id.etCaptcha).setText(backend.lastCode(phone))
            change.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        }
        // Step one uses the phone the service was bought with.
        step("13900008032")
        // Step two is recognised by the cleared phone field and the hidden tvMobile view.
        waitShown(change, "step 2") { change.findViewById<EditText>(R.id.etMobile).text.isEmpty() && !change.findViewById<android.view.View>(R.id.tvMobile).isShown }
        step("13900008033")
        waitShown(change, "the change") { toastText() == "变更成功" }
        // On success the screen starts the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(change).nextStartedActivity.component!!.className)
        // The new phone is written to the service's customer record.
        assertEquals("13900008033", synchronized(backend.state) { backend.state.customers[service]!!["mobile"] })
    }

    @Test
    fun transferStartsOnlyFromTheServicesOwnPhone() {
        val service = boughtService("13900008034")
        val change = started(CompanyChangeActivity::class.java) { CompanyChangeActivity.startActivity(it, service) }
        // A phone other than the service's own is entered at step one.
        change.findViewById<EditText>(R.id.etMobile).setText("13900008035")
        change.findViewById<android.view.View>(R.id.tvCaptcha).performClick()
        // The code is still sent; the refusal comes only at confirm.
        waitFor("the code") { backend.lastCode("13900008035") != null && toastText() == "发送成功" }
        change.findViewById<EditText>(R.id.etCaptcha).setText(backend.lastCode("13900008035"))
        change.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitShown(change, "the refusal") { toastText() == "手机号与当前服务手机号不一致" }
        // No change is recorded under the owner's user id.
        assertEquals(null, synchronized(backend.state) { backend.state.changes[backend.state.userByMobile("13900008034")!!.id] })
    }
}
