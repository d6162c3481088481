// Stand-in for the Tencent IM SDK (V2TIM), which cannot load here: messages kept in this process.
// Each conversation (a group, or a pair of users) holds its messages in the order sent. A message
// sent reaches the history and the listeners of the other users: the peer's in a one-to-one
// conversation, everyone else's in a group (there are no member lists here). Results come later on
// the main thread.
package com.tencent.imsdk.v2

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File

class V2TIMMessageManager internal constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Messages by conversation, oldest first.
     */
    private val conversations = HashMap<String, MutableList<V2TIMMessage>>()

    /**
     * How many messages of a conversation a user has read, by "conversation/user".
     */
    private val readCounts = HashMap<String, Int>()

    /**
     * Listeners by the user logged in when they were added; those added while nobody was logged
     * in sit under null until the next login.
     */
    private val listeners = HashMap<String?, MutableList<V2TIMAdvancedMsgListener>>()

    fun createTextMessage(text: String?): V2TIMMessage =
        V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT).apply { textElem = V2TIMTextElem(text) }

    fun createImageMessage(imagePath: String?): V2TIMMessage =
        V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE).apply { imageElem = V2TIMImageElem(imagePath) }

    fun createCustomMessage(data: ByteArray): V2TIMMessage =
        V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM).apply { customElem = V2TIMCustomElem(data) }

    /**
     * Sends as the logged-in user to a group if groupID is given, otherwise to receiver. A message
     * for online users only is delivered but not kept. Priority and push info change nothing here.
     */
    fun sendMessage(
        message: V2TIMMessage,
        receiver: String?,
        groupID: String?,
        priority: Int,
        onlineUserOnly: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): String {
        val me = V2TIMManager.getInstance().getLoginUser()
        val group = groupID?.takeIf { it.isNotEmpty() }
        message.sender = me
        message.groupID = group
        message.userID = if (group == null) receiver else null
        message.timestamp = System.currentTimeMillis() / 1000
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING
        val image = message.imageElem
        val error = when {
            me == null -> 6014 to "not logged in"
            group == null && receiver.isNullOrEmpty() -> 6017 to "no receiver"
            image != null && !upload(image) -> 6017 to "no image at ${image.path}"
            else -> null
        }
        mainHandler.post {
            if (error != null || me == null) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                callback?.onError(error?.first ?: 6014, error?.second ?: "not logged in")
                return@post
            }
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
            if (!onlineUserOnly) {
                val list = conversations.getOrPut(conversationKey(me, receiver, group)) { mutableListOf() }
                if (message !in list) list.add(message)
            }
            callback?.onSuccess(message)
            listeners.filterKeys { it != null && it != me && (group != null || it == receiver) }
                .forEach { (owner, list) ->
                    val copy = message.copyFor(owner, false)
                    list.toList().forEach { it.onRecvNewMessage(copy) }
                }
        }
        return message.msgID
    }

    fun getC2CHistoryMessageList(
        userID: String?, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<List<V2TIMMessage>>?
    ) = history(userID, null, count, lastMsg, callback)

    fun getGroupHistoryMessageList(
        groupID: String?, count: Int, lastMsg: V2TIMMessage?, callback: V2TIMValueCallback<List<V2TIMMessage>>?
    ) = history(null, groupID, count, lastMsg, callback)

    fun markC2CMessageAsRead(userID: String?, callback: V2TIMCallback?) = markRead(userID, null, callback)

    fun markGroupMessageAsRead(groupID: String?, callback: V2TIMCallback?) = markRead(null, groupID, callback)

    fun addAdvancedMsgListener(listener: V2TIMAdvancedMsgListener?) {
        listener ?: return
        val list = listeners.getOrPut(V2TIMManager.getInstance().getLoginUser()) { mutableListOf() }
        if (listener !in list) list.add(listener)
    }

    fun removeAdvancedMsgListener(listener: V2TIMAdvancedMsgListener?) {
        listeners.values.forEach { it.remove(listener) }
    }

    internal fun adoptListeners(user: String) {
        listeners.remove(null)?.let { listeners.getOrPut(user) { mutableListOf() }.addAll(it) }
    }

    /**
     * Up to count messages older than lastMsg (or the newest, without it), newest first.
     */
    private fun history(
        userID: String?, groupID: String?, count: Int, lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<List<V2TIMMessage>>?
    ) {
        val me = V2TIMManager.getInstance().getLoginUser()
        mainHandler.post {
            if (me == null) {
                callback?.onError(6014, "not logged in")
                return@post
            }
            val key = conversationKey(me, userID, groupID)
            val messages = conversations[key].orEmpty()
            val end = if (lastMsg == null) messages.size
            else messages.indexOfFirst { it.msgID == lastMsg.msgID }.coerceAtLeast(0)
            val read = readCounts["$key/$me"] ?: 0
            callback?.onSuccess((end - 1 downTo maxOf(0, end - count)).map { messages[it].copyFor(me, it < read) })
        }
    }

    private fun markRead(userID: String?, groupID: String?, callback: V2TIMCallback?) {
        val me = V2TIMManager.getInstance().getLoginUser()
        val key = me?.let { conversationKey(it, userID, groupID) }
        val size = conversations[key]?.size ?: 0
        mainHandler.post {
            if (me == null) {
                callback?.onError(6014, "not logged in")
                return@post
            }
            readCounts["$key/$me"] = size
            callback?.onSuccess()
        }
    }

    private fun conversationKey(me: String, peer: String?, groupID: String?): String =
        if (!groupID.isNullOrEmpty()) "group/$groupID" else "c2c/" + listOf(me, peer.orEmpty()).sorted().joinToString("/")

    /**
     * Nothing is uploaded: the sent image is the local file, measured here. False if the path is
     * not a readable picture.
     */
    private fun upload(elem: V2TIMImageElem): Boolean {
        val path = elem.path ?: return false
        if (!File(path).isFile) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return false
        elem.imageList = listOf(V2TIMImageElem.V2TIMImage(path, options.outWidth, options.outHeight))
        return true
    }
}
