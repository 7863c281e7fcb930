/*
 * A callback pair for an update check: either the fetched update info or the error message.
 */
package com.talreria.common.appupdate.listener

import com.talreria.common.appupdate.base.bean.AppUpdateInfoBean

/**
 * <pre>
 * desc   : 检查更新回调监听者
</pre> *
 */
interface OnUpdateCheckListener {
    fun onCheckResult(info: AppUpdateInfoBean.AppUpdateInfo?)
    fun onCheckError(msg: String?)
}
