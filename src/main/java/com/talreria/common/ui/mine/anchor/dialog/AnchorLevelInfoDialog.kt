/*
 * Shows an anchor's level card as a centered dialog. newInstance packs the live id and starting
 * level into arguments, and initBundleData reads them back. initView binds the views, paints the
 * passed-in level, then requests full level data using the live id as the uid. A successful
 * response is stored in anchorInfo and drawn by fillView, while a failure shows the error and
 * closes the dialog. upAnchorLevelExpChange later overwrites anchorInfo from a pushed message and
 * redraws through the same fillView, so it depends on anchorInfo already being loaded.
 */
package com.talreria.common.ui.mine.anchor.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.im.message.AnchorLevelExpChangeMsg
import com.talreria.common.ui.mine.anchor.model.AnchorLevelBean
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.ResManager

class AnchorLevelInfoDialog : BaseDialogFragment() {
    /**
     * Sent to the server as the uid query parameter; filled from arguments in initBundleData.
     */
    private lateinit var liveId: String
    /**
     * Level shown before the request returns; overwritten when a level change message arrives.
     */
    private var anchorLevel: Long = 0

    companion object {
        fun newInstance(liveId: String, anchorLevel: Long): AnchorLevelInfoDialog {
            val args = Bundle()
            val dialog = AnchorLevelInfoDialog()
            args.putString("liveId", liveId)
            args.putLong("anchorLevel", anchorLevel)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Latest level data, from the server or from pushed messages. fillView reads only this, so it
     * must be assigned before fillView or upAnchorLevelExpChange runs, or lateinit access throws.
     */
    private lateinit var anchorInfo: AnchorLevelBean.AnchorInfo
    private lateinit var levelTextView: TextView
    private lateinit var levelTopIv: ImageView
    private lateinit var levelNow: ImageView
    private lateinit var levelNext: ImageView
    private lateinit var expProgressBar: ProgressBar
    private lateinit var levelExpTv: TextView
    private lateinit var levelExpRule: TextView

    override fun initBundleData(bundle: Bundle) {
        // If the argument is missing, getString yields null and toString turns it into the text
        // "null", so liveId is never null.
        liveId = bundle.getString("liveId").toString()
        anchorLevel = bundle.getLong("anchorLevel")
    }

    override fun initView(view: View) {
        levelTopIv = view.findViewById(R.id.iv_anchor_level_title_bg)!!
        levelTextView = view.findViewById(R.id.tv_anchor_level)!!
        levelNow = view.findViewById(R.id.iv_anchor_level_now)!!
        levelNext = view.findViewById(R.id.iv_anchor_level_next)!!
        expProgressBar = view.findViewById(R.id.pb_anchor_exp)!!
        levelExpTv = view.findViewById(R.id.tv_anchor_level_exp)!!
        levelExpRule = view.findViewById(R.id.tv_level_exp_rule)!!
        // Draws the header and level from the argument right away, so the card is not empty while
        // getLevelInfo is in flight.
        val res = ResManager()
        GlideUtils.loadImage(levelTopIv, res.getAnchorLevelTitleBg(anchorLevel))
        levelTextView.text = "Lv $anchorLevel"
        // Progress is a percentage, matching the 0 to 100 value that fillView computes.
        expProgressBar.max = 100
        getLevelInfo()
    }

    private fun getLevelInfo() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["uid"] = liveId
        ApiJava.getInstance().get("dc-user-vip/anchor-level/level-uid",
            hashMap, object : SimpleCallBack<AnchorLevelBean> {
                override fun onSuccess(response: AnchorLevelBean) {
                    // Stored before fillView, which reads every field from anchorInfo.
                    anchorInfo = response.data
                    fillView()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    ToastUtils.showShort(errorInfo.errorMsg)
                    // Closes the dialog, since there is nothing to show without a response.
                    dismiss()
                }

            })
    }

    private fun fillView() {
        levelTextView.text = "Lv ${anchorInfo.anchorLevel}"
        // The header background is chosen again from the fetched level, which may differ from the
        // level passed in.
        levelTopIv.setImageResource(ResManager().getAnchorLevelTitleBg(anchorInfo.anchorLevel))
        GlideUtils.loadImage(levelNow, anchorInfo.anchorLevelIcon)
        // A negative distance to the next level is treated as having no next level: the next icon
        // is hidden, experience is shown over itself and the bar is full.
        if (anchorInfo.anchorToNextExperience < 0) {
            levelNext.visibility = View.GONE
            levelExpTv.text =
                "${anchorInfo.anchorExperience}/${anchorInfo.anchorExperience}"
            expProgressBar.progress = 100
        } else {
            GlideUtils.loadImage(levelNext, anchorInfo.anchorToNextLevelIcon)
            levelExpTv.text =
                "${anchorInfo.anchorExperience}/${anchorInfo.anchorExperienceLevel}(还需${anchorInfo.anchorToNextExperience}经验升级到Lv${anchorInfo.anchorToNextLevel})"
            // Float division keeps the fraction. For example, 30 experience out of 120 gives 0.25
            // × 100 = 25, while integer division would give 0.
            expProgressBar.progress =
                (anchorInfo.anchorExperience.toFloat() / anchorInfo.anchorExperienceLevel * 100).toInt()
        }

        // Rule text with the coin amount and the value of 1 in bold dark text, turned into styled
        // text by Html.fromHtml below.
        val ruleString =
            "每收到 <font color=\"#292B33\"><b>${anchorInfo.coinNum}金币礼物</font></b> 可获得 <font color=\"#292B33\"><b>1</b></font> 成长值"
        levelExpRule.text = Html.fromHtml(ruleString)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.dialog_anchor_level_info,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.apply {
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Copies each field of the pushed message into anchorInfo and redraws. A successful
     * getLevelInfo must already have set anchorInfo.
     */
    fun upAnchorLevelExpChange(anchorLevelExpChangeMsg: AnchorLevelExpChangeMsg) {
        anchorLevel = anchorLevelExpChangeMsg.anchorLevel
        this.anchorInfo.anchorLevel = anchorLevelExpChangeMsg.anchorLevel
        this.anchorInfo.anchorLevelIcon = anchorLevelExpChangeMsg.anchorLevelIcon
        this.anchorInfo.anchorExperience = anchorLevelExpChangeMsg.anchorExperience
        this.anchorInfo.anchorExperienceLevel = anchorLevelExpChangeMsg.anchorExperienceLevel
        this.anchorInfo.anchorToNextExperience = anchorLevelExpChangeMsg.anchorToNextExperience
        this.anchorInfo.anchorToNextLevel = anchorLevelExpChangeMsg.anchorToNextLevel
        this.anchorInfo.anchorToNextLevelIcon = anchorLevelExpChangeMsg.anchorToNextLevelIcon
        this.anchorInfo.coinNum = anchorLevelExpChangeMsg.coinNum
        fillView()
    }
}
