/*
 * Supplies the picture selector's image engine, but every load goes through Coil's image loader
 * taken from the ImageView's context, not the passed context. Each method turns a path starting
 * with "/storage" into a File and passes any other string to Coil unchanged, then enqueues an
 * asynchronous request. Only the five-argument loadImage reports progress to a callback and can
 * draw into the long-image view. A single instance is created lazily through the companion.
 */
package com.zenvobex.library.common.widget.image

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

/**
 * @describe 图片加载类
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {

        private var instance: GlideEngine? = null

        /**
         * Creates the instance on first call, checking again inside a class lock so that two
         * callers racing past the outer check still build only one; the return type is nullable
         * but the field is set before it is returned.
         */
        fun createGlideEngine(): GlideEngine? {
            if (instance == null) {
                synchronized(GlideEngine::class.java) {
                    if (instance == null) {
                        instance = GlideEngine()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Coil decodes the data into imageView as its target.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Local paths are loaded as files, everything else as a URL string
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback
    ) {
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        // Hardware bitmaps are turned off so the decoded drawable holds a software bitmap that
        // SubsamplingScaleImageView can draw; onStart shows the loading indicator, and both
        // onError and onSuccess hide it.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .allowHardware(false)
                .target(
                    onStart = { callback.onShowLoading() },
                    onError = { callback.onHideLoading() },
                    onSuccess = { result ->
                        callback.onHideLoading()
                        val bitmap = (result as? BitmapDrawable)?.bitmap
                        if (longImageView.visibility == View.VISIBLE && bitmap != null) {
                            // Used only when the long-image view is visible and the result is a
                            // BitmapDrawable; any other drawable, or a hidden long view, falls
                            // back to imageView.
                            longImageView.setImage(ImageSource.cachedBitmap(bitmap))
                        } else {
                            imageView.setImageDrawable(result)
                        }
                    }
                )
                .build()
        )
    }

    /**
     * Loads into imageView with default request options and no callback.
     */
    fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }

    /**
     * Same path rule and plain target as loadImage, used for folder cover images.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }

    /**
     * Builds the same request as the other plain loads, with no GIF-specific options.
     */
    fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }

    /**
     * Grid thumbnails use the same request at full default size, without any resizing option.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        val data: Any = if (url.startsWith("/storage")) File(url) else url
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .build()
        )
    }
}
