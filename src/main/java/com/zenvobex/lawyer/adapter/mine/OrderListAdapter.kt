/*
 * Lists orders with load-more support and diffed updates; each row fills a formatted order number
 * and price, the status, pay way, title and paid time, then tints the status text by status code.
 */
package com.zenvobex.lawyer.adapter.mine

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.OrderDetailInfo
import com.zenvobex.library.common.extension.getColorInt

class OrderListAdapter: BaseQuickAdapter<OrderDetailInfo, BaseViewHolder>(R.layout.item_order_list),
    LoadMoreModule {

    init {
        // Supplies OrderListDiffCallback for diffed list replacement.
        setDiffCallback(OrderListDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailInfo) {
        holder.setText(R.id.tvOrderNo, context.getString(R.string.order_no_format, item.orderNo))
            .setText(R.id.tvOrderStatus, item.statusDesc)
            .setText(R.id.tvOrderPayType, item.payWayDesc)
            .setText(R.id.tvOrderContent, item.orderTitle)
            .setText(R.id.tvOrderPrice, context.getString(R.string.price_format, item.payPrice))
            .setText(R.id.tvOrderTime, item.paidTime)
            .getView<TextView>(R.id.tvOrderStatus).setTextColor(getColorStatus(item))

    }

    /**
     * Statuses -3 and 1 get their own colours and every other status shares BL39; the resource is
     * resolved to a colour int through getColorInt.
     */
    private fun getColorStatus(item: OrderDetailInfo): Int = getColorInt(when(item.status){
        -3 -> R.color.OE6
        1 -> R.color.BLA0
        else -> R.color.BL39
    })
}
