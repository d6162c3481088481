/*
 * Checks shared library behaviour against the backend that AppTest provides: a LoginModel over
 * Retrofit built from HttpClient's own providers, delivery of LiveDataBus events, and what
 * clearMMKV leaves in Constant. Each test stands alone and reads results either from the flow's
 * first value or from Constant.
 */
package com.zenvobex.lawyer.library

import androidx.lifecycle.Observer
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.api.LoginApi
import com.zenvobex.lawyer.common.network.HttpClient
import com.zenvobex.lawyer.model.LoginModel
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.OrderEvent
import com.zenvobex.library.common.extension.clearMMKV
import com.zenvobex.library.common.network.base.HttpRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The library rules the screens rest on: the response envelope through Retrofit as HttpClient
 * builds it, the event bus, and the stored session.
 */
class LibraryTest : AppTest() {

    /**
     * Built on first use only, so just the envelope test creates the Retrofit client; the model
     * runs its requests on Dispatchers.IO.
     */
    private val model by lazy {
        val retrofit = HttpClient.provideRetrofit(HttpClient.provideHttpClient(), HttpClient.provideGson())
        LoginModel(retrofit.create(LoginApi::class.java), Dispatchers.IO)
    }

    @Test
    fun theEnvelopeGivesTheDataOfASuccessAndTurnsAServerErrorIntoItsMessage() = runBlocking {
        val phone = "13900003001"
        model.sendCode(mapOf("mobile" to phone, "purpose" to "app_login")).first()
        // Picks a code that cannot match the one issued: if the backend sent "000000" the test
        // uses "111111", otherwise "000000".
        val wrong = if (backend.lastCode(phone) == "000000") "111111" else "000000"
        // A refused login must surface as HttpRequestException, raised when first() collects the
        // flow, carrying a non-200 code and a non-empty message.
        try {
            model.login(mapOf("mobile" to phone, "captcha" to wrong)).first()
            fail("a wrong code was accepted")
        } catch (e: HttpRequestException) {
            assertTrue(e.code != 200 && !e.msg.isNullOrEmpty())
        }
        // Logging in with the issued code after the refusal shows that one failure does not block
        // a later success.
        val session = model.login(mapOf("mobile" to phone, "captcha" to backend.lastCode(phone))).first()
        assertFalse(session.token.isNullOrEmpty())
    }

    @Test
    fun theBusDeliversAnEventToEachObserverButNotToOneThatCameLater() {
        val seen = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so both observers are active before the post.
        LiveDataBus.toObserve(OrderEvent::class.java).observeForever(Observer { seen += "first:" + it.type })
        LiveDataBus.toObserve(OrderEvent::class.java).observeForever(Observer { seen += "second:" + it.type })
        LiveDataBus.post(OrderEvent("ORDER_LIST"))
        // Delivery may run on the main looper later, so the test waits rather than asserting at
        // once.
        waitFor("the event") { seen.size == 2 }
        // This observer joins after the event; the list still holding two entries right after it
        // registers shows the last event is not replayed to it.
        LiveDataBus.toObserve(OrderEvent::class.java).observeForever(Observer { seen += "late:" + it.type })
        assertEquals(listOf("first:ORDER_LIST", "second:ORDER_LIST"), seen)
    }

    @Test
    fun signingOutClearsTheSessionButKeepsTheFirstRunFlags() {
        Constant.token = "t"
        Constant.userId = "7"
        Constant.firstLoad = false
        Constant.versionLoad = false
        // Session values must come back null while the first-run flags keep the false set above.
        clearMMKV()
        assertNull(Constant.token)
        assertNull(Constant.userId)
        assertFalse(Constant.firstLoad)
        assertFalse(Constant.versionLoad)
    }
}
