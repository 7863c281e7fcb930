/*
 * Renders the header of an AI scheme screen from one AiSchemeHeaderEntity, choosing between two
 * layouts by the entity's key. For the "aiZhiXuan" key it fills a rule line, history and recent
 * statistics texts, and a horizontal list of competition chips. It also wires two tap targets that
 * open dialogs. For any other key it only shows the model description and a buyer tip. Each dialog
 * is kept in a field while it is open, so repeated taps do not stack copies, and the field is
 * cleared when the dialog is dismissed.
 */
package com.talreria.common.ui.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.AiSchemeHeaderBinding
import com.talreria.common.ui.ai.dialog.AiSchemeCompsDialog
import com.talreria.common.ui.ai.dialog.AiSchemeModelDesDialog
import com.talreria.common.ui.ai.model.AiGoodAtComps
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig

class AiSchemeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Bound once in init to the inflated layout, which this view is itself the parent of; setData
     * writes every view change through it.
     */
    lateinit var binding: AiSchemeHeaderBinding

    init {
        val v = inflate(context, R.layout.ai_scheme_header, this)
        binding = AiSchemeHeaderBinding.bind(v)
    }

    /**
     * The hosting context must resolve to a BaseActivity, otherwise this cast fails the first time
     * a dialog is opened; it is used only for its supportFragmentManager.
     */
    val activity: BaseActivity by lazy {
        ActivityUtils.getActivityByContext(context) as BaseActivity
    }

    fun setData(item: AiSchemeHeaderEntity) {
        binding.customHeaderBg.setBackgroundResource(AiCommonConfig.getTopBg(item.key))


        // Every visibility flag below is set on each call, in both directions, so a reused header
        // switches cleanly between the two layouts.
        val isAiZXNumber = item.key == "aiZhiXuan"
        binding.aiSchemeDes.isVisible = !isAiZXNumber
        binding.aiSchemeBuyerTip.isVisible = !isAiZXNumber
        binding.aiSchemeDesRule.isVisible = isAiZXNumber
        binding.aiSchemeDesRuleBg.isVisible = isAiZXNumber
        binding.aiSchemeHistoryStats.isVisible = isAiZXNumber
        binding.aiSchemeHistoryStatsTitle.isVisible = isAiZXNumber
        binding.aiSchemeRecentStats.isVisible = isAiZXNumber
        binding.aiSchemeRecentStatsTitle.isVisible = isAiZXNumber
        binding.aiSchemeGoodComps.isVisible = isAiZXNumber
        binding.aiSchemeGoodCompsTitle.isVisible = isAiZXNumber
        binding.aiSchemeGoodCompsDetail.isVisible = isAiZXNumber
        if (isAiZXNumber) {
            binding.aiSchemeDesRule.text =
                StringUtils.getString(R.string.ai_scheme_aizx_des_rule, item.modelName)
            val stats = item.modelStats

            val goodComps = stats?.goodAtComps
            // Orientation 0 is horizontal. The layout manager and adapter are recreated on every
            // setData call rather than reused.
            val manager = LinearLayoutManager(context, 0, false)
            binding.aiSchemeGoodComps.layoutManager = manager
            val adapter = GoodCompsAdapter()
            adapter.submitList(goodComps)
            binding.aiSchemeGoodComps.adapter = adapter

            val historyStats = item.modelStats?.historyStats
            // When the stats are null the text is not touched, so it keeps whatever an earlier
            // call put there.
            if (historyStats != null) {
                binding.aiSchemeHistoryStats.text = StringUtils.getString(
                    R.string.ai_scheme_history_stats_des,
                    historyStats.maxStreak,
                    "70%",
                    historyStats.highHitRateDays
                )
            }


            val recentStats = item.modelStats?.recentStats
            if (recentStats != null) {
                // Picks one of three templates by the current streak. For example, a streak of 5
                // uses the streak-only text, 2 uses the best-window text, and 3 or 4 combine both.
                binding.aiSchemeRecentStats.text = if (recentStats.currentStreak > 4) {
                    StringUtils.getString(
                        R.string.ai_scheme_recent_stats_continue_red,
                        recentStats.currentStreak
                    )
                } else if (recentStats.currentStreak < 3) {
                    StringUtils.getString(
                        R.string.ai_scheme_recent_stats_hit,
                        recentStats.bestWindow,
                        recentStats.bestHit,
                        recentStats.bestRate
                    )
                } else {
                    StringUtils.getString(
                        R.string.ai_scheme_recent_stats_des,
                        recentStats.currentStreak,
                        recentStats.bestWindow,
                        recentStats.bestHit,
                        recentStats.bestRate
                    )
                }
            }

            // Both listeners capture this item, and a later setData replaces them, so taps always
            // use the latest entity.
            binding.aiSchemeGoodCompsDetail.setOnClickListener {
                showAiSchemeGoodComps(item.key)
            }

            binding.aiSchemeDesRuleBg.setOnClickListener {
                showAiModeDes(item.modelName, item.modelDesc)
            }

        } else {
            binding.aiSchemeDes.text = item.modelDesc
        }
    }

    /**
     * Shows each AiGoodAtComps as a bordered text chip, with views built in code rather than from
     * a layout.
     */
    private inner class GoodCompsAdapter :
        BaseQuickAdapter<AiGoodAtComps, GoodCompsAdapter.GoodCompsVH>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): GoodCompsVH {
            return GoodCompsVH(RTextView(context))
        }

        override fun onBindViewHolder(
            holder: GoodCompsVH,
            position: Int,
            item: AiGoodAtComps?
        ) {
            // The adapter passes a nullable item, and a null one leaves the recycled chip's old
            // text in place.
            item ?: return
            holder.bindData(item)
        }

        inner class GoodCompsVH(val view: RTextView) : RecyclerView.ViewHolder(view) {

            init {
                // Styles the chip once per holder, with 4dp horizontal and 2dp vertical padding,
                // 12sp purple text and a 1dp border with 2dp corners. Binding only changes the
                // text.
                val verticalPadding = SizeUtils.dp2px(2f)
                val horizontalPadding = SizeUtils.dp2px(4f)
                view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                view.setTextColor(ColorUtils.getColor(R.color.color_B789FF))
                view.includeFontPadding = false
                view.setTextSize(12f)
                view.helper.also {
                    it.setBorderColorNormal(ColorUtils.getColor(R.color.color_40B789FF))
                    it.setBorderWidthNormal(SizeUtils.dp2px(1f)) //边框粗细
                    it.setCornerRadius(SizeUtils.dp2px(2f))
                }
                // RecyclerView.LayoutParams is needed because the RecyclerView is the parent. The
                // 8dp start margin also applies to the first chip.
                val lp = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.marginStart = SizeUtils.dp2px(8f)
                view.layoutParams = lp
            }

            fun bindData(item: AiGoodAtComps) {
                view.text = item.compName
            }
        }
    }


    /**
     * Non-null while a comps dialog opened here is live; the dismiss listener resets it so the
     * next tap can open a new one.
     */
    var compsDialog: AiSchemeCompsDialog? = null

    private fun showAiSchemeGoodComps(key: String) {
        // Opens a new dialog only when none is stored or the stored one reports it is not showing.
        if (compsDialog == null || compsDialog?.isShowing == false) {
            val dialog = AiSchemeCompsDialog.newInstance(key)
            compsDialog = dialog
            dialog.addOnDismissListener {
                compsDialog = null
            }
            dialog.show(activity.supportFragmentManager, "AiSchemeCompsDialog")
        }

    }

    var modelDesDialog: AiSchemeModelDesDialog? = null

    private fun showAiModeDes(title: String, content: String) {
        // Same single-instance guard as the comps dialog, keyed on modelDesDialog.
        if (modelDesDialog == null || modelDesDialog?.isShowing == false) {
            val dialog = AiSchemeModelDesDialog.newInstance(title, content)
            modelDesDialog = dialog
            dialog.addOnDismissListener {
                modelDesDialog = null
            }
            dialog.show(activity.supportFragmentManager, "AiSchemeModelDesDialog")
        }
    }

}
