/*
 * Draws a custom-element message row by decoding the element's bytes as UTF-8 JSON into
 * CustomInfo, then showing its content text and icon beside the usual time label, avatar and
 * bubble. The layout side and background follow isSelf, and tvTime shows only when baseIndex is
 * "1".
 */
package com.zenvobex.lawyer.adapter.chat

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CustomInfo
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.library.common.extension.chatTime
import com.zenvobex.library.common.extension.loadCircleImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage

class CustomItemProvider : BaseItemProvider<LMessage>() {

    override val layoutId: Int
        get() = R.layout.item_chat_custom

    override val itemViewType: Int
        get() = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM

    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        holder.setText(R.id.tvTime,chatTime(msg.timestamp))
            .setGone(R.id.tvTime, (lMessage.baseIndex != "1"))
            .setGone(R.id.ivAvatarOther, msg.isSelf)
            .setGone(R.id.ivAvatarSelf, msg.isSelf.not())
            .setBackgroundResource(R.id.viewDirection, if(msg.isSelf) R.drawable.message_self_bg else R.drawable.message_other_bg)
        holder.getView<ImageView>(R.id.ivAvatarOther)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<ImageView>(R.id.ivAvatarSelf)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<LinearLayout>(R.id.viewDirection)
            .setGravity(if (msg.isSelf) Gravity.END else Gravity.START)
        // The !! assertions throw if customElem or its data is null, and nothing here catches
        // that, unlike SystemItemProvider's runCatching.
        val customInfo= Gson().fromJson<CustomInfo>(msg.customElem!!.data!!.toString(Charsets.UTF_8),
            object : TypeToken<CustomInfo?>() {}.type
        )
        // Null-safe access lets a JSON null yield null content and a null icon.
        holder.setText(R.id.tvContent, customInfo?.content)
            .getView<ImageView>(R.id.ivType)
            .loadCircleImage(customInfo?.icon, R.mipmap.mine_avatar_default)
        // Logs the adapter position and the raw payload at error level on every bind.
        LogUtils.e(holder.layoutPosition.toString()+"customElem: data ${msg.customElem!!.data!!.toString(Charsets.UTF_8)} ")
    }

}
