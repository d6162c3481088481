// Stand-in for JPush's JCommonService (cn.jpush.android), which cannot load here: JPush needs its
// native library and servers. It is a plain Service that nothing binds to.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
