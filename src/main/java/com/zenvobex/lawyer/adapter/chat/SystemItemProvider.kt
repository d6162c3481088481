/*
 * Draws a system row with only a time label and the content text taken from the custom payload
 * JSON, and tvTime shows only when baseIndex is "1".
 */
package com.zenvobex.lawyer.adapter.chat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CustomInfo
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.library.common.extension.chatTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 系统消息，显示自定义消息体中的内容
 */
class SystemItemProvider : BaseItemProvider<LMessage>() {

    override val layoutId: Int
        get() = R.layout.item_chat_system

    /**
     * The adapter sends every message from its two system sender ids here whatever the element
     * type, so customElem may be null.
     */
    override val itemViewType: Int
        get() = MESSAGE_TYPE_SYSTEM

    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        holder.setText(R.id.tvTime,chatTime(msg.timestamp))
            .setGone(R.id.tvTime, lMessage.baseIndex != "1")
        // Any failure, such as missing custom data or bad JSON, is swallowed and clears tvContent.
        kotlin.runCatching {
            val customInfo= Gson().fromJson<CustomInfo>(msg.customElem?.data!!.toString(Charsets.UTF_8),
                object : TypeToken<CustomInfo?>() {}.type)
            holder.setText(R.id.tvContent, customInfo?.content)
        }.onFailure { holder.setText(R.id.tvContent, "") }
    }
}
