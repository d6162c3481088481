/*
 * Draws any message type the adapter does not map, reusing the system row layout: the time label
 * follows baseIndex, and the content is the text element's text or a fixed placeholder when that
 * is null.
 */
package com.zenvobex.lawyer.adapter.chat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.library.common.extension.chatTime

class UnknownItemProvider : BaseItemProvider<LMessage>() {

    override val layoutId: Int
        get() = R.layout.item_chat_system

    override val itemViewType: Int
        get() = MESSAGE_TYPE_UNKNOWN

    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        holder.setText(R.id.tvTime,chatTime(msg.timestamp))
            .setGone(R.id.tvTime, lMessage.baseIndex != "1")
            .setText(R.id.tvContent, msg.textElem?.text?:"暂不支持该消息类型")
    }
}
