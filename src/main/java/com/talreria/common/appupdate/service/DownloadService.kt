/*
 * Runs the APK download through the system DownloadManager and hands the result to the
 * ApkDownManager that AppUpdateManger last built. Each start command either reuses a matching file
 * already in public Downloads, or enqueues a request and registers a completion receiver. The
 * receiver checks the finished download's status and calls downCompleteApk or error. Both reset
 * the manager's downloadState, may show a notification and call its listeners. Only completion
 * releases the manager and stops the service.
 */
package com.talreria.common.appupdate.service

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import com.talreria.common.R
import com.talreria.common.appupdate.config.Constant
import com.talreria.common.appupdate.manager.ApkDownManager
import com.talreria.common.appupdate.manager.AppUpdateManger
import com.talreria.common.appupdate.util.ApkUpdateUtil
import com.talreria.common.appupdate.util.NotificationUtil
import java.io.File

/**
 * desc   : 下载服务
 */
class DownloadService : Service() {
    /**
     * Copied from AppUpdateManger in init; while it is null, downCompleteApk and error do nothing.
     */
    private var manager: ApkDownManager? = null
    var downloadManager: DownloadManager? = null
    /**
     * Holds -1 until a request is enqueued; the receiver matches completion broadcasts against it.
     */
    var downloadId: Long = -1

    /**
     * 下载完成广播监听
     */
    private val downloadReceiver: BroadcastReceiver by lazy {
        // Lazy, so the same receiver object is registered in download and unregistered after
        // handling.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val downloadId1 = intent?.getLongExtra("extra_download_id", -1L)
                val id = this@DownloadService.downloadId
                // Completion broadcasts for other download ids are ignored, and the receiver stays
                // registered.
                if (downloadId1 == null || id != downloadId1) return
                //检查下载状态
                val completeIntent = DownloadManager.Query().setFilterById(this@DownloadService.downloadId)
                downloadManager?.query(completeIntent)?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        // Only the first cursor row is read; any status other than successful is
                        // reported through error.
                        if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            val uriString = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                            // A missing local-URI column is treated as a failed download.
                            if (uriString < 0) {
                                this@DownloadService.error("download error")
                                return
                            }
                            // The local URI is parsed and its path becomes the File passed on; a
                            // null string or null path throws here.
                            downCompleteApk(File(Uri.parse(cursor.getString(uriString)!!).path!!))
                        } else {
                            this@DownloadService.error("download error")
                        }
                    }
                    cursor.close()
                }
                // The receiver unregisters after one matching broadcast, so each download needs
                // its own registration in download.
                this@DownloadService.unregisterReceiver(this)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent starts no work, and START_NOT_STICKY asks the system not to recreate the
        // service.
        if (intent == null) return START_NOT_STICKY
        init()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化执行操作
     */
    private fun init() {
        // If AppUpdateManger has built no manager yet, init does nothing and the service keeps
        // running.
        AppUpdateManger.apkDownManager?.also { apkDownManager ->
            manager = apkDownManager
            // 判断目录是否存在
            ApkUpdateUtil.createDirDirectory(apkDownManager.downloadPath)
            // The file is looked up by apkName in the public Downloads directory, the same place
            // download writes to.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkDownManager.apkName)
            if (!file.exists()) {
                download(apkDownManager)
                return
            }
            // An existing file goes straight to completion when compareApk accepts it; otherwise
            // it is downloaded again.
            if (ApkUpdateUtil.compareApk(file)) {  // 比对下载文件的Apk包信息，判断是否安装过了
                downCompleteApk(file)
            } else {
                download(apkDownManager)
            }
        }
    }

    /**
     * 开始下载
     */
    private fun download(apkDownManager: ApkDownManager) {
        //如果当前 APK 未下载完成 则不再创建新的下载请求
        if (apkDownManager.downloadState) return
        // The system notification stays visible during the download, and the file lands under
        // apkName in public Downloads.
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(apkDownManager.apkUrl))
            .setTitle(resources.getString(R.string.app_update_start_download))
            .setDescription(resources.getString(R.string.app_update_start_download_hint))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkDownManager.apkName)

        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager?.enqueue(request) ?: -1L
        // This is set before the receiver is registered; downCompleteApk or error clears it again.
        apkDownManager.downloadState = true
        // From API 33 a receiver flag must be given; RECEIVER_EXPORTED lets the system
        // DownloadManager deliver its broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        // Start is reported only after the request is enqueued and the receiver is registered.
        apkDownManager.onDownloadListeners.forEach { listener -> listener.start() }
    }

    /**
     * 下载完成
     *
     * @param apk 下载完成Apk文件
     */
    fun downCompleteApk(apk: File) {
        val manager = manager ?: return
        manager.downloadState = false
        //若配置允许则显示通知栏进行安装
        if (manager.showNotification || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the done notification shows even when showNotification is off; a
            // null AUTHORITIES throws here.
            NotificationUtil.showDoneNotification(
                this,
                manager.smallIcon,
                resources.getString(R.string.app_update_download_completed),
                resources.getString(R.string.app_update_click_hint),
                Constant.AUTHORITIES!!,
                apk
            )
        }
        //直接执行安装
        if (manager.jumpInstallPage) {
            installApk(apk)
        }
        //下载完成监听
        manager.onDownloadListeners.forEach { listener -> listener.done(apk) }
        // This runs after the listeners; it releases the manager and then stopSelf ends the
        // service.
        releaseResources()
    }

    /**
     * 安装Apk
     *
     * @param apk 安装包
     */
    private fun installApk(apk: File) {
        ApkUpdateUtil.installApk(apk)
    }

    /**
     * 下载失败
     *
     * @param e 意外的消息
     */
    fun error(e: String) {
        val manager = manager ?: return
        // Unlike completion, a failure leaves the service running and the manager unreleased, so a
        // later start command downloads again.
        manager.downloadState = false
        //是否显示通知栏
        if (manager.showNotification) {
            NotificationUtil.showErrorNotification(
                this,
                manager.smallIcon,
                resources.getString(R.string.app_update_download_error),
                resources.getString(R.string.app_update_continue_downloading)
            )
        }
        //下载失败监听
        manager.onDownloadListeners.forEach { listener -> listener.error(e) }
    }

    /**
     * 释放资源
     */
    private fun releaseResources() {
        // Called only from downCompleteApk.
        manager?.release()
        stopSelf()
    }
}
