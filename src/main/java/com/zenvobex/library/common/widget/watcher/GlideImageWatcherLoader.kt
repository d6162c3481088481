/*
 * Adapts ImageWatcher's loader to Coil: each load builds a request for the Uri and forwards the
 * target's start, error and success events to the LoadCallback. The request runs asynchronously on
 * Coil's shared image loader.
 */
package com.zenvobex.library.common.widget.watcher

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
            }).build()

        // Coil.imageLoader returns the process-wide singleton loader, so requests share its cache.
        Coil.imageLoader(context).enqueue(request)
    }
}
