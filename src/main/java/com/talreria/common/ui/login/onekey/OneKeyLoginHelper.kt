/*
 * Runs a phone-number one-click login through the gateway auth SDK. startLogin debounces taps,
 * checkEnvIfNeeded confirms or reuses an environment result, realLogin shows the authorization
 * page and waits for a token, and login sends that token to the server before UserConfig stores
 * the result. All state lives in this singleton object, and the SDK helper holds one auth listener
 * at a time, so the environment check and the token request each install their own listener before
 * calling the SDK. Each outcome reports to the registered OneKeyCallBack and then calls recycle to
 * close the page and detach listeners.
 */
package com.talreria.common.ui.login.onekey

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.Surface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.orhanobut.logger.Logger
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.CommonCall
import com.talreria.common.base.model.CommonStringBean
import com.talreria.common.ui.LJApp
import com.talreria.common.user.UserConfig

/**
 * 一键登录帮助类
 *
 */
object OneKeyLoginHelper {
    /**
     * These values are returned by getDialogType and passed to BaseUIConfig.initConfig to choose
     * the authorization page layout.
     */
    const val DIALOG_BOTTOM = 1
    const val DIALOG_LAND = 2

    // Token 获取超时（毫秒）
    private const val TOKEN_TIMEOUT = 8000

    // 环境检查结果缓存时间（毫秒）
    private const val ENV_CACHE_MS = 180_000L

    // 按钮连续点击最小间隔（毫秒），用于防抖
    private const val CLICK_DEBOUNCE_MS = 1500L

    /**
     * Receives the outcome of a login attempt; while it is null, outcomes are only logged.
     */
    private var onCallBack: OneKeyCallBack? = null

    /**
     * Created lazily by ensureInit and kept afterwards; recycle detaches its listener and view
     * config but never clears this reference.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Makes the logger and SDK-info setup run once, even though ensureInit is called on every
     * environment check.
     */
    private var inited: Boolean = false

    // ===== 环境检查缓存 =====
    private var envChecking: Boolean = false
    /**
     * Together with envCheckedAt this forms the cache; envCheckedAt stays 0 until the first result
     * arrives, and checkEnvIfNeeded treats 0 as no cached value.
     */
    private var envAvailable: Boolean = false
    private var envCheckedAt: Long = 0L
    /**
     * Callbacks queued while a check is in flight; every one of them receives the same single
     * result.
     */
    private val envWaiters = mutableListOf<(Boolean) -> Unit>()

    // ===== 按钮防抖 =====
    private var lastClickAt: Long = 0L

    // 环境检查回调：结果写入缓存，唤醒所有等待者
    private val envListener = object : TokenResultListener {
        override fun onTokenSuccess(json: String?) {
            Logger.i("一键登录环境检查通过：$json")
            dispatchEnvResult(true)
        }

        override fun onTokenFailed(json: String?) {
            Logger.i("一键登录环境不可用：$json")
            dispatchEnvResult(false)
        }
    }

    /**
     * Copying and clearing the list before invoking lets a waiter start a new check that queues
     * into the emptied list, and the per-waiter try keeps one throwing callback from blocking the
     * rest.
     */
    private fun dispatchEnvResult(available: Boolean) {
        envChecking = false
        envAvailable = available
        envCheckedAt = SystemClock.elapsedRealtime()
        val waiters = envWaiters.toList()
        envWaiters.clear()
        waiters.forEach {
            try {
                it.invoke(available)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null if the SDK cannot be obtained, and checkEnvIfNeeded treats that as an
     * unavailable environment.
     */
    private fun ensureInit(): PhoneNumberAuthHelper? {
        try {
            val helper = authHelper ?: PhoneNumberAuthHelper.getInstance(
                LJApp.getApp(), envListener
            ).also { authHelper = it }
            if (!inited) {
                helper.getReporter().setLoggerEnable(UserConfig.getInstance().OPEN_LOG)
                helper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
                inited = true
                Logger.i("一键登录 SDK 初始化完成")
            }
            return helper
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 异步检查环境可用性；缓存有效时直接返回缓存结果。
     */
    private fun checkEnvIfNeeded(callback: ((Boolean) -> Unit)?) {
        val helper = ensureInit()
        if (helper == null) {
            callback?.invoke(false)
            return
        }
        val now = SystemClock.elapsedRealtime()
        // Example: a result stored at 50,000 ms is reused until now reaches 230,000 ms, and after
        // that a new check is started.
        if (envCheckedAt > 0 && now - envCheckedAt < ENV_CACHE_MS) {
            callback?.invoke(envAvailable)
            return
        }
        // A caller arriving mid-check is queued and returns here without a second SDK call.
        if (callback != null) envWaiters.add(callback)
        if (envChecking) return
        envChecking = true
        // 发起环境检查，结果回调到 envListener
        helper.setAuthListener(envListener)
        helper.checkEnvAvailable(2)
    }

    /**
     * 释放一键登录相关组件
     *
     */
    fun recycle() {
        // Closing the page sits in its own try so the listener and register configs are still
        // removed if this throws.
        try {
            authHelper?.quitLoginPage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            authHelper?.setAuthListener(null)
            authHelper?.removeAuthRegisterViewConfig()
            authHelper?.removeAuthRegisterXmlConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始一键登录
     *
     */
    fun startLogin(act: Context) {
        try {
            // Falls back to the top activity when the context is not an activity; if neither
            // exists, the call returns without any callback.
            val activity = ActivityUtils.getActivityByContext(act) ?: ActivityUtils.getTopActivity()
            ?: return
            // 防抖：1.5 秒内重复触发忽略
            val now = SystemClock.elapsedRealtime()
            // Example: a tap at 10,000 ms is accepted, and one at 11,000 ms is dropped without
            // moving lastClickAt, so a tap at 11,600 ms is accepted.
            if (now - lastClickAt < CLICK_DEBOUNCE_MS) {
                Logger.i("一键登录触发过快，忽略本次点击")
                return
            }
            lastClickAt = now

            checkEnvIfNeeded { available ->
                if (available) {
                    realLogin(activity)
                } else {
                    onCallBack?.onFailed()
                    recycle()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onCallBack?.onFailed()
            recycle()
        }
    }

    /**
     * 真正拉起授权页并请求 token
     *
     * @param act
     */
    private fun realLogin(act: Activity) {
        // Reached only after checkEnvIfNeeded reported available, and that path needs ensureInit
        // to have set authHelper.
        val helper = authHelper ?: return
        try {
            // Closes any page left open by an earlier attempt before configuring a new one.
            helper.quitLoginPage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BaseUIConfig.initConfig(getDialogType(act), helper, act).configAuthPage()
        helper.setAuthListener(object : TokenResultListener {
            override fun onTokenSuccess(json: String?) {
                try {
                    Logger.i("唤起授权页成功：：$json")
                    val ret: TokenRet = TokenRet.fromJson(json)
                    // Code 600001 only logs and leaves the page open for a further callback; only
                    // 600000 carries the token passed to login, and any other code fails the
                    // attempt.
                    when (ret.getCode()) {
                        "600001" -> {
                            Logger.i("授权页唤起成功码：$json")
                        }

                        "600000" -> {
                            val token: String = ret.getToken()
                            login(token)
                        }

                        else -> {
                            onCallBack?.onFailed()
                            recycle()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onCallBack?.onFailed()
                    recycle()
                }
            }

            override fun onTokenFailed(json: String?) {
                Logger.i("获取token失败：：$json")
                try {
                    val ret: TokenRet = TokenRet.fromJson(json)
                    // Code 700000 reports a cancel and 700001 a switch of login method; any other
                    // code, or JSON that fails to parse, reports failure, and every branch
                    // recycles.
                    when (ret.getCode()) {
                        "700000" -> {
                            Logger.i("返回取消登录")
                            onCallBack?.onCancel()
                            recycle()
                        }

                        "700001" -> {
                            Logger.i("切换登录")
                            onCallBack?.onSwitchLogin()
                            recycle()
                        }

                        else -> {
                            onCallBack?.onFailed()
                            recycle()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    onCallBack?.onFailed()
                    recycle()
                }
            }
        })
        // TOKEN_TIMEOUT of 8000 ms is passed with the request, and results arrive on the listener
        // set just above.
        helper.getLoginToken(act, TOKEN_TIMEOUT)
    }

    /**
     * 登录
     *
     * @param token
     */
    private fun login(token: String) {
        // 创建一个map，添加参数
        val param: MutableMap<String?, String?> = mutableMapOf("accessToken" to token)
        // 发起请求
        ApiJava.getInstance()
            .json("dc-user/users/login/oneclick", param, object : SimpleCallBack<CommonStringBean?> {
                // Only failure is reported here; on this path recycle runs from onCompleted.
                override fun onError(errorInfo: ErrorInfo?) {
                    errorInfo?.show()
                    onCallBack?.onFailed()
                }

                override fun onSuccess(response: CommonStringBean?) {
                    // The response's data string is what handleLoginRequest hands to
                    // UserConfig.setToken.
                    handleLoginRequest(response?.data)
                }

                override fun onCompleted() {
                    recycle()
                }
            })
    }

    /**
     * Success reaches the callback only after UserConfig accepts the token, not when the server
     * answers.
     */
    private fun handleLoginRequest(data: String?) {
        UserConfig.getInstance().setToken(data, object : CommonCall<String?> {
            override fun onSuccess(result: String?) {
                Logger.i("Login success " + result)
                ToastUtils.showShort("登录成功")
                onCallBack?.onLoginSuccess()
                recycle()
            }

            override fun onFailed(msg: String?) {
                ToastUtils.showShort(msg)
                onCallBack?.onFailed()
                recycle()
            }
        }, false)
    }

    private fun getDialogType(activity: Activity): Int {
        val display = activity.getWindowManager().getDefaultDisplay()
        val rotation = display.getRotation()
        // Only ROTATION_90 and ROTATION_270 give DIALOG_LAND; for example, ROTATION_180 and
        // ROTATION_0 both give DIALOG_BOTTOM.
        return if (rotation != Surface.ROTATION_0 && (rotation == Surface.ROTATION_90 || rotation != Surface.ROTATION_180 && rotation == Surface.ROTATION_270)) {
            DIALOG_LAND
        } else {
            DIALOG_BOTTOM
        }
    }

    fun getOnCallback(): OneKeyCallBack? {
        return onCallBack
    }

    /**
     * Returns the helper so a caller can chain startLogin after setting the callback.
     */
    fun setOnCallback(callBack: OneKeyCallBack?): OneKeyLoginHelper {
        onCallBack = callBack
        return this
    }
}
