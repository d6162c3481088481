// Stand-in for JPush's NotificationMessage (cn.jpush.android), which cannot load here: JPush needs
// its native library and servers. Only the extras JSON that PushReceiver reads is kept.
package cn.jpush.android.api

class NotificationMessage(@JvmField var notificationExtras: String? = null)
