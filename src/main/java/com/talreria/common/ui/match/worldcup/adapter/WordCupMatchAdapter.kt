/*
 * Lists matches as a flat list of mixed items, where each String becomes a stage title row and
 * each MatchCommonEntity becomes a match row. The item type comes from the runtime class of the
 * list element, and each onBind checks the class again before passing the item on. Match rows fill
 * in logos, names, date, time and score. They show the half-time and penalty lines only when
 * relevant, colour the score by result, and stripe rows at odd adapter positions.
 */
package com.talreria.common.ui.match.worldcup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemWordCupDetailMatchBinding
import com.talreria.common.databinding.ItemWordCupDetailMatchTitleBinding
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.TimeUtil
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.setRadiusBg

/**
 * desc 世界杯比赛适配器
 */
class WordCupMatchAdapter : BaseMultiItemAdapter<Any>() {

    companion object {
        const val TYPE_TITLE = 1000
        private const val TYPE_MATCH = 1001
    }

    /**
     * These colours are read once when the adapter is built and are reused for every striped row.
     */
    var colorTran = ColorUtils.getColor(R.color.transparent)
    var colorBlack4 = ColorUtils.getColor(R.color.black_4)

    init {
        addItemType(
            TYPE_TITLE,
            object : OnMultiItemAdapterListener<Any, TitleVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): TitleVH {
                    return TitleVH(
                        ItemWordCupDetailMatchTitleBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: TitleVH,
                    position: Int,
                    item: Any?,
                ) {
                    // A non-String item leaves the title holder's text as it was.
                    if (item is String) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_MATCH,
            object : OnMultiItemAdapterListener<Any, MatchVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): MatchVH {
                    return MatchVH(
                        ItemWordCupDetailMatchBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: MatchVH,
                    position: Int,
                    item: Any?,
                ) {
                    if (item is MatchCommonEntity) {
                        holder.bindData(item)
                    }
                }
            })
        // 1.指定布局或ViewHolder的类型，此处使用数据model的数据类型进行分类
        onItemViewType { position, list ->
            val any = list[position]
            if (any is String) return@onItemViewType TYPE_TITLE
            if (any is MatchCommonEntity) return@onItemViewType TYPE_MATCH
            // Any other element type falls back to the title layout, whose bind then ignores it
            // because it is not a String.
            return@onItemViewType TYPE_TITLE
        }
    }

    inner class TitleVH(val binding: ItemWordCupDetailMatchTitleBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindData(stageRound: String) {
            binding.matchStageGroup.text = stageRound
        }
    }

    inner class MatchVH(val binding: ItemWordCupDetailMatchBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindData(data: MatchCommonEntity) {
            GlideUtils.loadImage(binding.matchHomeLogo, data.homeTeamLogo)
            GlideUtils.loadImage(binding.matchAwayLogo, data.awayTeamLogo)
            binding.matchHomeName.setText(data.homeTeamName)
            binding.matchAwayName.setText(data.awayTeamName)
            // Date and time are two formats of the same matchTime value, shown in separate views.
            binding.matchDate.text = "${TimeUtil.getTime(data.matchTime, "yyyy/MM/dd")}"
            binding.matchTime.text = "${TimeUtil.getTime(data.matchTime, "HH:mm")}"
            binding.matchHalfScore.text = "半${data.homeHalfScore}-${data.awayHalfScore}"
            // The half-time line and the score background both follow showMatchScores(), so a
            // match without scores shows neither.
            binding.matchHalfScore.visibility = if (data.showMatchScores()) View.VISIBLE else View.GONE
            //点球
            val kickScore = if (data.homePenaltyKickScores > 0 || data.awayPenaltyKickScores > 0) 1 else 0
            binding.matchKickScore.text = "点${data.homePenaltyKickScores}:${data.awayPenaltyKickScores}"
            // The penalty line appears when either side has a penalty score above zero: 0 and 3
            // gives kickScore 1 and shows 点0:3, while 0 and 0 hides it.
            binding.matchKickScore.visibility = if(kickScore != 0) View.VISIBLE else View.GONE
            binding.matchScore.text = data.scoreStr
            if (data.showMatchScores()) {
                binding.matchScore.setRadiusBg(getBgColor(data.homeScores, data.awayScores))
            } else {
                // The background is reset because holders are recycled; without the reset, a row
                // could keep a previous match's coloured score background.
                binding.matchScore.setBackgroundResource(
                    R.color.transparent
                )
            }

            // The stripe follows the adapter position, which counts title rows too, so it
            // alternates over all rows rather than over matches. Even rows are reset to
            // transparent for the same recycling reason.
            if (layoutPosition % 2 != 0) {
                binding.root.setGradientBg(intArrayOf(colorTran, colorBlack4, colorBlack4, colorTran))
            } else{
                binding.root.setBackgroundResource(R.color.transparent)
            }
        }

        /**
         * Each score is parsed as an integer, and non-numeric text such as "-" counts as 0. So 2
         * vs 1 gives main_color, 1 vs 2 gives color_2359FB, and 1 vs 1 or "-" vs 0 gives
         * color_04C870.
         */
        private fun getBgColor(homeScores: String, awayScores: String): Int {
            val h = homeScores.toIntOrNull() ?: 0
            val a = awayScores.toIntOrNull() ?: 0
            return ColorUtils.getColor(
                if (h > a) {
                    R.color.main_color
                } else if (h < a) {
                    R.color.color_2359FB
                } else {
                    R.color.color_04C870
                }
            )
        }
    }
}
