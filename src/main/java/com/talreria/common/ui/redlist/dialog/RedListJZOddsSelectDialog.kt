/*
 * Shows a full-screen dialog for picking odds options on one match, with a header, a title showing
 * how many options are selected and one panel per play type. newInstance puts the match data into
 * the arguments bundle, and initBundleData reads it back into matchOdds, which initView then
 * relies on. The selected count comes from the activity-scoped selector view model: the dialog
 * refreshes it whenever that model publishes a selection with this match's id. The clear button
 * asks the same model to clear this match's odds.
 */
package com.talreria.common.ui.redlist.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogJzOddsSelectBinding
import com.talreria.common.ui.redlist.model.RedListMatchOddsData
import com.talreria.common.ui.redlist.vm.RedListSelectorVM

/**
 * 赔率选择弹窗
 */
class RedListJZOddsSelectDialog : BaseDialogFragment() {
    /**
     * Being lateinit, any read before initBundleData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var matchOdds: RedListMatchOddsData
    /**
     * Scoped to the host activity, so selection state set here is shared with other screens of
     * that activity that use this view model.
     */
    private val schemeSelectVM by activityViewModels<RedListSelectorVM>()

    companion object {
        fun newInstance(odds: RedListMatchOddsData): RedListJZOddsSelectDialog {
            val dialog = RedListJZOddsSelectDialog()
            val bundle = Bundle()
            // The key "odds" must match the one read back in initBundleData.
            bundle.putSerializable("odds", odds)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.dialog_jz_odds_select, inflater, container, savedInstanceState
        )
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.BottomAnimation)
            // A dim amount of zero means no darkened overlay behind the full-screen window.
            attributes?.dimAmount = 0f
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        view?.apply {
            val binding = DialogJzOddsSelectBinding.bind(this)
            binding.commonTitle.apply {
                //标题栏顶部留出状态栏高度
                ImmersionBar.setTitleBarMarginTop(this@RedListJZOddsSelectDialog, this)
                setRightTextColor(R.color.tcp)
                rightText?.typeface = Typeface.DEFAULT_BOLD
                setRightText(R.string.red_list_odds_clear) {
                    schemeSelectVM.clearOddsData(matchOdds)
                }

                setOnLeftClick {
                    dismissAllowingStateLoss()
                }
            }

            // The model is shared across matches, so updates are applied only when their matchId
            // equals this dialog's match.
            schemeSelectVM.selectRateData
                .observe(this@RedListJZOddsSelectDialog) {
                    if (it.data.matchId == matchOdds.matchId) {
                        updateSelectSize(binding, matchOdds.selectRateSize)
                    }
                }
            // Draws the count once up front, since the observed value may be absent or belong to
            // another match.
            updateSelectSize(binding, matchOdds.selectRateSize)

            binding.redListSchemeMatch.setData(matchOdds)

            // Each play-type panel is made visible and filled only when its own sell status passes
            // checkSellStatus, and each gets its own play code string.
            if(matchOdds.checkSellStatus(matchOdds.spfSellStatus)){
                binding.redListSchemeMatchSpf.isGone = false
                binding.redListSchemeMatchSpf.setData(matchOdds,"jczqspf")
            }

            if(matchOdds.checkSellStatus(matchOdds.rqSellStatus)){
                binding.redListSchemeMatchRqSpf.isGone = false
                binding.redListSchemeMatchRqSpf.setData(matchOdds,"jczqrq")
            }

            if(matchOdds.checkSellStatus(matchOdds.bfSellStatus)){
                binding.redListSchemeMatchBf.isGone = false
                binding.redListSchemeMatchBf.setData(matchOdds,"jczqbf")
            }

            if(matchOdds.checkSellStatus(matchOdds.jqSellStatus)){
                binding.redListSchemeMatchJq.isGone = false
                binding.redListSchemeMatchJq.setData(matchOdds,"jczqjq")
            }

            if(matchOdds.checkSellStatus(matchOdds.bqcSellStatus)){
                binding.redListSchemeMatchBqc.isGone = false
                binding.redListSchemeMatchBqc.setData(matchOdds,"jczqbqc")
            }

        }
    }

    private fun updateSelectSize(binding: DialogJzOddsSelectBinding, selectSize: Int) {
        // For a count of 3 this gives "已选3项", with only the "3" in main_color, because
        // setForegroundColor styles the most recently appended piece.
        SpanUtils.with(binding.commonTitle.titleContent)
            .append("已选")
            .append(selectSize.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
            .append("项")
            .create()
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // The non-nullable cast throws if the "odds" argument is missing.
        matchOdds = bundle.getSerializable("odds") as RedListMatchOddsData
    }

}
