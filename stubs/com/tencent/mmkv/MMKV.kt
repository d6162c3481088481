package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

/**
 * Stand-in for MMKV (com.tencent:mmkv), which cannot load here: its storage lives in a native
 * library that only loads on Android devices. Only the members the app calls are here. Values are
 * kept in a java.util.Properties file under the context's files dir (mmkv/mmkv.default), written
 * on every change, so they survive a restart of the app process; clearAll empties the file.
 */
class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    /**
     * A null value removes the key, as MMKV does.
     */
    @Synchronized
    fun encode(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        return save()
    }

    @Synchronized
    fun encode(key: String, value: Boolean): Boolean {
        values.setProperty(key, value.toString())
        return save()
    }

    /**
     * Null when the key was never written or has been removed.
     */
    @Synchronized
    fun decodeString(key: String): String? = values.getProperty(key)

    @Synchronized
    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }

    /**
     * Writes a temporary file and renames it over the old one, so a failed write keeps the old
     * values.
     */
    private fun save(): Boolean {
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.outputStream().use { values.store(it, null) }
        return temp.renameTo(file)
    }

    companion object {

        private var rootDir: String? = null
        private var default: MMKV? = null

        /**
         * Sets the root directory (files dir + "/mmkv") and returns it. A later call with another
         * context reopens the default instance from that context's directory.
         */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").absolutePath
            if (dir != rootDir) default = null
            rootDir = dir
            return dir
        }

        /**
         * Throws IllegalStateException before initialize, as MMKV does.
         */
        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
