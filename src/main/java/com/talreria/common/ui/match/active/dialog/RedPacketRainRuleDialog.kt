/*
 * Shows the red packet rain rules in a centred dialog whose web content is handled by
 * BaseAgentWebFragmentDialog. This class supplies the layout to inflate, the container view for
 * the web page and the "redPacketRainDialog" string from getApiUrl. It also sets the window to a
 * fixed 327 by 429 dp with light dimming. The cancel button dismisses it.
 */
package com.talreria.common.ui.match.active.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.dialog.BaseAgentWebFragmentDialog
import com.talreria.common.databinding.DialogRedPacketRainRuleBinding

//红包雨规则弹窗
class RedPacketRainRuleDialog : BaseAgentWebFragmentDialog() {
    var binding: DialogRedPacketRainRuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.dialog_red_packet_rain_rule,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogRedPacketRainRuleBinding.bind(view)
        // The cancel button closes the dialog.
        binding.dialogCancel.setOnClickListener { dismiss() }
    }

    override fun getApiUrl(): String {
        return "redPacketRainDialog"
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Window settings apply only once mWindow exists; otherwise the base configuration stays
        // as it is.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER)
            // A dim amount of 0.2 darkens the screen behind the dialog only slightly.
            mWindow.attributes.dimAmount = 0.2f
            mWindow.setLayout(
                SizeUtils.dp2px(327f), SizeUtils.dp2px(429f)
            )
        }
    }

    override fun getAgentWebParent(): ViewGroup {
        // Returns the web_container view from the inflated layout as the parent group handed to
        // the base class for the web view.
        return findViewById(R.id.web_container)
    }

    companion object {
        fun newInstance(): RedPacketRainRuleDialog {
            return RedPacketRainRuleDialog()
        }
    }
}
