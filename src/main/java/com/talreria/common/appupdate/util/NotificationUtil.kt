/*
 * Posts the download notifications on the "appUpdate" channel, all under NOTIFY_ID, so a done or
 * failed notice replaces the previous one. Tapping the done notice opens the install intent
 * ApkUpdateUtil builds for the APK. Tapping the error notice starts DownloadService again, with no
 * extras. Both PendingIntents use FLAG_UPDATE_CURRENT, and autoCancel removes the notice on tap.
 */
package com.talreria.common.appupdate.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.NotificationUtils
import com.talreria.common.appupdate.service.DownloadService
import java.io.File

/**
 * 下载通知
 */
class NotificationUtil {
    companion object {
        private const val NOTIFY_ID = 1011
        private val channelConfig = NotificationUtils.ChannelConfig(
            "appUpdate", "应用更新", NotificationManager.IMPORTANCE_DEFAULT
        )

        /**
         * From Android 12 (S) a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
         * there; older versions get 0.
         */
        private fun flagImmutable(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0

        //下载完成：点击安装
        fun showDoneNotification(
            context: Context, icon: Int, title: String, content: String, authorities: String, apk: File
        ) {
            val intent = ApkUpdateUtil.createInstallIntent(context, authorities, apk)
            val pendingIntent = PendingIntent.getActivity(
                context, NOTIFY_ID, intent, flagImmutable() or PendingIntent.FLAG_UPDATE_CURRENT
            )
            NotificationUtils.notify(NOTIFY_ID, channelConfig) { builder ->
                builder.setSmallIcon(icon).setContentTitle(title).setContentText(content)
                    .setContentIntent(pendingIntent).setAutoCancel(true)
            }
        }

        //下载失败：点击重新下载
        fun showErrorNotification(context: Context, icon: Int, title: String, content: String) {
            val intent = Intent(context, DownloadService::class.java)
            val pendingIntent = PendingIntent.getService(
                context, NOTIFY_ID, intent, flagImmutable() or PendingIntent.FLAG_UPDATE_CURRENT
            )
            NotificationUtils.notify(NOTIFY_ID, channelConfig) { builder ->
                builder.setSmallIcon(icon).setContentTitle(title).setContentText(content)
                    .setContentIntent(pendingIntent).setAutoCancel(true)
            }
        }
    }
}
