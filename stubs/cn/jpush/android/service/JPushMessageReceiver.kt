// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android), which cannot load here: JPush
// needs its native library and servers, so no push is ever received. A broadcast of the
// notification-opened action, as JPush sends it when a notification is tapped, still reaches
// onNotifyMessageOpened with the extras JSON it carries.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_NOTIFICATION_OPENED) {
            onNotifyMessageOpened(context, NotificationMessage(intent.getStringExtra(EXTRA_EXTRA)))
        }
    }

    open fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {}

    companion object {
        private const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
        private const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"
    }
}
