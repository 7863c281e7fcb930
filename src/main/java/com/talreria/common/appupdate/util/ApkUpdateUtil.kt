/*
 * Helpers for an app-update flow: creating the download folder, checking whether a previously
 * downloaded APK is newer than the installed app (deleting it otherwise), installing or building
 * an install Intent for it, and opening a URL in a browser. The helpers keep no shared state, and
 * the delete, compare and browser helpers catch exceptions and report failure as false.
 */
package com.talreria.common.appupdate.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import java.io.File

/**
 * Apk检测更新工具类
 */
class ApkUpdateUtil {
    companion object {
        //创建下载路径
        fun createDirDirectory(path : String) {
            val file = File(path)
            //考虑到文件夹存在的情况
            if(!file.exists()) {
                // mkdirs also creates any missing parent folders.
                file.mkdirs()
            }
        }

        //安装apk
        fun installApk(apk: File) {
            AppUtils.installApp(apk)
        }

        //创建安装apk的Intent
        fun createInstallIntent(context: Context, authorities : String, apk: File): Intent {
            var install = Intent()
            //设置action
            install.action = "android.intent.action.VIEW"
            //以新任务启动
            install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //添加Category属性
            install.addCategory(Intent.CATEGORY_DEFAULT)
            //获取apk的Uri，7.0及以上使用FileProvider
            var uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, authorities, apk)
            } else {
                Uri.fromFile(apk)
            }
            install.setDataAndType(uri, "application/vnd.android.package-archive")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Without this grant the installer cannot read the content URI.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            return install
        }

        //删除旧安装包
        fun deleteOldApk(oldApk: File): Boolean {
            try {
                return oldApk.delete()
            } catch (e: Exception) {

            }
            return false
        }

        //比较曾经下载的apk和当前安装的应用版本
        fun compareApk(oldApk: File): Boolean {
            try {
                // An unreadable APK gives version 0, so it is never newer and gets deleted; equal
                // codes, e.g. 12 and 12, also lead to deletion and false.
                val oldApkVersionCode = AppUtils.getApkInfo(oldApk)?.versionCode ?: 0
                val newApkVersionCode = AppUtils.getAppVersionCode()

                if (oldApkVersionCode > newApkVersionCode) {
                    //已下载的安装包版本更高
                    return true
                }

                //删除旧安装包
                deleteOldApk(oldApk)
            } catch (e: Exception) {

            }
            return false
        }

        //使用浏览器打开
        fun openWeb(context: Context, webUrl: String): Boolean {
            try {
                val uri: Uri = Uri.parse(webUrl)
                // If no app can handle the URI this throws, and the catch makes the result false.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            } catch (e: Exception) {

            }
            return false
        }
    }
}
