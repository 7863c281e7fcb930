/*
 * Shows a static coin-gift explanation dialog, 320 dp wide with a 0.6 dim, that closes when the
 * tvKnown text is tapped.
 */
package com.talreria.common.ui.mine.noble.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogNobleGiveCoinDescBinding

/**
 * 尊贵送币说明弹窗
 */
class NobleGiveCoinDescDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): NobleGiveCoinDescDialog {
            return NobleGiveCoinDescDialog()
        }
    }

    private lateinit var binding: DialogNobleGiveCoinDescBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(R.layout.dialog_noble_give_coin_desc, inflater, container, savedInstanceState)
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Errors while adjusting the window are printed and swallowed, so the dialog still shows
        // with the base configuration.
        try {
            mWindow?.apply {
                attributes.dimAmount = 0.6f
                setLayout(SizeUtils.dp2px(320f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {
        binding = DialogNobleGiveCoinDescBinding.bind(rootView)

        // This is the only dismiss action set up in this class. newInstance passes no arguments,
        // so there is nothing to restore.
        binding.tvKnown.setOnClickListener {
            dismiss()
        }
    }

}
