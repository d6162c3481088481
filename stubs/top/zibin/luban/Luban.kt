// Stand-in for Luban (top.zibin.luban), the image compressor, which is not served here. A small
// working replacement: get(path) leaves a file under ignoreBy KB as it is; a bigger one is decoded
// with BitmapFactory, sampled down by powers of two until its longer side is at most 1280 px, and
// written as a JPEG into the target directory.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

class Luban private constructor() {

    class Builder internal constructor(private val context: Context) {

        private var leastCompressSizeKb = 100
        private var targetDir: String? = null
        private val files = mutableListOf<File>()

        fun ignoreBy(size: Int): Builder = apply { leastCompressSizeKb = size }

        fun setTargetDir(targetDir: String?): Builder = apply { this.targetDir = targetDir }

        fun load(file: File): Builder = apply { files.add(file) }

        /**
         * Compresses the image at path.
         *
         * @throws IOException when the file cannot be decoded as an image or the JPEG not written
         */
        @Throws(IOException::class)
        fun get(path: String): File {
            val source = File(path)
            if (source.length() <= leastCompressSizeKb * 1024L) return source

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("not an image: $path")
            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
            val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: throw IOException("not an image: $path")

            val dir = File(targetDir ?: File(context.cacheDir, DEFAULT_DISK_CACHE_DIR).path)
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
            val target = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
            try {
                target.outputStream().use { out ->
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                        throw IOException("cannot encode $path")
                    }
                }
            } finally {
                bitmap.recycle()
            }
            return target
        }
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60
        private const val DEFAULT_DISK_CACHE_DIR = "luban_disk_cache"

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
