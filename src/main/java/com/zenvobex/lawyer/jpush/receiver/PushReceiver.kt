/*
 * Opens the right screen when the user taps a push notification. The tap hook passes a non-null
 * context to openNotification, which parses the notification's extras JSON into NoticeExtras and
 * picks a target by jumpType. A notice whose uid differs from Constant.userId opens nothing. If
 * MainActivity is already in the activity stack, the target is started directly on top of it.
 * Otherwise the target's intent is launched together with a fresh MainActivity task. Any exception
 * while parsing or launching is caught by runCatching and dropped, so a malformed payload opens
 * nothing.
 */
package com.zenvobex.lawyer.jpush.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.entity.NoticeExtras
import com.zenvobex.lawyer.entity.RoomResult
import com.zenvobex.lawyer.ui.mine.EnrollmentDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailActivity
import com.zenvobex.lawyer.ui.service.detail.ServiceDetailConsultActivity
import com.zenvobex.lawyer.ui.work.RoomReceiveActivity
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.clearTask
import com.zenvobex.library.common.extension.newTask

class PushReceiver : JPushMessageReceiver() {

    /**
     * JPush calls this when a notification is tapped; with a null context the tap is ignored.
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        context?.let {
            openNotification(it, notificationMessage)
        }
    }

    /**
     * Only jumpType values "1" to "4" have a target. Any other value opens nothing while the app
     * is running, and opens MainActivity alone otherwise.
     */
    private fun openNotification(context: Context, notificationMessage: NotificationMessage?) {
        kotlin.runCatching {
            val extras = GsonUtils.fromJson(
                notificationMessage?.notificationExtras,
                NoticeExtras::class.java
            )
            // Only the cold-start branch assigns this; if it stays null, listOfNotNull drops it
            // and only MainActivity is launched.
            var intent: Intent? = null
            // Returning here skips both branches, so a notice for another uid opens no screen at
            // all, not even MainActivity.
            if (Constant.userId != extras.uid) return
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                when (extras.jumpType) {
                    "1" -> {
                        val id = extras.id
                        val taskType = extras.taskType
                        // Both id and taskType are needed. If either is null the tap does nothing
                        // in this branch.
                        if (null != id && null != taskType)
                            ServiceDetailActivity.startActivity(context, id, taskType, true)
                    }
                    "2" -> {
                        val id = extras.id
                        if (null != id)
                            // adviserType "1" maps to true; any other value, including null, maps
                            // to false.
                            ServiceDetailConsultActivity.startActivity(
                                context,
                                id,
                                extras.adviserType == "1",
                                true
                            )
                    }
                    "3" -> {
                        extras.id?.let { EnrollmentDetailActivity.startActivity(context, it, true) }
                    }
                    "4" -> {
                        // This case needs no id. The RoomResult is built from the sender and
                        // receiver channel info carried in the extras.
                        val result =
                            RoomResult("20", extras.senderChannelInfo, extras.receiveChannelInfo)
                        RoomReceiveActivity.startActivity(context, result, true)
                    }
                }
            } else {
                // App not running: open the target with MainActivity beneath it
                when (extras.jumpType) {
                    "1" -> {
                        val id = extras.id
                        val taskType = extras.taskType
                        // As in the running-app branch, intent stays null here unless both id and
                        // taskType are present.
                        if (null != id && null != taskType)
                            intent = ServiceDetailActivity.getIntent(context, id, taskType)
                    }
                    "2" -> {
                        val id = extras.id
                        if (null != id)
                            intent = ServiceDetailConsultActivity.getIntent(
                                context,
                                id,
                                extras.adviserType == "1"
                            )
                    }
                    "3" -> {
                        extras.id?.let {
                            intent = EnrollmentDetailActivity.getIntent(context, it)
                        }
                    }
                    "4" -> {
                        val result =
                            RoomResult("20", extras.senderChannelInfo, extras.receiveChannelInfo)
                        intent = RoomReceiveActivity.getIntent(context, result)
                    }
                }
                // MainActivity is started as a new, cleared task with the target above it, so Back
                // from the target lands on MainActivity. Without a target, MainActivity opens alone.
                context.startActivities(
                    listOfNotNull(
                        Intent(context, MainActivity::class.java)
                            .newTask()
                            .clearTask(), intent
                    ).toTypedArray()
                )
            }
        }
    }
}
