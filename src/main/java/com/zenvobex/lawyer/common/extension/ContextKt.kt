/*
 * Keeps one application Context, set through init, and derives the cache, download and compress
 * directories and the app version name from it. Every getter here and every dimension helper reads
 * that Context.
 */
package com.zenvobex.lawyer.common.extension

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Reading context before init has run throws UninitializedPropertyAccessException.
 */
private lateinit var application: Context

val context: Context
    get() = application


fun init(context: Context) {
    application = context
}

/* 缓存路径 */
val fileCachePath: String?
    get() = context.externalCacheDir?.absolutePath

/* 文件路径 */
val filePath: String?
    get() = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath

/* 压缩目录 */
val compressDir: File
    get() = File(fileCachePath, "compress").apply {
        if (!exists() || isDirectory) {
            mkdir()
        }
    }

val versionName: String
    get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName
