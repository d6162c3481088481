/*
 * Binds picture paths to cropped image tiles, each with a delete button reported as a child click,
 * and shows at most nine tiles.
 */
package com.zenvobex.lawyer.adapter.file

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.extension.loadCropImage

class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture_material) {

    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // With 4 paths only position 3 hides its delete button; with 12 paths getItemCount caps at
        // 9 and none of them hide it.
        holder.setGone(
            R.id.ivDelete,
            holder.layoutPosition == itemCount - 1 && data.size <= 9
        ).getView<ImageView>(R.id.ivPhoto).loadCropImage("https://media.example/" + item)
    }

    override fun getItemCount(): Int = if (data.size > 9) 9 else super.getItemCount()

}
