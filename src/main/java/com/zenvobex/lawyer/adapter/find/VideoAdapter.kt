/*
 * Lists video entries in a two-column grid with load-more support: the column width is computed
 * when a holder is created, and each cover's height is scaled from that width to keep the
 * picture's aspect ratio.
 */
package com.zenvobex.lawyer.adapter.find

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.screenWidth
import com.zenvobex.library.common.extension.loadCropImage

class VideoAdapter : BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_find_video),
    LoadMoreModule {

    private var itemWidth: Int = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Two columns: (screen width − 15.px) / 2, e.g. 1080 and 45 gives 517.
        itemWidth = (screenWidth - 15.px) / 2
    }

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // The play icon is hidden when isVideo is the string "2".
        val cover = holder.setText(R.id.tvContent, item.title)
            .setText(R.id.tvDay, item.createTime)
            .setText(R.id.tvMinute, item.createTimeHour)
            .setGone(R.id.ivPlay, item.isVideo == "2")
            .getView<ImageView>(R.id.ivCover)
        val layoutParams = cover.layoutParams
        // This is integer math, so picWidth must be nonzero: width 517 with a 400×600 picture
        // gives 310200 / 400 = 775.
        layoutParams.height = itemWidth * item.picHeight / item.picWidth
        cover.loadCropImage(item.pic)
    }

}
