// Stand-in for the JPush client SDK (cn.jpush.android), which cannot load here: it needs its
// native library, an app key and JPush's servers. Nothing registers, so there is no registration
// id and no push ever arrives. The stopped/resumed switch is real state, kept in the app's
// SharedPreferences so it outlives the process as JPush's own does.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {

    private const val PREFS = "jpush_stand_in"
    private const val KEY_STOPPED = "push_stopped"

    private var debugMode = false
    private var initialised = false

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    @JvmStatic
    fun init(context: Context) {
        initialised = true
    }

    /**
     * Null: without JPush's servers the device is never registered.
     */
    @JvmStatic
    fun getRegistrationID(context: Context): String? = null

    @JvmStatic
    fun stopPush(context: Context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply()
    }

    @JvmStatic
    fun resumePush(context: Context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply()
    }

    @JvmStatic
    fun isPushStopped(context: Context): Boolean = prefs(context).getBoolean(KEY_STOPPED, false)

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
