package com.zenvobex.lawyer.adapter.mine

import androidx.recyclerview.widget.DiffUtil
import com.zenvobex.lawyer.entity.EnrollmentListEntity

/**
 * Rows are the same item when their ids match, and unchanged when all fields are equal.
 */
class EnrollmentListDiffCallback : DiffUtil.ItemCallback<EnrollmentListEntity>() {

    override fun areItemsTheSame(oldItem: EnrollmentListEntity, newItem: EnrollmentListEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: EnrollmentListEntity, newItem: EnrollmentListEntity): Boolean {
        return oldItem == newItem
    }
}
