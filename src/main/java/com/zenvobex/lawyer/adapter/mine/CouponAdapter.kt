/*
 * Lists coupons with load-more support and diffed updates, showing the type, discount, expiry and
 * remark.
 */
package com.zenvobex.lawyer.adapter.mine

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CouponInfo

class CouponAdapter : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_list),
    LoadMoreModule {

    init {
        // Gives the adapter CouponListDiffCallback for comparing the old and new lists when data
        // is replaced with diffing.
        setDiffCallback(CouponListDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        // A couponType of "1" labels a coupon and any other value a discount voucher; the label is
        // selected only when couponStatus is "1".
        holder.setText(
            R.id.tvType,
            if (item.couponType == "1") "优惠券" else "折扣券"
        )
            .setText(R.id.tvPrice, item.discountDesc)
            .setText(R.id.tvTime, "有效期至${item.useEndTime}")
            .setText(R.id.tvContent, item.remark)
            .getView<TextView>(R.id.tvType).isSelected =
            item.couponStatus == "1"
    }

}
