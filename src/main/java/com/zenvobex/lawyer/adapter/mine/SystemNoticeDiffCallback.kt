package com.zenvobex.lawyer.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.zenvobex.lawyer.entity.SystemNoticeEntity

/**
 * Rows are the same item when their ids match, and unchanged when all fields are equal.
 */
class SystemNoticeDiffCallback : DiffUtil.ItemCallback<SystemNoticeEntity>() {

    override fun areItemsTheSame(oldItem: SystemNoticeEntity, newItem: SystemNoticeEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SystemNoticeEntity, newItem: SystemNoticeEntity): Boolean {
        return oldItem == newItem
    }
}
