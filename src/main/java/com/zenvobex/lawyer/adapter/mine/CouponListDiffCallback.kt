package com.zenvobex.lawyer.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.zenvobex.lawyer.entity.CouponInfo

/**
 * Rows are the same item when their ids match, and unchanged when all fields are equal.
 */
class CouponListDiffCallback : DiffUtil.ItemCallback<CouponInfo>() {

    override fun areItemsTheSame(oldItem: CouponInfo, newItem: CouponInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CouponInfo, newItem: CouponInfo): Boolean {
        return oldItem == newItem
    }
}
