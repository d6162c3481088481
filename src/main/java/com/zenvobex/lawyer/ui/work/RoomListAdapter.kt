/*
 * Fills each item_room row from a RoomList. The name, booking time, type and last-call time are
 * shown, and the last-call line is hidden when it has no value. Implementing LoadMoreModule gives
 * the adapter the loadMoreModule that RoomListActivity uses for paging.
 */
package com.zenvobex.lawyer.ui.work

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.RoomList
import com.zenvobex.library.common.extension.getColorInt

class RoomListAdapter(layoutId: Int) : BaseQuickAdapter<RoomList, BaseViewHolder>(layoutId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RoomList) {
        holder.run {
            setText(R.id.tvName, item.name)
                .setText(R.id.tvTime, "预约咨询时间  ${item.consultDate}")
                .setText(R.id.tvLast, "最后拨打时间  ${item.lastCallTime}")
                .setGone(R.id.tvLast, item.lastCallTime.isNullOrEmpty())
                .setText(R.id.tvType, item.consultWayDesc.toString())
                .getView<View>(R.id.viewLine).isVisible = layoutPosition != 0
            getView<TextView>(R.id.tvType).setTextColor(
                getColorInt(
                    if (item.consultWay == "5") R.color.G23
                    else R.color.BL37
                )
            )
        }
    }
}
