package com.zenvobex.library.common.widget.watcher

import android.app.Activity
import android.net.Uri
import android.util.SparseArray
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Opens an ImageWatcher over the whole activity window. The activity forwards its back presses
 * to handleBackPressed so that back closes the viewer first.
 */
class ImageWatcherHelper private constructor(
    private val activity: Activity,
    private val loader: ImageWatcher.Loader
) {

    private var watcher: ImageWatcher? = null

    private var longPressListener: ImageWatcher.OnPictureLongPressListener? = null

    fun setOnPictureLongPressListener(listener: ImageWatcher.OnPictureLongPressListener): ImageWatcherHelper {
        longPressListener = listener
        watcher?.onPictureLongPressListener = listener
        return this
    }

    /**
     * i is the tapped view; its key in imageGroupList is the page the viewer opens on.
     */
    fun show(i: ImageView, imageGroupList: SparseArray<out ImageView?>, urlList: List<Uri?>) {
        val decorView = activity.window.decorView as ViewGroup
        val current = watcher ?: ImageWatcher(activity, loader).also {
            it.onPictureLongPressListener = longPressListener
            watcher = it
        }
        if (current.parent == null) {
            decorView.addView(
                current,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        current.show(i, imageGroupList, urlList)
    }

    /**
     * Closes an open viewer and returns true; returns false when nothing was open.
     */
    fun handleBackPressed(): Boolean {
        val current = watcher ?: return false
        if (!current.isShowing) return false
        current.dismiss()
        return true
    }

    companion object {
        fun with(activity: Activity, loader: ImageWatcher.Loader): ImageWatcherHelper =
            ImageWatcherHelper(activity, loader)
    }
}
