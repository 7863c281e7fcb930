/*
 * Shows a centered 240 by 230 dp notice that the anchor's level rose, built from the
 * AnchorLevelUpMsg that newInstance passes through arguments. initBundleData deserializes the
 * message. initView fills the tip and title with its level and wires both close views to dismiss.
 * updateLevelUpInfo rewrites the same two texts for a later message without recreating the dialog.
 */
package com.talreria.common.ui.mine.anchor.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.im.message.AnchorLevelUpMsg

class AnchorUpgradeDialog : BaseDialogFragment() {
    /**
     * Read in initBundleData and used by initView; updateLevelUpInfo leaves it unchanged.
     */
    private lateinit var levelUpMsg: AnchorLevelUpMsg
    lateinit var upgradeTip: TextView
    lateinit var levelTitle: TextView
    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // The cast throws if the argument is absent or of another type, so the dialog must be
        // built through newInstance.
        levelUpMsg = bundle.getSerializable("levelUpMsg") as AnchorLevelUpMsg
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(R.layout.dialog_anchor_level_up_notice, inflater, container, savedInstanceState)
    }

    override fun initView(view: View) {
        val closeIv = view.findViewById<View>(R.id.iv_close)!!
        upgradeTip = view.findViewById(R.id.tv_level_tip)!!
        levelTitle = view.findViewById(R.id.tv_level)!!
        val tvClose = view.findViewById<View>(R.id.tv_close)!!
        upgradeTip?.let {
            it.text = "您的主播等级提升至Lv${levelUpMsg.level}"
        }
        levelTitle?.let {
            it.text = "Lv${levelUpMsg.level}"
        }
        tvClose.setOnClickListener {
            dismiss()
        }
        closeIv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Requires initView to have run first, since the lateinit text views throw otherwise.
     */
    fun updateLevelUpInfo(levelUpMsg: AnchorLevelUpMsg) {
        upgradeTip?.let {
            it.text = "您的主播等级提升至Lv${levelUpMsg.level}"
        }
        levelTitle?.let {
            it.text = "Lv${levelUpMsg.level}"
        }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.apply {
            setGravity(Gravity.CENTER)
            // SizeUtils.dp2px converts the fixed dp size to pixels for the screen's density.
            setLayout(SizeUtils.dp2px(240F), SizeUtils.dp2px(230F))
        }
    }

    companion object {
        fun newInstance(levelUpMsg: AnchorLevelUpMsg): AnchorUpgradeDialog {
            val dialog = AnchorUpgradeDialog()
            val args = Bundle()
            // The message travels as a Serializable in the arguments, so it is restored along with
            // the fragment.
            args.putSerializable("levelUpMsg", levelUpMsg)
            dialog.arguments = args
            return dialog
        }
    }
}
