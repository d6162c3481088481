/*
 * Shows coupons that cannot be used, filling the same text fields as CouponAdapter but keeping no
 * selection state.
 */
package com.zenvobex.lawyer.ui.order.advisor

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CouponInfo

class UnavailableCouponAdapter(layoutRes: Int) : BaseQuickAdapter<CouponInfo, BaseViewHolder>(layoutRes), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        holder.setText(R.id.tvType, if (item.couponType == "1") "优惠券" else "折扣券")
            .setText(R.id.tvPrice, item.discountDesc).setText(R.id.tvTime, "有效期至" + item.useEndTime)
            .setText(R.id.tvContent, item.remark)

        // The check icon is hidden on every row because the layout is shared with selectable
        // coupons. These rows have no click listener in CouponChooseActivity.
        holder.getView<ImageView>(R.id.ivSelected).visibility = View.GONE
    }

}
