/*
 * A full-screen black pager of images. show stores the uri list and the thumbnail views, picks the
 * start page and installs a fresh PictureAdapter. Each page's ImageView starts on its thumbnail's
 * drawable, then takes whatever the Loader reports. The adapter reads urlList and originImages
 * from the outer view when it builds a page, so show must set both before it assigns the adapter.
 * Both show and a page change refresh the "n/total" label, and a tap on any page calls dismiss,
 * which clears the adapter and takes the view out of its parent.
 */
package com.zenvobex.library.common.widget.watcher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 全屏看图：黑底上左右翻页显示一组图片，点击图片关闭，长按交给 OnPictureLongPressListener。
 * Images are fetched through the Loader; ImageWatcherHelper adds this view over the activity.
 */
@SuppressLint("ViewConstructor")
class ImageWatcher(context: Context, private val loader: Loader) : FrameLayout(context) {

    /**
     * Fetches the image at uri and reports through lc. It may answer asynchronously.
     */
    interface Loader {
        /**
         * Called each time a page with a non-null uri is built, so a page rebuilt after being
         * swiped away loads again.
         */
        fun load(context: Context, uri: Uri, lc: LoadCallback)
    }

    interface LoadCallback {
        fun onResourceReady(resource: Drawable)

        fun onLoadStarted(placeholder: Drawable?)

        fun onLoadFailed(errorDrawable: Drawable?)
    }

    fun interface OnPictureLongPressListener {
        fun onPictureLongPress(v: ImageView, uri: Uri?, pos: Int)
    }

    /**
     * Read at each long press, so a listener set after the pages are built still takes effect.
     */
    var onPictureLongPressListener: OnPictureLongPressListener? = null

    private val viewPager = ViewPager(context)

    private val tvIndex = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 15f
    }

    private var urlList: List<Uri?> = emptyList()
    /**
     * Keyed by page position: a view's key is both the page show opens on for it and the page
     * whose thumbnail it lends.
     */
    private var originImages: SparseArray<out ImageView?> = SparseArray()

    init {
        setBackgroundColor(Color.BLACK)
        // A clickable view consumes the touches it gets, so taps on the black background do not
        // pass through to the screen below.
        isClickable = true
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val margin = (24 * resources.displayMetrics.density).toInt()
        addView(
            tvIndex,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = margin
            }
        )
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndex(position)
            }
        })
    }

    /**
     * Opens on the page of the tapped view. Its position is its key in originImages; a view that
     * is not found there opens the first page.
     */
    fun show(i: ImageView, originImages: SparseArray<out ImageView?>, urlList: List<Uri?>) {
        this.urlList = urlList
        this.originImages = originImages
        // Compares by identity, so only the very instance passed in matches; index is the slot in
        // the array, not the key.
        val index = (0 until originImages.size()).firstOrNull { originImages.valueAt(it) === i }
        val position = if (index != null) originImages.keyAt(index) else 0
        // A new adapter makes the pager drop any pages built for an earlier list.
        viewPager.adapter = PictureAdapter()
        // Clamped into the list: with 5 uris a key of 7 opens page 4, and an empty list gives the
        // range 0..0.
        viewPager.setCurrentItem(position.coerceIn(0, (urlList.size - 1).coerceAtLeast(0)), false)
        // When the position stays 0 the current item does not change and no page-selected event
        // comes, so the label is written here in every case.
        updateIndex(viewPager.currentItem)
    }

    /**
     * The viewer is open while it sits in a parent; dismiss takes it out.
     */
    val isShowing: Boolean
        get() = parent != null

    fun dismiss() {
        // Clearing the adapter destroys the built pages through destroyItem before the view leaves
        // its parent.
        viewPager.adapter = null
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun updateIndex(position: Int) {
        // One-based: position 2 of 5 uris reads "3/5".
        tvIndex.text = "${position + 1}/${urlList.size}"
        // Hidden for a list of zero or one image.
        tvIndex.visibility = if (urlList.size > 1) View.VISIBLE else View.GONE
    }

    private inner class PictureAdapter : PagerAdapter() {
        override fun getCount(): Int = urlList.size

        /**
         * instantiateItem returns the page's ImageView itself as the key object, so identity
         * matches a page to its view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                // The thumbnail, when this page has one, stands in until the image arrives.
                setImageDrawable(originImages.get(position)?.drawable)
                setOnClickListener { dismiss() }
            }
            val uri = urlList[position]
            imageView.setOnLongClickListener {
                onPictureLongPressListener?.onPictureLongPress(imageView, uri, position)
                // Returns false when no listener is set, which leaves the long press unconsumed.
                onPictureLongPressListener != null
            }
            container.addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // A null uri gets no load, so the page keeps only the thumbnail, or stays empty
            // without one.
            if (uri != null) {
                loader.load(container.context, uri, object : LoadCallback {
                    override fun onResourceReady(resource: Drawable) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        // A null placeholder or error drawable leaves the thumbnail or the earlier
                        // image in place.
                        if (placeholder != null) imageView.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (errorDrawable != null) imageView.setImageDrawable(errorDrawable)
                    }
                })
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
