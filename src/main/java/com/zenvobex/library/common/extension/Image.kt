package com.zenvobex.library.common.extension

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * Image loading with Coil, on the app-wide loader. url may be a link, a file, a resource id or
 * null. A placeholder of 0 means none; otherwise it shows while loading and stays when url is
 * null or fails to load.
 */

/**
 * 铺满裁剪
 */
fun ImageView.loadCropImage(url: Any?) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    enqueueImage(url) {}
}

/**
 * 圆形图片
 */
fun ImageView.loadCircleImage(url: Any?, placeholder: Int = 0) {
    enqueueImage(url) {
        if (placeholder != 0) {
            placeholder(placeholder)
            error(placeholder)
        }
        transformations(CircleCropTransformation())
    }
}

/**
 * 圆角图片，radius单位dp
 */
fun ImageView.loadRoundCornerImage(url: Any?, radius: Int = 5, placeholder: Int = 0) {
    enqueueImage(url) {
        if (placeholder != 0) {
            placeholder(placeholder)
            error(placeholder)
        }
        transformations(RoundedCornersTransformation(radius * resources.displayMetrics.density))
    }
}

private fun ImageView.enqueueImage(url: Any?, options: ImageRequest.Builder.() -> Unit) {
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .apply(options)
        .target(this)
        .build()
    Coil.imageLoader(context).enqueue(request)
}
