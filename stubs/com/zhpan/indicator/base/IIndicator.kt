// Stand-in for zhpan's indicator interface (com.zhpan.indicator), which is not served here: what
// BannerViewPager tells its indicator.
package com.zhpan.indicator.base

interface IIndicator {

    fun setPageSize(pageSize: Int)

    fun onPageSelected(position: Int)
}
