/*
 * Base for guide-popup managers driven by a shared countdown. Subclasses treat countDownTime as
 * the number of ticks left before they act and use needGoTarget to remember a pending navigation.
 * registerEvent switches the EventBus subscription on or off, and guideDisable reports when the
 * top activity must not be covered by a guide. onDestroy closes any dialog through the closeDialog
 * hook, which subclasses override.
 */
package com.talreria.common.ui.guide

import android.app.Activity

import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PrivacyDialogActivity
import com.talreria.common.ui.login.activity.GetCaptchaActivity
import com.talreria.common.ui.login.activity.InterestTagActivity
import com.talreria.common.ui.login.activity.LoginActivity
import com.talreria.common.ui.login.activity.StartActivity
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.CommonCountDown

import org.greenrobot.eventbus.EventBus

abstract class BaseGuideMng(@JvmField var key: Int = -1) : CommonCountDown.OnCountDownTick {

    @JvmField var defaultDelay  = 10
    @JvmField var countDownTime = 0
    @JvmField var needGoTarget: Boolean = false


    /**
     * Checks isRegistered first, so repeated calls neither register the subscriber twice nor
     * unregister one that is not registered.
     */
    fun registerEvent(isRegister: Boolean) {
        if (isRegister && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else if (!isRegister && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private fun checkOneKeyLogin(topActivity: Activity?): Boolean {
        return topActivity is LoginAuthActivity || topActivity is PrivacyDialogActivity
    }

    /**
     * True when there is no top activity, when teenager mode or the red-packet-rain flag is set,
     * or when the top screen is the interest-tag, start, login, captcha, one-key-login or privacy
     * page.
     */
    fun guideDisable(topActivity: Activity?): Boolean {
        val disable = topActivity == null
                || (UserConfig.getInstance().teenagerMode
                || UserConfig.getInstance().ovenRedPacketRainIng
                || topActivity is InterestTagActivity
                || topActivity is StartActivity
                || topActivity is LoginActivity
                || topActivity is GetCaptchaActivity
                || checkOneKeyLogin(topActivity))
        return disable
    }

    open fun onDestroy() {
        closeDialog()
    }

    open fun closeDialog() {

    }
}
