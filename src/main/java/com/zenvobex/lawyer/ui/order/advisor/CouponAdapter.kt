/*
 * Fills each coupon row and marks the row whose layout position equals selected. convert reads
 * selected only at bind time, so after changing it the host must notify the affected rows.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CouponInfo

class CouponAdapter(layoutRes: Int) : BaseQuickAdapter<CouponInfo, BaseViewHolder>(layoutRes), LoadMoreModule {
    /**
     * Index into data of the chosen coupon; -1 means none is chosen.
     */
    var selected = -1
    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        // A couponType of "1" picks the first label; any other value, including null, picks the
        // second.
        holder.setText(R.id.tvType, if (item.couponType == "1") "优惠券" else "折扣券")
            .setText(R.id.tvPrice, item.discountDesc).setText(R.id.tvTime, "有效期至" + item.useEndTime)
            .setText(R.id.tvContent, item.remark)

        holder.getView<ImageView>(R.id.ivSelected).apply {
            visibility = View.VISIBLE
            isSelected = selected == holder.layoutPosition
        }
        holder.getView<TextView>(R.id.tvType).isSelected = true
    }

}
