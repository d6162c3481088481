/*
 * Binds chat messages through a multi-type adapter: getItemType picks the provider whose
 * itemViewType matches, and convert marks each message's baseIndex before that provider draws it.
 * The two time bounds are shared across binds, so the marks depend on bind order and stay stored
 * in each LMessage.
 */
package com.zenvobex.lawyer.adapter.chat

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.entity.LMessage
import com.tencent.imsdk.v2.V2TIMMessage

const val MESSAGE_TYPE_DONE = 98
const val MESSAGE_TYPE_SYSTEM = 99
const val MESSAGE_TYPE_UNKNOWN = 100

@SuppressLint("SetTextI18n")
class ChatAdapter : BaseProviderMultiAdapter<LMessage>(), UpFetchModule {

    /**
     * Each provider's itemViewType must match a value that getItemType can return.
     */
    init {
        addItemProvider(ChatTextItemProvider())
        addItemProvider(ImageItemProvider())
        addItemProvider(CustomItemProvider())
        addItemProvider(SystemItemProvider())
        addItemProvider(UnknownItemProvider())
    }


    /**
     * Zero means unset, and the first bound message seeds both bounds.
     */
    private var minBaseTime: Long = 0
    private var maxBaseTime: Long = 0 // 与已显示时间的消息相隔超过5分钟(300秒)时显示时间戳，baseIndex为"1"时显示，"-1"时不显示

    override fun getItemType(data: List<LMessage>, position: Int): Int {
        val msg = data[position].msg
        
        // Messages from these two senders always get the system row, whatever their element type.
        return if (msg.sender == "fbn_admin" || msg.sender == "fbn_chat") MESSAGE_TYPE_SYSTEM
        else when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
            else -> MESSAGE_TYPE_UNKNOWN
        }
    }

    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        if (minBaseTime == 0L) {
            minBaseTime = msg.timestamp
            lMessage.baseIndex = "1"
        }
        if (maxBaseTime == 0L) {
            maxBaseTime = msg.timestamp
            lMessage.baseIndex = "1"
        }
        // A null baseIndex counts as "0", and earlier marks survive rebinding. Example: the first
        // bind seeds both bounds at 1000; then 1200 gets "-1", 1400 moves max and gets "1", and
        // 600 moves min and gets "1".
        if (lMessage.baseIndex ?: "0" == "0") {
            if (msg.timestamp >= maxBaseTime) {
                if (msg.timestamp - maxBaseTime > 300) {
                    maxBaseTime = msg.timestamp
                    lMessage.baseIndex = "1"
                } else {
                    lMessage.baseIndex = "-1"
                }
            }
            if (msg.timestamp<=minBaseTime) {
                if (minBaseTime - msg.timestamp > 300) {
                    minBaseTime = msg.timestamp
                    lMessage.baseIndex = "1"
                } else {
                    lMessage.baseIndex = "-1"
                }
            }
        }
        // The providers read baseIndex here to hide tvTime.
        super.convert(holder, lMessage)
    }
}
