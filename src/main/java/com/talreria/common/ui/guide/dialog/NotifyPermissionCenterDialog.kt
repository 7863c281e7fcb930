/*
 * Plain dialog using the CustomDialog style that asks the user to turn on notifications. The init
 * block builds the view at construction. The switch opens the system notification settings through
 * PermissionManager and then closes the dialog, and the close icon only closes it.
 */
package com.talreria.common.ui.guide.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.talreria.common.R
import com.talreria.common.utils.permission.PermissionManager

/**
 * 通知权限提示弹窗
 */
class NotifyPermissionCenterDialog constructor(context: Context) : Dialog(
    context, R.style.CustomDialog
), View.OnClickListener {
    private fun init(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_notification_permission_small_layout, null)
        setContentView(view)
        // Outside taps don't close the dialog. The safe calls skip any id that the layout lacks.
        setCanceledOnTouchOutside(false)
        view.findViewById<View>(R.id.mode_switch)?.setOnClickListener(this)
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mode_switch) {
            //打开通知设置
            PermissionManager().openNoticeSetting(context)
            dismiss()
        } else if (v.id == R.id.iv_close) {
            dismiss()
        }
    }

    init {
        init(context)
    }
}
