/*
 * Shows a centered dialog that compares the user's current level with the level a danmu color
 * needs. It loads both level icons and a tip line built from the two levels. initView reads
 * colorInfo and the shared UserConfig user. Tapping tv_close opens UserTaskActivity and then
 * dismisses, while iv_close only dismisses.
 */
package com.talreria.common.ui.live.input.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.ui.live.model.DanmuColor
import com.talreria.common.ui.mine.user.activity.UserTaskActivity
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils

/**
 * Dialog shown when a danmu color needs a higher user level. colorInfo supplies the required level
 * and its icon. One that the system recreates has no colorInfo and closes itself.
 */
class LevelDanmuDialog(val colorInfo: DanmuColor? = null) : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.dialog_danmu_level_color_locked,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView(view: View) {
        // dismiss() returns Unit, so this line closes the dialog and also leaves initView before
        // any view is looked up or bound.
        val colorInfo = colorInfo ?: return dismiss()
        val ivLevel = view.findViewById<ImageView>(R.id.iv_level)
        val ivToLevel = view.findViewById<ImageView>(R.id.iv_to_level)
        val tvTips = view.findViewById<TextView>(R.id.tv_tips)
        val tvClose = view.findViewById<View>(R.id.tv_close)
        val ivClose = view.findViewById<View>(R.id.iv_close)

        GlideUtils.loadImage(ivLevel, UserConfig.getInstance().user.userLevelIcon)
        // The target icon is loaded only when levelIcon is non-empty; otherwise iv_to_level is
        // left untouched.
        if (!TextUtils.isEmpty(colorInfo.levelIcon)) {
            GlideUtils.loadImage(ivToLevel, colorInfo.levelIcon)
        }
        // The ?. calls skip binding when the layout lacks that view. Example: a user at level 3
        // and colorInfo.level 5 give a tip that shows Lv3 and then Lv5.
        tvTips?.text =
            "当前等级Lv${UserConfig.getInstance().user.userLevel}，等级Lv${colorInfo.level}可解锁该弹幕"

        tvClose?.setOnClickListener {
            // The task screen is started from whatever activity is on top, not from the dialog's
            // host, and the dialog is dismissed afterwards.
            val topActivity = ActivityUtils.getTopActivity()
            UserTaskActivity.Companion.startActivity(topActivity)
            dismiss()
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // The window can be null, so it is checked first. The size is fixed at 240 x 198 dp,
        // converted to pixels; at density 2 that is 480 x 396 px.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            mWindow.setLayout(SizeUtils.dp2px(240f), SizeUtils.dp2px(198f))
        }
    }

}
