package com.zenvobex.lawyer.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.zenvobex.lawyer.entity.OrderDetailInfo

/**
 * Rows are the same item when their orderNo matches, and unchanged when all fields are equal.
 */
class OrderListDiffCallback : DiffUtil.ItemCallback<OrderDetailInfo>() {

    override fun areItemsTheSame(oldItem: OrderDetailInfo, newItem: OrderDetailInfo): Boolean {
        return oldItem.orderNo == newItem.orderNo
    }

    override fun areContentsTheSame(oldItem: OrderDetailInfo, newItem: OrderDetailInfo): Boolean {
        return oldItem == newItem
    }
}
