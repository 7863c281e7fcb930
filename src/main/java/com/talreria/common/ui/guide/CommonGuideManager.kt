/*
 * Shows home popups one at a time, paced by onTick. checkGuide loads the "homePopupConfig" list,
 * keeps only the guides that are open today and sets countDownTime to 1. The next tick pops the
 * first entry into guideData, the tick after that shows its dialog, and a plain dismissal waits 5
 * ticks before the next entry. Tapping the popup (event 2) navigates through GoToManager, or, if
 * login is needed, sets needGoTarget and waits for a CommonEvent before retrying. Once the list is
 * empty, onNext hands control to the listener.
 */
package com.talreria.common.ui.guide

import android.app.Activity

import com.blankj.utilcode.util.ActivityUtils
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.event.CommonEvent
import com.talreria.common.ui.guide.dialog.CommonGuideDialog
import com.talreria.common.ui.guide.model.CommonGuide
import com.talreria.common.ui.guide.model.CommonGuideBean
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.UmengUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonGuideManager(key: Int) : BaseGuideMng(key) {

    private var loopType = 0
    private var modalUrl = ""
    private var popName  = ""
    private var sourceModule  = ""
    private var guideDialog: CommonGuideDialog? = null
    /**
     * Stays null until the config request returns; an empty list means no popups remain.
     */
    private var guideConfig: MutableList<CommonGuide>? = null
    private var loadData = false
    private var onNextListener: DialogManger.OnNextListener<BaseGuideMng>? = null
    var guideData: CommonGuide? = null

    override fun closeDialog() {
        if (guideDialog != null && guideDialog!!.isShowing) {
            guideDialog?.dismiss()
        }
        guideDialog = null
    }

    private fun onNext() {
        onNextListener?.onNext(this)
    }

    /**
     * 加载首页弹窗配置，只保留当前开启的弹窗
     */
    fun checkGuide(onNextListener: DialogManger.OnNextListener<BaseGuideMng>): CommonGuideManager {
        this.onNextListener = onNextListener
        // Later calls only replace the listener and do not reload the config.
        if (loadData) {
            return this
        }
        UserConfig.getInstance().getUserConfig("homePopupConfig", object : SimpleCallBack<CommonGuideBean> {
            override fun onCompleted() {
                loadData = true
                // If guideConfig is still null on completion, an empty list is set, so the next
                // tick reaches onNext instead of returning early.
                if (guideConfig == null) {
                    guideConfig = mutableListOf()
                    countDownTime = 1
                }
            }

            override fun onSuccess(t: CommonGuideBean) {
                // checkGuideOpen also runs for its side effects on every entry, storing the
                // invite, sign and recharge guides on UserConfig.
                guideConfig = t.data?.filter { checkGuideOpen(it) }?.toMutableList()
                countDownTime = 1
            }
        })
        return this
    }

    private fun checkGuideDialogShow() {
        if (guideConfig == null) return
        if (guideConfig!!.isEmpty()) {
            closeDialog()
            onNext()
            return
        }
        //直接取第一个
        val first = guideConfig!!.removeFirstOrNull()
        if (!first?.modalUrl.isNullOrEmpty()) {//有图片直接显示
            popName = first?.popupName ?: ""
            modalUrl = first?.modalUrl ?: ""
            sourceModule = first?.from?:"home_pop"
            loopType = first?.loopType ?: 0
            countDownTime = 1
            guideData = first
        } else {
            countDownTime = 1
            guideData = null
        }
    }

    private fun checkGuideOpen(guide: CommonGuide): Boolean {
        val now = System.currentTimeMillis()
        // A guide is disabled outside [startTime, endTime] or when it has no popupName, and closed
        // when it is disabled or its popupStatus is not 1. Only a disabled guide clears its
        // UserConfig slot; a guide that is in its time window but has status 0 is still stored
        // there but filtered out. An open guide then passes only if checkDateReset accepts today's
        // yy/MM/dd date against the cached one.
        val disable = !(guide.startTime <= now && guide.endTime >= now && !guide.popupName.isNullOrEmpty())
        val closed = disable || guide.popupStatus != 1
        val storedGuide = if (disable) null else guide
        when (guide.popupName) {
            "inviteUserConfig" -> UserConfig.getInstance().inviteGuide = storedGuide
            "signConfig" -> UserConfig.getInstance().signGuide = storedGuide
            "rechargeConfig" -> UserConfig.getInstance().rechargeGuide = storedGuide
        }
        if (closed) return false
        val today = TimeUtil.getTime(now, "yy/MM/dd")
        val date = UserConfig.getInstance().getCacheDate(guide.popupName)
        return UserConfig.getInstance().checkDateReset(guide.popupName, today, date)
    }

    private fun showGuideDialog() {
        // Returns without rescheduling while a dialog is already showing.
        if (guideDialog != null && guideDialog!!.isShowing) return
        //判断当前页面
        val topActivity: Activity? = ActivityUtils.getTopActivity()
        // On a blocked screen, guideData is kept and the next tick retries the show.
        if (guideDisable(topActivity)) {
            countDownTime = 1
            return
        }
        // If the top activity is not a BaseActivity, nothing is shown and countDownTime is not
        // reset.
        if (topActivity is BaseActivity) {
            var ref = true
            val dialog = CommonGuideDialog.newInstance(modalUrl,loopType)
            guideDialog = dialog
            // Event 2 marks a click-through: ref becomes false, so the dismiss listener keeps
            // guideData for navigation. A plain dismissal clears guideData and waits 5 ticks.
            dialog.setEventCall {
                if (it.toInt() == 2) {
                    ref = false
                    countDownTime = 1
                    checkNeedLoginPage()
                }
            }
            dialog.addOnDismissListener {
                if (ref) {
                    guideData = null
                    countDownTime = 5
                }
                guideDialog = null
            }
            dialog.show(topActivity.supportFragmentManager, popName)
        }
    }

    private fun checkNeedLoginPage() {
        // When login is needed, this subscribes to events, sets needGoTarget and logs the click.
        // The CommonEvent handled in onEvent sets countDownTime to 1, so the next tick calls
        // goTargetPage.
        if (UserConfig.getInstance().checkNeedLogin()) {
            registerEvent(true)
            needGoTarget = true
            UmengUtils.getInstance().onEventSourceModule("ClickTrackPopupAd","",sourceModule)
        } else {
            goTargetPage()
        }
    }

    private fun goTargetPage() {
        // While the user is still logged out, this reschedules every tick and needGoTarget stays
        // true.
        if (!UserConfig.getInstance().isLogin) {
            countDownTime = 1
            return
        }
        registerEvent(false)
        if (guideDisable(ActivityUtils.getTopActivity())) {
            countDownTime = 1
            return
        }
        GoToManager.getInstance().goToPages(guideData)
        needGoTarget = false
        guideData = null
        // Schedules the next popup 5 ticks later only when entries remain.
        if (!guideConfig.isNullOrEmpty()) {
            countDownTime = 5
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(commonEvent: CommonEvent) {
        if (commonEvent.msg.what == 418806276) {
            countDownTime = 1
        }
    }

    /**
     * Also unsubscribes from EventBus, which the base onDestroy does not do.
     */
    override fun onDestroy() {
        registerEvent(false)
        closeDialog()
    }

    /**
     * Each tick decrements the counter, and work happens only on the tick that reaches 0; a value
     * of 5 acts on the fifth tick. The priority order is: an open dialog, then a pending
     * navigation, then a pending show, then the next entry.
     */
    override fun onTick() {
        if (countDownTime > 0) {
            if (--countDownTime == 0) {
                //显示前判断弹窗是否显示
                if (guideDialog?.isShowing == true) {
                    return
                } else if (needGoTarget) {
                    goTargetPage()
                } else if (guideData != null) {
                    showGuideDialog()
                } else {
                    checkGuideDialogShow()
                }
            }
        }
    }

    /**
     * Reports this manager as active while a countdown, a pending guide or a pending navigation
     * remains.
     */
    override fun enable(): Boolean {
        return countDownTime > 0 || guideData != null || needGoTarget
    }
}
