/*
 * Wraps Umeng's MobclickAgent behind one lazily created instance reached through getInstance. Page
 * methods pass straight through. Every custom event goes through send, which turns name–value
 * pairs into a map without the null values and hands it to onEventObject. Registration and
 * activation are also passed on to ReportManager. reportOaid fills the oaid field that other code
 * reads.
 */
package com.talreria.common.utils

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.report.ReportManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Analytics over Umeng's MobclickAgent: page views, timed browse events with their source module,
 * banner clicks and account sign-in/off. Event parameters that are null are left out.
 */
class UmengUtils private constructor() {

    /**
     * The device's OAID, "" until Umeng has looked it up; initOaid tells whether that happened.
     */
    var oaid: String = ""
    /**
     * Set only inside the getOaid callback, so it stays false if the lookup throws or never calls
     * back.
     */
    var initOaid = false

    /**
     * Pairs with onPageEnd under the same page name; the two calls bracket one page view.
     */
    fun onPageStart(pageName: String?) {
        MobclickAgent.onPageStart(pageName)
    }

    fun onPageEnd(pageName: String?) {
        MobclickAgent.onPageEnd(pageName)
    }

    fun onPageResume(activity: Activity) {
        MobclickAgent.onResume(activity)
    }

    fun onPagePause(activity: Activity) {
        MobclickAgent.onPause(activity)
    }

    /**
     * Goes through onEvent with only duration set, so the event carries a duration key at most.
     */
    fun onEventDuration(eventName: String, duration: String?) {
        onEvent(eventName, duration = duration)
    }

    fun onEventSourceModule(eventName: String, duration: String?, sourceModule: String?) {
        send(eventName, "duration" to duration, "sourceModule" to sourceModule)
    }

    fun onEventBanner(eventName: String, id: String?, sourceModule: String?) {
        send(eventName, "id" to id, "sourceModule" to sourceModule)
    }

    fun onEventLiveDetail(eventName: String, duration: String?, sourceModule: String?, liveId: String?) {
        send(eventName, "duration" to duration, "sourceModule" to sourceModule, "liveId" to liveId)
    }

    fun onEventRecharge(eventName: String, moneyType: String?, sourceModule: String?) {
        send(eventName, "moneyType" to moneyType, "sourceModule" to sourceModule)
    }

    /**
     * Every parameter but the name defaults to null, and send drops null values. For example,
     * onEvent("Share", accountId = "42") sends a map whose single key is accountId.
     */
    fun onEvent(
        eventName: String,
        duration: String? = null,
        timestamp: String? = null,
        accountId: String? = null,
        lotteryType: String? = null,
        playType: String? = null,
        planName: String? = null,
        planDes: String? = null,
        clickTime: String? = null,
        schemeId: String? = null,
        payCoin: String? = null,
        eventPageName: String? = null,
    ) {
        send(
            eventName,
            "duration" to duration,
            "timestamp" to timestamp,
            "accountId" to accountId,
            "lotteryType" to lotteryType,
            "playType" to playType,
            "planName" to planName,
            "planDes" to planDes,
            "clickTime" to clickTime,
            "schemeId" to schemeId,
            "payCoin" to payCoin,
            "eventPageName" to eventPageName
        )
    }

    /**
     * A registration is also reported to the channel's store (OPPO, Xiaomi).
     */
    fun onEventRegister() {
        // The ReportManager report still runs if the Umeng event fails, because send catches its
        // own exceptions.
        send("Register")
        ReportManager.getInstance().reports(ReportManager.REGISTER)
    }

    fun onEventLogin() {
        send("Login")
    }

    fun onProfileSignIn() {
        // Uses the current user's id as the Umeng account, so it belongs after the user has been
        // set at login.
        MobclickAgent.onProfileSignIn(UserConfig.getInstance().user.id)
    }

    fun onProfileSignOff() {
        MobclickAgent.onProfileSignOff()
    }

    /**
     * Looks up the OAID once, then reports the activation to the channel's store.
     */
    fun reportOaid() {
        // Once a lookup has finished, later calls skip it and report ACTIVE straight away.
        if (initOaid) {
            ReportManager.getInstance().reports(ReportManager.ACTIVE)
            return
        }
        try {
            UMConfigure.getOaid(Utils.getApp()) { id ->
                oaid = id ?: ""
                initOaid = true
                ReportManager.getInstance().reports(ReportManager.ACTIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new map for each event, and a null value leaves its key out. For example,
     * send("Banner", "id" to "7", "sourceModule" to null) reports only id. Exceptions are printed
     * and swallowed, so an analytics failure does not reach the caller.
     */
    private fun send(eventName: String, vararg params: Pair<String, String?>) {
        try {
            val map = HashMap<String, Any>()
            params.forEach { (key, value) -> if (value != null) map[key] = value }
            MobclickAgent.onEventObject(Utils.getApp(), eventName, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val umengUtils by lazy { UmengUtils() }

        @JvmStatic
        fun getInstance(): UmengUtils = umengUtils
    }
}
