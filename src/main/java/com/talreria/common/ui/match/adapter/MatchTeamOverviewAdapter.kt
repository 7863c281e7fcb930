/*
 * Lists matches involving two teams, showing the final score or "VS" depending on isRecent. The
 * caller picks currentType through updateData, and bindData reads it to decide which side is bold
 * and how the score is coloured. Rows alternate between a gradient stripe and a transparent
 * background based on layout position.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchTeamOverviewBinding
import com.talreria.common.ui.match.model.MatchFootBallDetail
import com.talreria.common.utils.TimeUtil
import com.talreria.common.widget.setGradientBg

class MatchTeamOverviewAdapter(
    val isRecent: Boolean,
    val teamHomeId: String,
    val teamAwayId: String
) :
    BaseQuickAdapter<MatchFootBallDetail.FootballDetail, MatchTeamOverviewAdapter.VH>() {

    /**
     * Selects the highlight rule: 0 matches sides against teamHomeId, 1 against teamAwayId, and 2
     * colours the score by the home side's result alone.
     */
    var currentType = 0

    fun updateData(currentType: Int, data: List<MatchFootBallDetail.FootballDetail>?) {
        this.currentType = currentType
        // currentType is set before submitList, so rows bound from the new list read the new rule;
        // a null list is replaced by an empty one.
        this.submitList(if (data.isNullOrEmpty()) emptyList() else data)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MatchFootBallDetail.FootballDetail?
    ) {
        // A null item leaves the holder unbound.
        item?.let {
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMatchTeamOverviewBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    inner class VH(val binding: ItemMatchTeamOverviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var colorTran: Int = 0
        var colorBlack4: Int = 0

        /**
         * These colours are resolved once per holder and reused for the striped background on
         * every bind.
         */
        init {
            colorTran = ColorUtils.getColor(R.color.transparent)
            colorBlack4 = ColorUtils.getColor(R.color.black_4)
        }

        fun bindData(item: MatchFootBallDetail.FootballDetail) {
            binding.matchTeamHome.text = item.homeTeamName
            binding.matchTeamAway.text = item.awayTeamName
            binding.matchCompName.text = item.competitionName
            // matchTime is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000.
            binding.matchOverviewDate.text = TimeUtil.getTime(item.matchTime * 1000, "yy/MM/dd")
            binding.matchTeamScore.text =
                if (isRecent) "${item.homeScores}-${item.awayScores}" else "VS"
            // 主队或客队 是否命中当前球队
            val homeHit =
                currentType == 0 && item.homeTeamId == teamHomeId || currentType == 1 && item.homeTeamId == teamAwayId
            // && binds tighter than ||, so a side counts as hit under rule 0 when its id equals
            // teamHomeId, or under rule 1 when it equals teamAwayId; under rule 2 neither side is
            // ever hit.
            val awayHit =
                currentType == 1 && item.awayTeamId == teamAwayId || currentType == 0 && item.awayTeamId == teamHomeId

            // 设置加粗
            binding.matchTeamHome.typeface =
                if (homeHit) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.matchTeamAway.typeface =
                if (awayHit) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            // 选择比分颜色
            val scoreColor: Int = if (isRecent && item.homeScores != item.awayScores) {
                // 设置输赢比分颜色
                if (homeHit && item.homeScores > item.awayScores ||
                    awayHit && item.awayScores > item.homeScores ||
                    currentType == 2 && item.homeScores > item.awayScores
                ) R.color.color_FF404F
                else R.color.color_51CB7A
            } else R.color.black_80

            // Draws and non-recent rows use black_80. Otherwise the score is FF404F when a hit
            // side won, or when rule 2 applies and the home side won, and 51CB7A in every other
            // case. Example: rule 0, home id equals teamHomeId, 2-1 gives FF404F and 1-2 gives
            // 51CB7A.
            binding.matchTeamScore.setTextColor(ColorUtils.getColor(scoreColor))

            // Both branches set a background, so a recycled holder never keeps the other parity's
            // stripe.
            if (layoutPosition % 2 == 0) {
                binding.root.setGradientBg(intArrayOf(colorTran, colorBlack4, colorBlack4, colorTran))
            } else binding.root.setBackgroundResource(R.color.transparent)
        }
    }
}
