/*
 * Binds lawyer promotion banner pages from item_home_banner_lawyer, loading each promotion's
 * picture cropped rather than rounded, and passing null on when the page has no item.
 */
package com.zenvobex.lawyer.adapter.home

import android.widget.ImageView
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.Promotion
import com.zenvobex.library.common.extension.loadCropImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerHomeLawyerAdapter : BaseBannerAdapter<Promotion>() {
    override fun bindData(holder: BaseViewHolder<Promotion>, data: Promotion?, position: Int, pageSize: Int) {
        holder.findViewById<ImageView>(R.id.ivBanner)
            .loadCropImage(data?.pic)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner_lawyer
}
