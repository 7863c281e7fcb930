/*
 * Shows a centered 240 by 225 dp dialog for one privilege, with its description, a badge image and
 * a status line. initDialogConfig sizes the window. initView fills the views from the
 * PrivilegeInfo given to the constructor.
 */
package com.talreria.common.ui.mine.user.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.ui.mine.user.model.LevelPrivilegeBean
import com.talreria.common.utils.GlideUtils

/**
 *
 * 徽章弹窗
 * One that the system recreates has no info and closes itself.
 */
class PrivilegeBadgeDialog(val info: LevelPrivilegeBean.PrivilegeInfo? = null) :BaseDialogFragment(){
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(R.layout.dialog_privilige_badge, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            // dp2px turns the dp sizes into pixels for the current screen density, so the dialog
            // keeps the same physical size on any device.
            mWindow.setLayout(SizeUtils.dp2px(240f), SizeUtils.dp2px(225f))
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        val info = info ?: return dismiss()
        val ivBadgeBg:ImageView=view.findViewById(R.id.iv_badge_bg)!!;
        val tvDesc:TextView=view.findViewById(R.id.tv_desc)!!;
        val tvStatus:TextView=view.findViewById(R.id.tv_status)!!;
        tvDesc.text=info.desc;
        // Branch order matters: a privilege that is not open shows the coming-soon text even when
        // isIsUnlock is true. Otherwise an unlocked one says it is owned, and the rest show the
        // level that unlocks it, so level 3 gives "Lv3解锁该特权".
        when{
            !info.isopen->{tvStatus.text="敬请期待"; }
            info.isIsUnlock->{tvStatus.text="已获得该特权";}
            else->{tvStatus.text="Lv${info.level}解锁该特权";}

        }
        // The badge picture comes from info.descimg, loaded into the background view through
        // GlideUtils.
        GlideUtils.loadImage(ivBadgeBg,info.descimg);
        view.findViewById<View>(R.id.tv_close)!!.setOnClickListener {
            dismiss()
        }
    }

}
