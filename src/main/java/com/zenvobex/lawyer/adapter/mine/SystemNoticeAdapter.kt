/*
 * Lists system notices with load-more support, binding the send time, title and content as plain
 * text with no conditional logic.
 */
package com.zenvobex.lawyer.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.SystemNoticeEntity

class SystemNoticeAdapter : BaseQuickAdapter<SystemNoticeEntity, BaseViewHolder>(R.layout.item_system_notice),
    LoadMoreModule {


    init {
        // Supplies SystemNoticeDiffCallback so that replaced notice lists can be compared item by
        // item.
        setDiffCallback(SystemNoticeDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: SystemNoticeEntity) {
        holder.setText(R.id.tvNoticeTime, item.sendTime)
            .setText(R.id.tvNoticeTitle, item.title)
            .setText(R.id.tvNoticeContent, item.content)
    }

}
