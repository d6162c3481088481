/*
 * Draws a text message row in which the time label, avatar and bubble side follow isSelf, and the
 * send status toggles a progress or failure icon. The adapter's getItemType routes text-element
 * messages here, and tvTime shows only when the adapter marked baseIndex "1".
 */
package com.zenvobex.lawyer.adapter.chat

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.library.common.extension.chatTime
import com.zenvobex.library.common.extension.getColorInt
import com.zenvobex.library.common.extension.loadCircleImage
import com.tencent.imsdk.v2.V2TIMMessage

class ChatTextItemProvider : BaseItemProvider<LMessage>() {

    override val layoutId: Int
        get() = R.layout.item_chat_text

    override val itemViewType: Int
        get() = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT

    @SuppressLint("ResourceType", "ResourceAsColor")
    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        // setGone hides a view when its flag is true, so progressSend shows only for status 1 and
        // ivFail only for status 3.
        holder.setText(R.id.tvTime,chatTime(msg.timestamp))
            .setGone(R.id.tvTime, (lMessage.baseIndex != "1"))
            .setGone(R.id.ivAvatarOther, msg.isSelf)
            .setGone(R.id.ivAvatarSelf, msg.isSelf.not())
            .setGone(R.id.progressSend, msg.status != 1)
            .setTextColor(
                R.id.tvContent,
                getColorInt(if (msg.isSelf) R.color.white else R.color.B33)
            )
            .setGone(R.id.ivFail, msg.status != 3)
        // The background drawable is set before the tint, so the tint below applies to the bubble
        // chosen here.
        holder.getView<TextView>(R.id.tvContent).apply {
            text = msg.textElem.text
            setBackgroundResource(
                if (msg.isSelf) R.drawable.message_self_bg else R.drawable.message_other_bg
            )
        }
        holder.getView<TextView>(R.id.tvContent).apply {
            // Self bubbles are tinted BL20 with white text, and other bubbles are white with B33
            // text.
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                if (msg.isSelf) R.color.BL20 else R.color.white
            )
        }
        // Both avatars load the same faceUrl and fall back to the default image, and only one of
        // them is visible.
        holder.getView<ImageView>(R.id.ivAvatarOther)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<ImageView>(R.id.ivAvatarSelf)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<LinearLayout>(R.id.viewDirection)
            .setGravity(if (msg.isSelf) Gravity.END else Gravity.START)
    }
}
