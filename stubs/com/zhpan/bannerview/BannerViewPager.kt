// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), which is not served here. A small
// working replacement: a FrameLayout hosting a ViewPager2 whose pages come from a BaseBannerAdapter,
// with an optional indicator laid over the bottom. Pages do not turn by themselves: auto-play is
// only a flag that follows the lifecycle.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.base.IIndicator

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Called with the tapped page and its position in data.
     */
    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var pageClickListener: OnPageClickListener? = null
    private var indicator: IIndicator? = null
    private var disallowParentInterceptDownEvent = false
    private var autoPlaying = false

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    /**
     * The pages shown, in order; empty until create or refreshData gives some.
     */
    val data: List<T>
        get() = bannerAdapter?.data ?: emptyList()

    /**
     * Auto-play is on while the lifecycle is resumed.
     */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> autoPlaying = true
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> autoPlaying = false
                else -> {}
            }
        })
        return this
    }

    fun disallowParentInterceptDownEvent(disallow: Boolean): BannerViewPager<T> {
        disallowParentInterceptDownEvent = disallow
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        bannerAdapter = adapter
        adapter.pageClickListener = pageClickListener
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> {
        pageClickListener = listener
        bannerAdapter?.pageClickListener = listener
        return this
    }

    /**
     * Shows the adapter's pages, none until refreshData.
     */
    fun create() {
        viewPager.adapter = bannerAdapter
        indicator?.setPageSize(data.size)
    }

    /**
     * Replaces all pages and goes back to the first one; null leaves no pages.
     */
    fun refreshData(list: List<T>?) {
        bannerAdapter?.let { adapter ->
            adapter.data.clear()
            list?.let { adapter.data.addAll(it) }
            adapter.notifyDataSetChanged()
        }
        viewPager.setCurrentItem(0, false)
        indicator?.setPageSize(data.size)
        indicator?.onPageSelected(0)
    }

    /**
     * The indicator view is laid over the bottom centre of the pages.
     */
    fun setIndicatorView(indicator: IIndicator): BannerViewPager<T> {
        (this.indicator as? View)?.let { removeView(it) }
        this.indicator = indicator
        if (indicator is View) {
            addView(indicator, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ))
        }
        indicator.setPageSize(data.size)
        indicator.onPageSelected(viewPager.currentItem)
        return this
    }

    fun setPageMargin(margin: Int): BannerViewPager<T> {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
        return this
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> {
        (indicator as? View)?.let { view ->
            (view.layoutParams as? MarginLayoutParams)?.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
        return this
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (disallowParentInterceptDownEvent && ev.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
