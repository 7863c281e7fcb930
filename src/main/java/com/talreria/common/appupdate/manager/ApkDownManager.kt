/*
 * Holds the details of a new app version plus download settings and listeners. Builder fills it,
 * turning null strings into empty ones, and build() raises forcedUpgrade when the installed
 * version code is below apkNeedUpdateVersionCode. download() opens AppUpdateDialogActivity over
 * the top activity, else the one given. release() drops the activity and listeners and resets
 * downloadState.
 */
package com.talreria.common.appupdate.manager

import android.app.Activity
import android.content.Intent
import android.os.Environment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.talreria.common.R
import com.talreria.common.appupdate.listener.OnButtonClickListener
import com.talreria.common.appupdate.listener.OnDownloadListener
import com.talreria.common.appupdate.view.AppUpdateDialogActivity

/**
 * 更新下载配置：the new version's details, where the APK goes, and the listeners that
 * DownloadService and AppUpdateDialogActivity report to.
 */
class ApkDownManager private constructor(private var activity: Activity?) {

    var apkUrl = ""
    var channelName = ""
    var apkVersionName = ""
    var apkDescription = ""
    var apkSize = ""
    var apkVersionCode = 0L
    var apkNeedUpdateVersionCode = 0L
    var forcedUpgrade = false
    var webUlr: String? = null
    var dialogImage: String? = null

    //下载目录：系统下载目录，DownloadService 也下载到这里
    var downloadPath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
    /**
     * For example, channel "official" and version "2.1.0" give "<package>_official_2.1.0.apk". An
     * empty channel leaves two underscores.
     */
    val apkName: String
        get() = AppUtils.getAppPackageName() + "_" + channelName + "_" + apkVersionName + ".apk"

    var showNotification = true
    var jumpInstallPage = true
    var smallIcon = R.mipmap.icon_logo
    var downloadState = false
    var onDownloadListeners: MutableList<OnDownloadListener> = mutableListOf()
    var onButtonClickListener: OnButtonClickListener? = null

    /**
     * A newer version than the installed one is out.
     */
    fun checkNeedUpdate(): Boolean {
        // Strictly greater: an equal version code needs no update.
        return apkVersionCode > AppUtils.getAppVersionCode()
    }

    /**
     * Shows the update dialog; the download itself starts from its update button.
     */
    fun download() {
        // The dialog opens over whatever screen is on top by then.
        val activity = ActivityUtils.getTopActivity() ?: activity ?: return
        // Needs an APK URL or a web URL; with both empty nothing is shown.
        if (apkUrl.isEmpty() && webUlr.isNullOrEmpty()) return
        activity.startActivity(Intent(activity, AppUpdateDialogActivity::class.java))
        // Zero resources mean the dialog opens with no transition animation.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Clears the listeners and references so the manager no longer holds the activity.
     */
    fun release() {
        activity = null
        downloadState = false
        onDownloadListeners.clear()
        onButtonClickListener = null
    }

    class Builder(activity: Activity) {
        private val manager = ApkDownManager(activity)

        fun apkUrl(apkUrl: String?) = apply { manager.apkUrl = apkUrl ?: "" }

        fun channelName(channelName: String?) = apply { manager.channelName = channelName ?: "" }

        fun apkVersionName(apkVersionName: String?) = apply { manager.apkVersionName = apkVersionName ?: "" }

        fun apkDescription(apkDescription: String?) = apply { manager.apkDescription = apkDescription ?: "" }

        //低于此版本的需强制升级
        fun apkNeedUpdateVersionCode(versionCode: Long) = apply { manager.apkNeedUpdateVersionCode = versionCode }

        fun apkVersionCode(versionCode: Long) = apply { manager.apkVersionCode = versionCode }

        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { manager.forcedUpgrade = forcedUpgrade }

        fun webUrl(webUrl: String?) = apply { manager.webUlr = webUrl }

        fun dialogImage(dialogImage: String?) = apply { manager.dialogImage = dialogImage }

        fun onDownloadListener(listener: OnDownloadListener) = apply { manager.onDownloadListeners.add(listener) }

        fun build(): ApkDownManager {
            // Installed 5 with threshold 6 forces the upgrade; installed 6 leaves the flag as set.
            // Build only ever sets it to true, never false.
            if (AppUtils.getAppVersionCode() < manager.apkNeedUpdateVersionCode) {
                manager.forcedUpgrade = true
            }
            return manager
        }
    }
}
