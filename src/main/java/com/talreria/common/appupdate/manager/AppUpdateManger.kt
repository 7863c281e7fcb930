/*
 * Fetches the app version update config, builds an ApkDownManager from it and decides whether and
 * when the APK download starts. A successful check stores the result in appInfo and builds the
 * manager from the current top activity. It then either downloads at once or registers for
 * countdown ticks and downloads after popUpTime minutes of ticks. The download listener keeps
 * apkDownIng in step with the download, so a new check is refused while one runs.
 */
package com.talreria.common.appupdate.manager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.appupdate.base.bean.AppUpdateInfoBean
import com.talreria.common.appupdate.listener.OnDownloadListenerAdapter
import com.talreria.common.appupdate.listener.OnUpdateCheckListener
import com.talreria.common.utils.CommonCountDown
import java.io.File

object AppUpdateManger : CommonCountDown.OnCountDownTick {
    private var manager: ApkDownManager? = null
    var appInfo = AppUpdateInfoBean.AppUpdateInfo()

    /**
     * The listener sets this true on start and false on done, error or cancel; only an exact true
     * blocks a new check.
     */
    private var apkDownIng: Boolean? = false

    /**
     * Starts at -1, so the first tick brings it to 0; onTick compares it against popUpTime * 60.
     */
    private var popUpTimeCount: Long = -1 //单位秒 -1为未开始
    private var popUpTime: Long = 0 //单位分

    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        /**
         * 下载开始
         */
        override fun start() {
            apkDownIng = true
        }

        /**
         * 下载已经完成
         */
        override fun done(apk: File) {
            apkDownIng = false
        }

        /**
         * 下载出现异常
         */
        override fun error(e: String) {
            apkDownIng = false
        }

        /**
         * 取消下载
         */
        override fun cancel() {
            apkDownIng = false
        }
    }

    val apkDownManager: ApkDownManager?
        get() = manager

    /**
     * 检查更新
     *
     * @param delay true:后台下载，长时间未安装进行提醒
     */
    fun checkAppUpdate(delay: Boolean) {
        checkAppUpdate(null, delay)
    }

    /**
     * 检查更新
     *
     */
    fun checkAppUpdate(listener: OnUpdateCheckListener?, delay: Boolean) {
        // A running download shows a toast and returns without fetching, so the listener gets
        // neither callback.
        if (apkDownIng == true) {
            ToastUtils.showShort(R.string.app_update_start_downloading)
            return
        }
        ApiJava.getInstance().get("dc-config/configs/appVersionUpdateConfig",
            object : SimpleCallBack<AppUpdateInfoBean> {
                override fun onSuccess(response: AppUpdateInfoBean) {
                    val data = response.data
                    // appInfo is replaced before the handler runs, so when a top activity exists
                    // the listener receives info with isHasNewVersion already computed.
                    appInfo = data
                    handlerAppUpdateInfo(delay)
                    appInfo.also { listener?.onCheckResult(it) }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // A null error message skips the listener entirely.
                    errorInfo.errorMsg?.also { listener?.onCheckError(it) }
                }
            })
    }

    /**
     * Needs a top activity to build the manager; with none it returns, and manager and
     * isHasNewVersion keep their earlier values.
     */
    private fun handlerAppUpdateInfo(delay: Boolean) {
        // 初始化更新配置
        val activity = ActivityUtils.getTopActivity() ?: return
        val manager = ApkDownManager.Builder(activity)
            .apkUrl(appInfo.downloadUrl)
            .channelName(appInfo.channel)
            .apkVersionName(appInfo.newVersion)
            .apkDescription(appInfo.newVersionDesc)
            .apkNeedUpdateVersionCode(appInfo.needUpdateVersionNum) //强制先升级的最低版本
            .apkVersionCode(appInfo.newVersionNum) //最新版本
            .forcedUpgrade(appInfo.isForce) //是否强制更新
            .webUrl(appInfo.webUrl)
            .dialogImage(appInfo.bgUrl)
            .onDownloadListener(listenerAdapter)
            .build()
        this.manager = manager
        popUpTime = appInfo.popUpTime
        appInfo.isHasNewVersion = this.manager != null && this.manager!!.checkNeedUpdate()

        // Without a new version, neither a download nor a tick registration happens.
        if (!appInfo.isHasNewVersion) {
            return
        }

        //后台挂起安装，并开始检测是否安装
        if (delay && popUpTime > 0L) {
            // Delayed mode restarts the counter at -1; a popUpTime of 0 or less falls through to
            // an immediate download instead.
            popUpTimeCount = -1
            CommonCountDown.getInstance().registerCountDownTick(this, true)
        } else { //主动提示更新
            this.manager?.download()
            CommonCountDown.getInstance().registerCountDownTick(this, false)
        }
    }

    override fun onTick() {
        // Example: a popUpTime of 2 gives 120. The counter climbs from -1, reaches 120 on the
        // 121st tick and starts the download once. Later ticks change nothing because the counter
        // is no longer below 120.
        val popUpSeconds = popUpTime * 60
        if (popUpSeconds < 0) {
            return  //如果小于0 不进行后台更新
        }

        if (popUpTimeCount < popUpSeconds) { //倒计时未结束
            popUpTimeCount++
            if (popUpTimeCount >= popUpSeconds) {
                manager?.download() //进行后台更新
                CommonCountDown.getInstance().registerCountDownTick(this, false)
            }
        }
    }
}
