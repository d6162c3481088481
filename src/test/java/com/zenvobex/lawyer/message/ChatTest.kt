package com.zenvobex.lawyer.message

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.adapter.chat.ChatAdapter
import com.zenvobex.lawyer.backend.Chat
import com.zenvobex.lawyer.entity.ChatInfo
import com.zenvobex.lawyer.entity.ChatTypeInfo
import com.zenvobex.lawyer.ui.message.ChatActivity
import com.zenvobex.lawyer.ui.message.MessageFragment
import com.zenvobex.lawyer.ui.service.LawyerActivity
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.loginTIM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The conversation list, a group chat over the Tencent IM stand-in and the
 * lawyer's profile.
 */
class ChatTest : AppTest() {

    private val im get() = V2TIMManager.getMessageManager()

    /** Signs [phone] in and logs the same user in to Tencent IM, as the login screen does. */
    private fun session(phone: String) {
        signIn(phone)
        Constant.tmUserSig = backend.state.userByMobile(phone)!!.tmUserSig
        timAs(Constant.userId!!, Constant.tmUserSig!!)
    }

    private fun timAs(user: String, sig: String = "sig-$user") {
        loginTIM(user, sig)
        waitFor("the Tencent IM login") { V2TIMManager.getInstance().getLoginUser() == user }
    }

    /**
     * Another user of the same in-process IM sends [text] into [group] from "their own device":
     * the stand-in has one login at a time, so the user logged in before takes the session back
     * (its login queued ahead of the messages' delivery) before the messages arrive, as the phone
     * that shows them would hold it.
     */
    private fun sendAs(user: String, group: String, vararg text: String) {
        val me = V2TIMManager.getInstance().getLoginUser()
        timAs(user)
        if (me != null) loginTIM(me, "sig-$me")
        text.forEach { im.sendMessage(im.createTextMessage(it), null, group, 0, false, null, null) }
        if (me != null) waitFor("the Tencent IM login") { V2TIMManager.getInstance().getLoginUser() == me } else advance(0)
    }

    private fun openChat(info: ChatInfo): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("EXTRA_KEY", info)).setup().get()

    private fun adapter(chat: ChatActivity) = chat.findViewById<RecyclerView>(R.id.recyclerView).adapter as ChatAdapter

    private fun history(group: String): List<V2TIMMessage> {
        var result: List<V2TIMMessage>? = null
        im.getGroupHistoryMessageList(group, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { result = t }
            override fun onError(code: Int, desc: String?) = error(desc ?: "$code")
        })
        waitFor("the history") { result != null }
        return result!!
    }

    @Test
    fun conversationListOpensTheChat() {
        Constant.versionLoad = false
        signIn("13900012001")
        synchronized(backend.state) {
            backend.state.chats.add(Chat(Constant.userId!!, backend.state.lawyers.first(), "consult", "在线咨询", null))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start selects its own tab 500 ms after setup; the user taps once the screen is up.
        advance(600)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val lawyer = backend.state.lawyers.first().name
        waitFor("the conversation row") { lawyer in texts(main) }
        val list = main.supportFragmentManager.fragments.first { it is MessageFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = next(main, ChatActivity::class.java)
        assertTrue(texts(chat).contains("在线咨询-2001"))
    }

    @Test
    fun sentAndArrivingMessagesShowAndAreMarkedRead() {
        session("13900012002")
        val group = "group-t12-chat"
        val chat = openChat(ChatInfo(groupId = group, groupName = "咨询群", status = "1"))
        chat.type(R.id.etInput, "  你好，律师  ")
        chat.click(R.id.tvSend)
        waitFor("the sent message") { "你好，律师" in texts(chat) }

        // Two texts sent back to back both reach the open screen.
        sendAs("lawyer-t12", group, "您好，请讲", "请问是什么问题")
        waitFor("the arriving messages") { texts(chat).containsAll(listOf("您好，请讲", "请问是什么问题")) }
        // The open screen marked the arrivals read, and all messages sit in the group's history.
        val messages = history(group)
        assertEquals(listOf("请问是什么问题", "您好，请讲", "你好，律师"), messages.map { it.textElem.text })
        assertTrue(messages.all { it.isRead })
    }

    @Test
    fun olderHistoryLoadsInPagesOfTen() {
        session("13900012003")
        val group = "group-t12-paging"
        sendAs("lawyer-t12", group, *Array(12) { "消息${it + 1}" })
        val chat = openChat(ChatInfo(groupId = group, groupName = "咨询群", status = "1"))
        // The newest ten come first; showing the top of the list fetches the two older ones.
        waitFor("all pages") { adapter(chat).data.size == 12 }
        assertEquals((1..12).map { "消息$it" }, adapter(chat).data.map { it.msg.textElem.text })
    }

    @Test
    fun blankTextIsNotSentAndImagesAre() {
        session("13900012004")
        val group = "group-t12-image"
        val chat = openChat(ChatInfo(groupId = group, groupName = "咨询群", status = "1"))
        chat.type(R.id.etInput, "   ")
        chat.click(R.id.tvSend)
        advance(100)
        assertEquals("请输入消息", toastText())
        assertTrue(adapter(chat).data.isEmpty())

        // The gallery hands back the picked picture, as PictureSelector would.
        val png = File.createTempFile("t12", ".png").apply {
            val image = java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.setRGB(0, 0, Color.RED)
            javax.imageio.ImageIO.write(image, "png", this)
        }
        chat.findViewById<android.view.View>(R.id.ivPhoto).performClick()
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = png.path; path = png.path }))
        waitFor("the sent image") { adapter(chat).data.singleOrNull()?.msg?.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC }
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, history(group).single().elemType)

        // A picture that cannot be read fails and stays marked as failed.
        chat.findViewById<android.view.View>(R.id.ivPhoto).performClick()
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = png.path + ".gone" }))
        waitFor("the failed image") { adapter(chat).data.size == 2 && adapter(chat).data[1].msg.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL }
        assertEquals(1, history(group).size)
    }

    @Test
    fun chatPopupOpensTheLawyerProfile() {
        session("13900012005")
        val lawyer = backend.state.lawyers.first()
        val chat = openChat(ChatInfo(groupId = "group-t12-lawyer", groupName = "咨询群", status = "1",
            chatTypeInfo = ChatTypeInfo(type = "consult", typeName = "在线咨询", id = Constant.userId, lawyerID = lawyer.id)))
        chat.findViewById<android.view.View>(R.id.tvTips).performClick()
        advance(500)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
            .latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tvLawyer).performClick()
        val profile = next(chat, LawyerActivity::class.java)
        waitFor("the lawyer's profile") { lawyer.name in texts(profile) }
        assertTrue(lawyer.intro in texts(profile))
    }
}
