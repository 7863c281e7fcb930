/*
 * Shared base for styling the one-key login page held by PhoneNumberAuthHelper. initConfig picks a
 * subclass by type, and a caller then runs configAuthPage. In configAuthPage, each subclass
 * registers the text built by initSwitchView and sets its AuthUIConfig on the same helper.
 */
package com.talreria.common.ui.login.onekey

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.talreria.common.R

abstract class BaseUIConfig(
    protected val mAuthHelper: PhoneNumberAuthHelper,
    protected val mActivity: Activity
) {

    companion object {
        // 1:BottomDialog 2:LandScapeDialog
        fun initConfig(
            type: Int,
            authHelper: PhoneNumberAuthHelper,
            activity: Activity
        ): BaseUIConfig {
            // Any type other than 1 or 2, such as 0 or 3, falls back to the bottom dialog.
            return when (type) {
                1 -> LoginBottomDialog(authHelper, activity)
                2 -> LoginLandDialog(authHelper, activity)
                else -> LoginBottomDialog(authHelper, activity)
            }
        }
    }

    protected fun initSwitchView(marginTop: Float): View {
        val switchLayout = TextView(mActivity)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the top margin is set, converted from dp (for example 145 in the bottom dialog), so
        // each subclass chooses the text's vertical position.
        layoutParams.setMargins(0, SizeUtils.dp2px(marginTop), 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        switchLayout.text = "其他方式登录"
        switchLayout.setTextColor(ColorUtils.getColor(R.color.tcs))
        switchLayout.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        switchLayout.layoutParams = layoutParams
        return switchLayout
    }

    abstract fun configAuthPage()
}
