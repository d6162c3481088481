// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android), which cannot load here: JPush
// needs its native library and servers, so no push is ever received. The client delivers to the
// app's receiver through one action, RECEIVE_MESSAGE, with the app's package as category; a
// broadcast of it that says a notification was tapped still reaches onNotifyMessageOpened with
// the extras JSON it carries.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_RECEIVE_MESSAGE && intent.getStringExtra(EXTRA_KIND) == KIND_NOTIFICATION_OPENED) {
            onNotifyMessageOpened(context, NotificationMessage(intent.getStringExtra(EXTRA_EXTRA)))
        }
    }

    open fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {}

    companion object {
        const val ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE"
        const val EXTRA_KIND = "cn.jpush.android.KIND"
        const val KIND_NOTIFICATION_OPENED = "notification_opened"
        const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"
    }
}
