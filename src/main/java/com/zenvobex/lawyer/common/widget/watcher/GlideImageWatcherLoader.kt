/*
 * Loads an image for ImageWatcher through Coil. load builds a request for the given URI and relays
 * Coil's start, error and success events to the LoadCallback. No state is kept between calls.
 */
package com.zenvobex.lawyer.common.widget.watcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

class GlideImageWatcherLoader : ImageWatcher.Loader {

    override fun load(context: Context, uri: Uri, lc: ImageWatcher.LoadCallback) {
        val request = ImageRequest.Builder(context)
            .data(uri)
            .target(object : Target {
                override fun onError(error: Drawable?) {
                    super.onError(error)
                    // A null error drawable is passed on to onLoadFailed as is.
                    lc.onLoadFailed(error)
                }

                override fun onStart(placeholder: Drawable?) {
                    super.onStart(placeholder)
                    lc.onLoadStarted(placeholder)
                }

                override fun onSuccess(result: Drawable) {
                    super.onSuccess(result)
                    lc.onResourceReady(result)
                }
            })
            .build()
        // Enqueuing is asynchronous, so load returns before any LoadCallback method runs.
        Coil.imageLoader(context).enqueue(request)
    }
}
