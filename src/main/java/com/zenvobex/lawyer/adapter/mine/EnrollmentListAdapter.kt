/*
 * Lists salon enrollments with load-more support and diffed updates, filling the title, date and
 * hour, address, a price or count line, a status and a rounded avatar.
 */
package com.zenvobex.lawyer.adapter.mine

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.EnrollmentListEntity
import com.zenvobex.library.common.extension.loadRoundCornerImage

class EnrollmentListAdapter : BaseQuickAdapter<EnrollmentListEntity, BaseViewHolder>(R.layout.item_enrollment_list),
    LoadMoreModule {

    init {
        setDiffCallback(EnrollmentListDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: EnrollmentListEntity) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, "${item.salonTime} ${item.salonTimeHour}")
            .setText(R.id.tvAddress, item.address)
            .setText(R.id.tvEnrollmentPrice,
                if (item.price == "0"){
                    // The price is compared as text, so only exactly "0" counts as free; "0.00"
                    // takes the priced format with price and num.
                    context.getString(R.string.enrollment_count_format, item.num)
                }else{
                    context.getString(R.string.enrollment_price_format, item.price, item.num)
                }
            )
            .setText(R.id.tvEnrollmentStatus,
                when(item.status){
                    // Only status 1 reads not started; every other value, including 2 or 3, reads
                    // ended.
                    1->"未开始"
                    else->"已结束"
                })
            .getView<ImageView>(R.id.ivEnrollmentAvatar)
            .loadRoundCornerImage(item.pic)
        // This is set on every bind, which keeps the title to one line.
        holder.getView<TextView>(R.id.tvTitle).maxLines = 1

    }

}
