/*
 * Shows the one-key login page as a portrait dialog 350 tall, pinned to the bottom of the screen.
 * configAuthPage first registers the other-login text as the custom view switch_msg. It then sets
 * one AuthUIConfig covering the privacy links, phone number, login button, checkbox and
 * background; LoginLandDialog repeats this with landscape sizes.
 */
package com.talreria.common.ui.login.onekey

import android.app.Activity
import android.content.pm.ActivityInfo
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.ui.LJApp
import com.talreria.common.ui.login.activity.LoginActivity

/**
 * Description: <LoginBottomDialog><br>
 */
class LoginBottomDialog(
    helper: PhoneNumberAuthHelper,
    activity: Activity
) : BaseUIConfig(helper, activity) {
    override fun configAuthPage() {
        // The text is added with a 145 dp top margin, and tapping it runs the interface given
        // below.
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(145f))
                .setRootViewId(0)
                .setCustomInterface {
                    // Starts the regular login screen from mActivity, then calls
                    // OneKeyLoginHelper.recycle().
                    LoginActivity.launchActivity(mActivity)
                    OneKeyLoginHelper.recycle()
                }
                .build()
        )
        // The _B offsets count up from the dialog's bottom edge and must fit inside
        // setDialogHeight(350): privacy text at 58, the 48-high login button at 179, and the
        // number field at 267. Changing the height or any one offset can make elements overlap.
        // setPrivacyState(false) leaves the agreement checkbox unticked at first.
        mAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne(getString(R.string.agreement_register), BaseUrl.BASE_PRIVACY_URL+"/policy/register.html")
                .setAppPrivacyTwo(getString(R.string.agreement_policy), BaseUrl.BASE_PRIVACY_URL+"/policy/privacy.html")
                .setAppPrivacyColor(ColorUtils.getColor(R.color.tcs), ColorUtils.getColor(R.color.main_color))
                .setPrivacyEnd("，"+getString(R.string.login_auto_register_tip))
                .setPrivacyOffsetY_B(58)
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)

                .setStatusBarHidden(true)
                .setLogoHidden(false)
                .setLogoHeight(0)
                .setLogoWidth(0)
                .setSloganHidden(true)

                .setNumFieldOffsetY_B(267)
                .setNumberSizeDp(24)
                .setNumberColor(LJApp.getApp().resources.getColor(R.color.tcp))

                .setLogBtnOffsetY_B(179)
                .setLogBtnText(getString(R.string.login_one_key))
                .setLogBtnHeight(48)
                .setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_bg_65b2ff_s3399ff_radius_24))

                .setCheckboxHidden(false)
                .setUncheckedImgDrawable(ResourceUtils.getDrawable(R.drawable.normal_uncheck))
                .setCheckedImgDrawable(ResourceUtils.getDrawable(R.drawable.icon_onekey_login_checked))

                .setPageBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.dialog_page_background))
                .setVendorPrivacyPrefix("")
                .setVendorPrivacySuffix("")
                .setDialogHeight(350)
                .setDialogBottom(true)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create()
        )
    }
}
