/*
 * Puts the level-up notice in a centered window 240 by 230 dp, sized in initDialogConfig. initView
 * fills the two level texts and wires two controls. Tapping tv_close opens the level page and then
 * closes the notice. Tapping iv_close only closes it.
 */
package com.talreria.common.ui.mine.user.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.im.message.UserLevelUpMsg
import com.talreria.common.ui.mine.user.activity.MyLevelActivity

/**
 * Shows a level-up notice built from the message passed in. Both texts use levelUpMsg.level, so
 * level 5 gives "Lv5". One that the system recreates has no message and closes itself.
 */
class UserUpgradeDialog(private val levelUpMsg: UserLevelUpMsg? = null) : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(R.layout.dialog_user_level_up_notice, inflater, container, savedInstanceState);
    }

    override fun initView(view: View) {
        // The early return leaves the views unfilled and the click listeners unset, since the
        // dialog is already being dismissed.
        val levelUpMsg = levelUpMsg ?: return dismiss()
        val ivClose: View = view.findViewById(R.id.iv_close)!!;
        val tvLevelTip: TextView = view.findViewById(R.id.tv_level_tip)!!;
        val tvLevel: TextView = view.findViewById(R.id.tv_level)!!;
        val tvClose: View = view.findViewById(R.id.tv_close)!!;
        tvLevelTip.text = "您的用户等级提升至Lv" + levelUpMsg.level;
        tvLevel.text = "Lv" + levelUpMsg.level;
        tvClose.setOnClickListener { view1: View? ->
            val topActivity: Activity = ActivityUtils.getTopActivity()
            MyLevelActivity.startActivity(topActivity);
            // Dismissing after the start means the notice is gone when the user comes back from
            // the level page.
            dismiss();
        }
        ivClose.setOnClickListener { view1: View? -> dismiss() }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            // Same setup as the badge dialog, but 230 dp tall instead of 225.
            mWindow.setLayout(SizeUtils.dp2px(240f), SizeUtils.dp2px(230f))
        }
    }

}
