/*
 * Shows salon events in a two-column grid with load-more support: the column width is set when a
 * holder is created, then each item fills its title and time fields, a status label with a
 * matching background, and a cover whose height keeps the picture's aspect ratio.
 */
package com.zenvobex.lawyer.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.Salon
import com.zenvobex.library.common.extension.px
import com.zenvobex.library.common.extension.screenWidth
import com.zenvobex.library.common.extension.loadCropImage

class SalonAdapter : BaseQuickAdapter<Salon, BaseViewHolder>(R.layout.item_salon), LoadMoreModule {
    private var itemWidth: Int = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Two columns: (screen width − 15.px) / 2, e.g. 1080 and 45 gives 517.
        itemWidth = (screenWidth - 15.px) / 2
    }

    override fun convert(holder: BaseViewHolder, item: Salon) {
        val cover = holder.setText(R.id.tvContent, item.title)
            .setText(R.id.tvDay, item.salonTime)
            .setText(R.id.tvMinute, item.salonTimeHour)
            .getView<ImageView>(R.id.ivCover)
        holder.getView<TextView>(R.id.tvStatus).apply {
            // Status codes 1, 2 and 3 read as not started, signing up and closed; any other value,
            // including 0 or an unknown code, shows as ended.
            text = when (item.status) {
                1 -> "未开始"
                2 -> "报名中"
                3 -> "已截止"
                else -> "已结束"
            }
            setBackgroundResource(
                when (item.status) {
                    1 -> R.mipmap.salon_not_started
                    2 -> R.mipmap.salon_signing
                    3 -> R.mipmap.salon_ended
                    else -> R.mipmap.salon_over
                }
            )
        }
        val layoutParams = cover.layoutParams
        // A zero picWidth throws here, because the division is integer.
        layoutParams.height = itemWidth * item.picHeight / item.picWidth
        cover.loadCropImage(item.pic)
    }

}
