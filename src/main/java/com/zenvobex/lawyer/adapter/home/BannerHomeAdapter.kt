/*
 * Binds home-page advert banner pages: each page inflates item_home_banner and loads the advert's
 * picture, or null when there is no item, with rounded corners of value 5.
 */
package com.zenvobex.lawyer.adapter.home

import android.widget.ImageView
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.AdvInfo
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerHomeAdapter : BaseBannerAdapter<AdvInfo>() {
    override fun bindData(holder: BaseViewHolder<AdvInfo>, data: AdvInfo?, position: Int, pageSize: Int) {
        holder.findViewById<ImageView>(R.id.ivBanner)
            .loadRoundCornerImage(data?.pic, 5)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner
}
