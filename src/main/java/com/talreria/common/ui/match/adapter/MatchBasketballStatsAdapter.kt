/*
 * Shows a basketball match stats screen as a single scrolling list that mixes section titles, team
 * stat blocks, best-player cards and player rows. The item type is chosen from each element's
 * runtime class in onItemViewType, and each type gets its own holder class. The holders are inner
 * classes so they can share the adapter's margin sizes through getLayoutParams. Each holder fixes
 * its size and style once when it is created, and only swaps data when it is bound.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.ui.match.model.BasketballBaseStatsEntity
import com.talreria.common.ui.match.model.BasketballMemberEntity
import com.talreria.common.ui.match.model.MatchBaeketballBest
import com.talreria.common.ui.match.view.MatchBasketballBaseStatsView
import com.talreria.common.ui.match.view.MatchBasketballBestMemberView
import com.talreria.common.ui.match.view.MatchBasketballMemberView

class MatchBasketballStatsAdapter : BaseMultiItemAdapter<Any>() {
    /**
     * Margins in pixels, worked out once per adapter from the screen density; at density 2.0,
     * size12 is 24 px and size4 is 8 px.
     */
    val size12 = SizeUtils.dp2px(12f)
    val size4 = SizeUtils.dp2px(4f)

    init {
        addItemType(TYPE_BEST_MEMBER, object : OnMultiItemAdapterListener<Any, BestMemberVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BestMemberVH {
                return BestMemberVH(MatchBasketballBestMemberView(context))
            }

            override fun onBind(holder: BestMemberVH, position: Int, item: Any?) {
                // The is check smart-casts the untyped item, so a null item or one of another
                // class is never passed to bindData.
                if (item is MatchBaeketballBest.BestMemberInfo) {
                    holder.bindData(item)
                }
            }
        })

        addItemType(TYPE_TEAM_MEMBER, object : OnMultiItemAdapterListener<Any, TeamMemberVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TeamMemberVH {
                return TeamMemberVH(MatchBasketballMemberView(context))
            }

            override fun onBind(holder: TeamMemberVH, position: Int, item: Any?) {
                if (item is BasketballMemberEntity) {
                    holder.bindData(item)
                }
            }
        })

        addItemType(TYPE_TEAM_STATS, object : OnMultiItemAdapterListener<Any, TeamStatsVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TeamStatsVH {
                return TeamStatsVH(MatchBasketballBaseStatsView(context))
            }

            override fun onBind(holder: TeamStatsVH, position: Int, item: Any?) {
                if (item is BasketballBaseStatsEntity) {
                    holder.bindData(item)
                }
            }
        })

        addItemType(TYPE_TITLE, object : OnMultiItemAdapterListener<Any, TitleVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleVH {
                return TitleVH(TextView(context))
            }

            override fun onBind(holder: TitleVH, position: Int, item: Any?) {
                if (item is String) {
                    holder.bindData(item)
                }
            }
        })

        // Chooses the view type from each item's class, so the order of the list alone decides
        // where titles, stats and player rows appear.
        onItemViewType { position, list ->
            val item = list[position]
            when {
                item is MatchBaeketballBest.BestMemberInfo -> TYPE_BEST_MEMBER
                item is BasketballBaseStatsEntity -> TYPE_TEAM_STATS
                item is BasketballMemberEntity -> TYPE_TEAM_MEMBER
                item is String -> TYPE_TITLE
                else -> 1
            }
        }
    }

    /**
     * Best-member cards keep a fixed 151 dp height, while team rows and stats blocks use
     * WRAP_CONTENT and size to their content.
     */
    inner class BestMemberVH(val view: MatchBasketballBestMemberView) : RecyclerView.ViewHolder(view) {
        init {
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.layoutParams = getLayoutParams(SizeUtils.dp2px(151f))
        }

        fun bindData(item: MatchBaeketballBest.BestMemberInfo) {
            view.setData(item)
        }
    }

    inner class TeamMemberVH(val view: MatchBasketballMemberView) : RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = getLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bindData(item: BasketballMemberEntity) {
            view.setData(item)
        }
    }

    inner class TeamStatsVH(val view: MatchBasketballBaseStatsView) : RecyclerView.ViewHolder(view) {
        init {
            // The stats block shares the best-member card's background; player rows and titles get
            // none here.
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
            view.layoutParams = getLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bindData(item: BasketballBaseStatsEntity) {
            view.setData(item)
        }
    }

    /**
     * Titles are plain TextViews built in code, 32 dp tall and centered vertically, with the
     * String item used directly as the text.
     */
    inner class TitleVH(val view: TextView) : RecyclerView.ViewHolder(view) {
        init {
            view.layoutParams = getLayoutParams(SizeUtils.dp2px(32f))
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTextColor(ColorUtils.getColor(R.color.tcp))
            // The textSize property takes sp, so these 14 units scale with the user's font size
            // setting.
            view.textSize = 14f
        }

        fun bindData(item: String) {
            view.text = item
        }
    }

    /**
     * Every row fills the parent's width at the given height, with 12 dp margins on the sides and
     * 4 dp above and below. Two stacked rows therefore sit 8 dp apart.
     */
    fun getLayoutParams(height: Int): ViewGroup.LayoutParams {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        params.leftMargin = size12
        params.rightMargin = size12
        params.topMargin = size4
        params.bottomMargin = size4
        return params
    }

    companion object {
        const val TYPE_BEST_MEMBER = 1001
        const val TYPE_TEAM_MEMBER = 1002
        const val TYPE_TEAM_STATS = 1003
        const val TYPE_TITLE = 1004
    }
}
