package com.zenvobex.lawyer.vm

import android.app.Application
import androidx.lifecycle.LiveData
import com.zenvobex.lawyer.common.base.BaseViewModel
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.lawyer.model.ServiceModel
import com.zenvobex.library.common.event.DisposableLiveData
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One group chat on Tencent IM. Pages of history go to messageListLiveData, messages from others
 * to receiverLiveData, and messages this user sends (while sending, sent or failed) to
 * modifyLiveData.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(application: Application, model: ServiceModel) :
    BaseViewModel(application) {

    private val messageListLiveData by lazy { DisposableLiveData<List<LMessage>>() }
    private val receiverLiveData by lazy { DisposableLiveData<LMessage>() }
    private val modifyLiveData by lazy { DisposableLiveData<LMessage>() }

    private var groupId: String? = null

    /**
     * Only messages of this chat's group reach receiverLiveData. The IM calls this on the main
     * thread, so each message is set at once: a posted value would be replaced by the next one
     * posted before delivery.
     */
    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (msg.groupID == groupId) {
                receiverLiveData.value = LMessage(msg)
            }
        }
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun addMsgListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    /**
     * 10 messages older than lastMsg (the newest with null). The SDK gives them newest first;
     * they are posted oldest first.
     */
    fun getMessageList(lastMsg: V2TIMMessage?) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 10, lastMsg,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) {
                    messageListLiveData.postValue(list.reversed().map { LMessage(it) })
                }

                override fun onError(code: Int, desc: String?) {
                    messageLiveData.postValue(desc)
                }
            })
    }

    fun setRead() {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, null)
    }

    fun sendMessage(text: String) {
        sendMessage(V2TIMManager.getMessageManager().createTextMessage(text))
    }

    fun sendMessageImage(path: String) {
        sendMessage(V2TIMManager.getMessageManager().createImageMessage(path))
    }

    /**
     * Also sends a failed message again. The message is posted to modifyLiveData at once, and
     * again when the SDK answers, so the screen shows it sending, then sent or failed.
     */
    fun sendMessage(msg: V2TIMMessage) {
        V2TIMManager.getMessageManager().sendMessage(msg, null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) {
                    modifyLiveData.postValue(LMessage(message))
                }

                override fun onError(code: Int, desc: String?) {
                    modifyLiveData.postValue(LMessage(msg))
                }

                override fun onProgress(progress: Int) {}
            })
        modifyLiveData.postValue(LMessage(msg))
    }

    fun getMessageListLiveData(): LiveData<List<LMessage>> = messageListLiveData

    fun getReceiverLiveData(): LiveData<LMessage> = receiverLiveData

    fun getModifyLiveData(): LiveData<LMessage> = modifyLiveData

    override fun onCleared() {
        super.onCleared()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
    }
}
