package com.talreria.common.appupdate.config

import com.blankj.utilcode.util.AppUtils

object Constant {
    /**
     * The FileProvider authority through which the downloaded APK is handed to the installer;
     * the manifest declares the provider under the same name.
     */
    val AUTHORITIES: String? = AppUtils.getAppPackageName() + ".fileProvider"
}
