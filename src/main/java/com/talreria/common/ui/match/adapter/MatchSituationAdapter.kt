/*
 * Shows a match's situation section as list rows, picking a football or basketball layout from
 * each item's runtime class. The onItemViewType callback maps an item's class to one of the two
 * type ids registered in init. The adapter then uses the matching listener to inflate the binding.
 * onBind checks the class again before passing the entity to the holder's bindData. bindData shows
 * or hides each sub-view depending on whether its data is present, and gives the whole entity to
 * the visible ones.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.databinding.ItemMatchSituationBasketballBinding
import com.talreria.common.databinding.ItemMatchSituationFootballBinding
import com.talreria.common.ui.match.model.MatchBasketballSituationEntity
import com.talreria.common.ui.match.model.MatchFootballSituationEntity

class MatchSituationAdapter : BaseMultiItemAdapter<Any>() {
    companion object {
        /**
         * These ids are registered in init by addItemType, and onItemViewType must return one of
         * them for every list item.
         */
        const val TYPE_FOOTBALL_TREND = 1001
        const val TYPE_BASKETBALL_TREND = 1003
    }

    inner class TrendFootballVH(val binding: ItemMatchSituationFootballBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: MatchFootballSituationEntity) {
            // A null trent, trend or data, or an empty data list, hides the trend view, so setData
            // is only called when there is at least one trend entry.
            if (item.trent?.trend?.data?.isNotEmpty() == true) {
                binding.matchTrendView.visibility = View.VISIBLE
                binding.matchTrendView.setData(item)
            } else binding.matchTrendView.visibility = View.GONE
            // Scores are bound whether or not the trend view is shown, and the view gets the whole
            // entity.
            binding.matchScoresView.setData(item)
        }
    }

    inner class TrendBasketBallVH(val binding: ItemMatchSituationBasketballBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: MatchBasketballSituationEntity) {
            if (item.trent?.trend?.data?.isNotEmpty() == true) {
                binding.matchTrendView.visibility = View.VISIBLE
                binding.matchTrendView.setData(item)
            } else binding.matchTrendView.visibility = View.GONE
            binding.matchScoresView.setData(item)
            binding.matchStatsView.setData(item)
            // The shot trend needs both a non-null lineUp and at least one tab; if either is
            // missing, the view is hidden and gets no data.
            if (item.shotPoint?.lineUp != null && item.shotPoint?.tabs?.isNotEmpty() == true) {
                binding.matchShotTrendView.visibility = View.VISIBLE
                binding.matchShotTrendView.setData(item)
            } else binding.matchShotTrendView.visibility = View.GONE

            // The text-live title is shown only when textLive has at least one tab.
            binding.matchTextLiveTitle.visibility =
                if (item.textLive.tabs.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    init {
        addItemType(TYPE_FOOTBALL_TREND, object : OnMultiItemAdapterListener<Any, TrendFootballVH> {

            override fun onBind(holder: TrendFootballVH, position: Int, item: Any?) {
                // If the item's class does not match this holder, nothing is bound, and a recycled
                // holder keeps showing whatever it last displayed.
                if (item is MatchFootballSituationEntity) {
                    holder.bindData(item)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TrendFootballVH {
                // attachToParent is false because RecyclerView adds the view itself, while parent
                // still supplies the layout params.
                return TrendFootballVH(
                    ItemMatchSituationFootballBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
        })
        addItemType(TYPE_BASKETBALL_TREND, object : OnMultiItemAdapterListener<Any, TrendBasketBallVH> {

            override fun onBind(holder: TrendBasketBallVH, position: Int, item: Any?) {
                if (item is MatchBasketballSituationEntity) {
                    holder.bindData(item)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TrendBasketBallVH {
                return TrendBasketBallVH(
                    ItemMatchSituationBasketballBinding.inflate(LayoutInflater.from(context), parent, false)
                )
            }
        })

        // Each item is mapped to a view type by its class; for example, a
        // MatchBasketballSituationEntity at any position yields 1003, which selects
        // TrendBasketBallVH.
        onItemViewType { position, list ->
            val item = list[position]
            when (item) {
                is MatchFootballSituationEntity -> {
                    TYPE_FOOTBALL_TREND
                }

                is MatchBasketballSituationEntity -> {
                    TYPE_BASKETBALL_TREND
                }

                else -> 1
            }
        }
    }


}
