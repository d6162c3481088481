/*
 * Draws an image message row sized to half the screen width, using only the first entry of the
 * element's image list and keeping its aspect ratio. Status, avatar, side and bubble styling
 * follow the same pattern as the text row, and tvTime shows only when baseIndex is "1".
 */
package com.zenvobex.lawyer.adapter.chat

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.LMessage
import com.zenvobex.library.common.extension.chatTime
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.screenWidth
import com.tencent.imsdk.v2.V2TIMMessage

class ImageItemProvider : BaseItemProvider<LMessage>() {

    override val layoutId: Int
        get() = R.layout.item_chat_image

    override val itemViewType: Int
        get() = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE

    /**
     * Computed once when the provider is created, so it reflects the screen width at that time.
     */
    private var itemWidth= screenWidth/2
    override fun convert(holder: BaseViewHolder, lMessage: LMessage) {
        val msg = lMessage.msg
        // progressSend shows only for status 1, and ivFail only for status 3.
        holder.setText(R.id.tvTime,chatTime(msg.timestamp))
            .setGone(R.id.tvTime, lMessage.baseIndex != "1")
            .setGone(R.id.ivAvatarOther, msg.isSelf)
            .setGone(R.id.ivAvatarSelf, msg.isSelf.not())
            .setGone(R.id.progressSend, msg.status != 1)
            .setGone(R.id.ivFail, msg.status != 3)
            .setBackgroundResource(R.id.frameImage,
                if (msg.isSelf) R.drawable.message_self_bg else R.drawable.message_other_bg)
        holder.getView<ImageView>(R.id.ivImage).apply {
            // An empty image list skips both sizing and loading.
            if (msg.imageElem!!.imageList.isNotEmpty()){
                msg.imageElem!!.imageList!!.first().apply {
                    layoutParams.width= itemWidth
                    // Multiplying before dividing keeps integer precision: with itemWidth 540, an
                    // 800×600 image gets height 600*540/800 = 405.
                    layoutParams.height=(this.height* itemWidth /this.width)
                    loadCropImage(this.url)
                }
            }
        }
        // Tints the bubble BL20 for self messages and white otherwise.
        holder.getView<ConstraintLayout>(R.id.frameImage).apply {
            setBackgroundResource(
                if (msg.isSelf) R.drawable.message_self_bg else R.drawable.message_other_bg
            )
            backgroundTintList = ContextCompat.getColorStateList(
                context,
                if (msg.isSelf) R.color.BL20 else R.color.white
            )
        }
        // Both avatars get faceUrl, and isSelf decides which one is visible.
        holder.getView<ImageView>(R.id.ivAvatarOther)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<ImageView>(R.id.ivAvatarSelf)
            .loadCircleImage(msg.faceUrl, R.mipmap.mine_avatar_default)
        holder.getView<LinearLayout>(R.id.viewDirection)
            .setGravity(if (msg.isSelf) Gravity.END else Gravity.START)
    }
}
