/*
 * A dialog that offers to open the system notification settings: the switch opens them through
 * PermissionManager and closes the dialog, while the close icon only closes it.
 */
package com.talreria.common.ui.guide.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.talreria.common.R
import com.talreria.common.databinding.DialogNotificationPermissionLayoutBinding
import com.talreria.common.utils.permission.PermissionManager

/**
 * 通知权限设置弹窗
 */
class NotifyPermissionDialog constructor(context: Context) : Dialog(
    context, R.style.CustomDialog
), View.OnClickListener {
    private fun init(context: Context) {
        val binding = DialogNotificationPermissionLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Touches outside don't dismiss it, so the user has to pick one of the two buttons or
        // press back.
        setCanceledOnTouchOutside(false)
        binding.modeSwitch.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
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
