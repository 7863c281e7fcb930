/*
 * Shows a season standings list in which football and basketball rows share one RecyclerView, with
 * each item drawn in one of four row layouts. The selector set up in init looks at each item's
 * entity class and its type field. Type 0 gives a team header row (rank, name, logo), and any
 * other value gives a stats row. Each registered listener inflates its own binding and binds only
 * when the item has the matching entity class. Stats rows fill the same set of text views with
 * total, home or away figures, and rows at odd list positions get a gradient background.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchBasketballSeasonPointContentBinding
import com.talreria.common.databinding.ItemMatchBasketballSeasonPointHeaderBinding
import com.talreria.common.databinding.ItemMatchFootballSeasonPointContentBinding
import com.talreria.common.databinding.ItemMatchFootballSeasonPointHeaderBinding
import com.talreria.common.ui.match.model.MatchBasketballSeasonPointEntity
import com.talreria.common.ui.match.model.MatchFootballSeasonPointEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.widget.setGradientBg

/**
 * Items are typed as Any so that both sports' entities can sit in one list. The view type of each
 * row comes only from the onItemViewType lambda in init.
 */
class MatchSeasonPointsAdapter :
    BaseMultiItemAdapter<Any>() {

    /**
     * View type ids returned by onItemViewType. The -1 it returns for an unknown item matches none
     * of them.
     */
    companion object {
        const val TYPE_FOOTBALL_HEADER = 1
        const val TYPE_FOOTBALL_CONTENT = 2

        //篮球
        const val TYPE_BASKETBALL_HEADER = 3
        const val TYPE_BASKETBALL_CONTENT = 4
    }

    init {
        // Each addItemType call links one view type id to a listener that creates its holder and
        // binds it. The inflate calls pass false for attachToRoot because RecyclerView attaches
        // the row view itself.
        addItemType(
            TYPE_FOOTBALL_HEADER,
            object :
                OnMultiItemAdapterListener<Any, FootballPointHeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FootballPointHeaderVH {
                    return FootballPointHeaderVH(
                        ItemMatchFootballSeasonPointHeaderBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    holder: FootballPointHeaderVH,
                    position: Int,
                    item: Any?
                ) {
                    // The is-check is what allows the smart cast to the entity. An item of another
                    // class leaves the holder's views unchanged.
                    if (item is MatchFootballSeasonPointEntity.MatchFootballSeasonPoint) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_FOOTBALL_CONTENT,
            object :
                OnMultiItemAdapterListener<Any, FootballPointContentVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ) = FootballPointContentVH(
                    ItemMatchFootballSeasonPointContentBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )

                override fun onBind(
                    holder: FootballPointContentVH,
                    position: Int,
                    item: Any?
                ) {
                    if (item is MatchFootballSeasonPointEntity.MatchFootballSeasonPoint) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_BASKETBALL_HEADER,
            object : OnMultiItemAdapterListener<Any, BasketballPointHeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ) = BasketballPointHeaderVH(
                    ItemMatchBasketballSeasonPointHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )

                override fun onBind(
                    holder: BasketballPointHeaderVH,
                    position: Int,
                    item: Any?
                ) {
                    if (item is MatchBasketballSeasonPointEntity.MatchBasketballSeasonPoint) {
                        holder.bindData(item)
                    }
                }
            })
        addItemType(
            TYPE_BASKETBALL_CONTENT,
            object : OnMultiItemAdapterListener<Any, BasketballPointContentVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ) = BasketballPointContentVH(
                    ItemMatchBasketballSeasonPointContentBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )

                override fun onBind(
                    holder: BasketballPointContentVH,
                    position: Int,
                    item: Any?
                ) {
                    if (item is MatchBasketballSeasonPointEntity.MatchBasketballSeasonPoint) {
                        holder.bindData(item)
                    }
                }
            })
        // Picks a layout from the item's class first, then from its type field. For example, a
        // basketball item with type 0 maps to 3 (header), and a football item with type 2 maps to
        // 2 (content). Football types 1, 2 and 3 all share the content layout.
        onItemViewType { position, list ->
            val data = list[position]
            if (data is MatchBasketballSeasonPointEntity.MatchBasketballSeasonPoint) {
                if (data.type == 0) TYPE_BASKETBALL_HEADER else TYPE_BASKETBALL_CONTENT
            } else if (data is MatchFootballSeasonPointEntity.MatchFootballSeasonPoint) {
                if (data.type == 0) TYPE_FOOTBALL_HEADER else TYPE_FOOTBALL_CONTENT
            } else {
                -1
            }
        }
    }

    /**
     * These are member extensions, so they can only be called inside this adapter. A null value
     * shows as "-", and any other value uses toString, so 7 becomes "7" and 12.5f becomes "12.5".
     */
    fun Int?.nullToEmpty() = this?.toString() ?: "-"
    fun Float?.nullToEmpty() = this?.toString() ?: "-"
    /**
     * Adds a percent sign to a present value, so 45 shows as "45%" while null stays "-".
     */
    fun Int?.rateNullToEmpty() = if (this == null) "-" else "${this}%"

    inner class FootballPointHeaderVH(val binding: ItemMatchFootballSeasonPointHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: MatchFootballSeasonPointEntity.MatchFootballSeasonPoint) {
            binding.apply {
                // The rank text is set even when the view is hidden. A rank of "3" shows as "[3]",
                // and an empty rank collapses the view with GONE so it takes no space.
                teamRank.visibility = if (data.rank.isNotEmpty()) View.VISIBLE else View.GONE
                teamRank.text = "[${data.rank}]"
                teamName.text = data.teamName
                GlideUtils.loadImage(teamLogo, data.teamLogo)
            }
        }
    }

    inner class FootballPointContentVH(val binding: ItemMatchFootballSeasonPointContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both colors are resolved once, when the holder is built, and then reused on every rebind
         * of that holder.
         */
        var colorTran = ColorUtils.getColor(R.color.transparent)
        var colorBlack4 = ColorUtils.getColor(R.color.black_4)
        fun bindData(data: MatchFootballSeasonPointEntity.MatchFootballSeasonPoint) {
            binding.apply {
                // Type 1 fills the row with season totals, type 2 with home figures and type 3
                // with away figures. Any other type value writes no text in this block.
                when (data.type) {
                    1 -> {
                        // This is the label shown for the season-total row.
                        tvType.text = "总计"
                        tvMatchCount.text = data.total.nullToEmpty()
                        // Shown as wins/draws/losses, for example "10/3/2". A missing draw count
                        // gives "10/-/2".
                        tvMatchDetail.text =
                            "${data.won.nullToEmpty()}/${data.draw.nullToEmpty()}/${data.loss.nullToEmpty()}"
                        // Shown as goals scored/goals conceded, for example "25/12".
                        tvGoalDetail.text =
                            "${data.goals.nullToEmpty()}/${data.goalsAgainst.nullToEmpty()}"
                        tvGoalNum.text = data.goalDiff.nullToEmpty()
                        tvPoint.text = data.points.nullToEmpty()
                        tvRank.text = data.position.nullToEmpty()
                        tvRate.text = data.totalRate.rateNullToEmpty()
                    }

                    2 -> {
                        tvType.text = "主队"
                        tvMatchCount.text = data.homeTotal.nullToEmpty()
                        tvMatchDetail.text =
                            "${data.homeWon.nullToEmpty()}/${data.homeDraw.nullToEmpty()}/${data.homeLoss.nullToEmpty()}"
                        tvGoalDetail.text =
                            "${data.homeGoals.nullToEmpty()}/${data.homeGoalsAgainst.nullToEmpty()}"
                        tvGoalNum.text = data.homeGoalDiff.nullToEmpty()
                        tvPoint.text = data.homePoints.nullToEmpty()
                        tvRank.text = data.homePosition.nullToEmpty()
                        tvRate.text = data.homeRate.rateNullToEmpty()
                    }

                    3 -> {
                        tvType.text = "客队"
                        tvMatchCount.text = data.awayTotal.nullToEmpty()
                        tvMatchDetail.text =
                            "${data.awayWon.nullToEmpty()}/${data.awayDraw.nullToEmpty()}/${data.awayLoss.nullToEmpty()}"
                        tvGoalDetail.text =
                            "${data.awayGoals.nullToEmpty()}/${data.awayGoalsAgainst.nullToEmpty()}"
                        tvGoalNum.text = data.awayGoalDiff.nullToEmpty()
                        tvPoint.text = data.awayPoints.nullToEmpty()
                        tvRank.text = data.awayPosition.nullToEmpty()
                        tvRate.text = data.awayRate.rateNullToEmpty()
                    }
                }
            }
            // layoutPosition counts every row in the list, headers included. With a header at 0
            // followed by total, home and away rows, the total row (1) and the away row (3) are
            // shaded and the home row (2) is not.
            if (layoutPosition % 2 != 0) {
                binding.root.setGradientBg(
                    intArrayOf(colorTran, colorBlack4, colorBlack4, colorTran)
                )
            } else {
                // The else branch resets the background because holders are reused across
                // positions. Without it, a row recycled from an odd position would keep its
                // shading.
                binding.root.setBackgroundResource(R.color.transparent)
            }
        }
    }

    //篮球
    inner class BasketballPointHeaderVH(val binding: ItemMatchBasketballSeasonPointHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This works the same way as the football header: the rank is bracketed and hidden when
         * empty, the name is set, and the logo is passed to GlideUtils.
         */
        fun bindData(data: MatchBasketballSeasonPointEntity.MatchBasketballSeasonPoint) {
            binding.apply {
                teamRank.visibility = if (data.rank.isNotEmpty()) View.VISIBLE else View.GONE
                teamRank.text = "[${data.rank}]"
                teamName.text = data.teamName
                GlideUtils.loadImage(teamLogo, data.teamLogo)
            }
        }
    }

    inner class BasketballPointContentVH(val binding: ItemMatchBasketballSeasonPointContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * As in the football holder, these colors are resolved once per holder and reused for the
         * alternating row background.
         */
        var colorTran = ColorUtils.getColor(R.color.transparent)
        var colorBlack4 = ColorUtils.getColor(R.color.black_4)
        fun bindData(data: MatchBasketballSeasonPointEntity.MatchBasketballSeasonPoint) {
            binding.apply {
                // The same type codes apply as for football: 1 for total, 2 for home, 3 for away.
                // This block never sets a points view; tvGoalDetail holds the average points
                // scored and conceded, and tvGoalNum holds the average difference.
                when (data.type) {
                    1 -> {
                        tvType.text = "总计"
                        tvMatchCount.text = data.sumSessions.nullToEmpty()
                        tvMatchDetail.text =
                            "${data.won.nullToEmpty()}/${data.lost.nullToEmpty()}"
                        tvGoalDetail.text =
                            "${data.pointsAvg.nullToEmpty()}/${data.pointsAgainstAvg.nullToEmpty()}"
                        tvGoalNum.text = data.diffAvg.nullToEmpty()
                        tvRank.text = data.position.nullToEmpty()
                        tvRate.text = data.wonRate.rateNullToEmpty()
                    }

                    2 -> {
                        tvType.text = "主队"
                        // These are the home-only figures, laid out in the same text views as the
                        // totals.
                        tvMatchCount.text = data.homeSumSessions.nullToEmpty()
                        tvMatchDetail.text =
                            "${data.homeWon.nullToEmpty()}/${data.homeLoss.nullToEmpty()}"
                        tvGoalDetail.text =
                            "${data.homePointsAvg.nullToEmpty()}/${data.homePointsAgainstAvg.nullToEmpty()}"
                        tvGoalNum.text = data.homeDiffAvg.nullToEmpty()
                        tvRank.text = data.homePosition.nullToEmpty()
                        tvRate.text = data.homeWonRate.rateNullToEmpty()
                    }

                    3 -> {
                        tvType.text = "客队"
                        // These are the away-only figures, laid out in the same text views as the
                        // totals.
                        tvMatchCount.text = data.awaySumSessions.nullToEmpty()
                        tvMatchDetail.text =
                            "${data.awayWon.nullToEmpty()}/${data.awayLoss.nullToEmpty()}"
                        tvGoalDetail.text =
                            "${data.awayPointsAvg.nullToEmpty()}/${data.awayPointsAgainstAvg.nullToEmpty()}"
                        tvGoalNum.text = data.awayDiffAvg.nullToEmpty()
                        tvRank.text = data.awayPosition.nullToEmpty()
                        tvRate.text = data.awayWonRate.rateNullToEmpty()
                    }
                }
            }
            // Odd positions in the whole list get the gradient and even positions are reset to
            // transparent, so a recycled holder never carries over the previous row's shading.
            if (layoutPosition % 2 != 0) {
                binding.root.setGradientBg(
                    intArrayOf(colorTran, colorBlack4, colorBlack4, colorTran)
                )
            } else {
                binding.root.setBackgroundResource(R.color.transparent)
            }
        }

    }
}
