/*
 * Stores an application Context once through init and exposes getters derived from it: cache and
 * download paths, a compress directory, the version name and the JPush registration ID. Each
 * getter reads the context again on every access, so init must run before any of them.
 */
package com.zenvobex.library.common.extension

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Reading context before init throws, because this lateinit var has no default.
 */
private lateinit var application: Context
const val pathToast: String = "已下载至目录：Download/com.zenvobex.lawyer"

val context: Context
    get() = application

val fileCachePath: String?
    get() = context.externalCacheDir?.absolutePath

val filePath: String//外部下载文件地址
    get() = (PathUtils.getExternalDownloadsPath() + "/" + context.packageName).let {
        // If the package folder under Download cannot be created or found, this falls back to the
        // Download root itself.
        if (!FileUtils.createOrExistsDir(it)) PathUtils.getExternalDownloadsPath() else it
    }

val compressDir: File
    get() = File(fileCachePath, "compress").apply {
        if (!exists() || isDirectory) mkdir()
    }

fun init(context: Context) {
    application = context
}

val versionName: String
    get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName

val jPushId: String?
    get() = JPushInterface.getRegistrationID(context)
