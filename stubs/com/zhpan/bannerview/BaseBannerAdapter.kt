// Stand-in for zhpan's BaseBannerAdapter (com.zhpan.bannerview), which is not served here. It is
// the RecyclerView adapter of BannerViewPager's ViewPager2: each page inflates getLayoutId and is
// filled by bindData, and a tap on a page goes to the banner's page click listener.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal val data = mutableListOf<T>()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T?, position: Int, pageSize: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.itemView.setOnClickListener { view ->
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) pageClickListener?.onPageClick(view, clicked)
        }
        bindData(holder, data[position], position, data.size)
    }

    override fun getItemCount(): Int = data.size
}
