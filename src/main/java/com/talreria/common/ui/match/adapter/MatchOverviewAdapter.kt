/*
 * Renders a match overview list whose rows are picked by each entity's itemType: recent and future
 * fixtures share one score row, and season points get their own row. The score row fills a
 * horizontal tab strip from a string array and a vertical list of fixtures. entity.data is read as
 * a map from tab index to fixture list. Picking a tab passes that index and its list to the
 * fixture adapter, and tab 0 is shown first. The points row sends entity.data, read as a list, to
 * a points adapter. Both rows build new child adapters on every bind and show a centred "no data"
 * text when empty.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.databinding.MatchTeamFootballOverviewPointsBinding
import com.talreria.common.databinding.MatchTeamFootballOverviewScoreBinding
import com.talreria.common.ui.match.model.MatchOverviewEntity

/**
 * 总览页面
 * **/
class MatchOverviewAdapter : BaseMultiItemAdapter<MatchOverviewEntity>() {

    init {
        // Recent and future fixtures use the same holder and layout. bindData tells them apart
        // again by itemType, which picks the title and is passed to the fixture adapter.
        addItemType(MatchOverviewEntity.ITEM_TYPE_RECENT, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<MatchOverviewEntity, RecentVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecentVH {
                return RecentVH(
                    MatchTeamFootballOverviewScoreBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: RecentVH, position: Int, item: MatchOverviewEntity?) {
                item?.let {
                    holder.bindData(it)
                }
            }
        })
        addItemType(MatchOverviewEntity.ITEM_TYPE_FUTURE, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<MatchOverviewEntity, RecentVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecentVH {
                return RecentVH(
                    MatchTeamFootballOverviewScoreBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: RecentVH, position: Int, item: MatchOverviewEntity?) {
                item?.let {
                    holder.bindData(it)
                }
            }
        })
        addItemType(MatchOverviewEntity.ITEM_TYPE_POINTS, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<MatchOverviewEntity, PointVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PointVH {
                return PointVH(
                    MatchTeamFootballOverviewPointsBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: PointVH, position: Int, item: MatchOverviewEntity?) {
                item?.let {
                    holder.bindData(it)
                }
            }
        })
        // The row type comes straight from the item, so each itemType in the list must be one of
        // the three registered above.
        onItemViewType { position, list ->
            list[position].itemType
        }
    }

    inner class RecentVH(val binding: MatchTeamFootballOverviewScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs on every bind, so each rebind replaces the layout managers, the fixture
         * adapter and the tab adapter. The tab strip then starts again on tab 0, with the fixtures
         * for key 0.
         */
        fun bindData(entity: MatchOverviewEntity) {
            val tabs =
                StringUtils.getStringArray(R.array.football_match_overview_tabs).toMutableList()
            val isRecentMatch = entity.itemType == MatchOverviewEntity.ITEM_TYPE_RECENT
            val homeTeamId = entity.teamHomeId
            val guestId = entity.teamGuestID
            binding.indicator.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.viewPager.layoutManager = LinearLayoutManager(context)
            binding.matchTypeTitle.setText(if (isRecentMatch) R.string.match_overview_recent else R.string.match_overview_future)
            // Both team ids must be non-null here, because the !! operator throws a
            // NullPointerException on null.
            val pagerAdapter = MatchTeamOverviewAdapter(isRecentMatch, homeTeamId!!, guestId!!).also {
                it.isStateViewEnable = true
                // The empty view spans the app screen width and is 29dp tall, so the "no data"
                // text sits centred in a thin strip.
                it.stateView = TextView(context).apply {
                    setText(R.string.empty_no_data)
                    setTextColor(ColorUtils.getColor(R.color.black_80))
                    textSize = 12f
                    gravity = Gravity.CENTER
                    layoutParams = RecyclerView.LayoutParams(
                        ScreenUtils.getAppScreenWidth(),
                        SizeUtils.dp2px(29f)
                    )
                }
            }
            binding.viewPager.adapter = pagerAdapter

            // The cast is unchecked, so a wrong map shape fails only later, when a value is read
            // as a fixture. A tab index with no key gives null to updateData.
            val pagerData = entity.data as Map<Int, List<com.talreria.common.ui.match.model.MatchFootBallDetail.FootballDetail>>
            val tabAdapter = RecentTabAdapter()
            binding.indicator.adapter = tabAdapter
            tabAdapter.submitList(tabs)
            // The index passed in is the tab's adapter position, so map keys must follow the order
            // of the string array. For example, tapping the third tab looks up pagerData[2].
            tabAdapter.onTabSelect = {
                pagerAdapter.updateData(it, pagerData[it])
            }
            // This matches the adapter's initial select of 0, so the first tab is highlighted and
            // its fixtures are shown at the same time.
            pagerAdapter.updateData(0, pagerData[0])

        }

    }

    inner class PointVH(val binding: MatchTeamFootballOverviewPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(entity: MatchOverviewEntity) {
            val pointsAdapter = MatchSeasonPointsAdapter().also {
                it.isStateViewEnable = true
                it.stateView = TextView(binding.root.context).apply {
                    setText(R.string.empty_no_data)
                    setTextColor(ColorUtils.getColor(R.color.black_80))
                    textSize = 12f
                    gravity = Gravity.CENTER
                    layoutParams = RecyclerView.LayoutParams(
                        ScreenUtils.getAppScreenWidth(),
                        SizeUtils.dp2px(29f)
                    )
                }
            }
            binding.recyclerView.adapter = pointsAdapter
            // A null data list falls back to an empty list, so the adapter still gets a list and
            // its "no data" view can appear.
            val data = entity.data as List<Any>?
            pointsAdapter.submitList(data ?: mutableListOf())
        }
    }


    inner class RecentTabAdapter :
        BaseQuickAdapter<String, RecentTabAdapter.VH>() {
        var onTabSelect: ((Int) -> Unit)? = null
        /**
         * This holds the index of the highlighted tab. It starts at 0 to match the first page
         * loaded in RecentVH.bindData.
         */
        private var select = 0
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(RTextView(context))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            item?.let {
                holder.bindData(it)
            }
        }

        /**
         * Both the new and the old positions are refreshed, so the old tab loses its highlight and
         * the new one gains it. Tapping the tab that is already selected refreshes that same item
         * twice.
         */
        private fun setSelectPosition(position: Int) {
            val oldSelect = select
            select = position
            notifyItemChanged(position)
            notifyItemChanged(oldSelect)
        }

        inner class VH(val view: RTextView) : BaseViewHolder(view) {
            init {
                // isSelected, set in bindData, makes the helper switch the border between the
                // transparent normal colour and the selected colour set here.
                view.helper.run {
                    cornerRadius = SizeUtils.dp2px(2f)
                    borderColorNormal = ColorUtils.getColor(R.color.transparent)
                    borderColorSelected = ColorUtils.getColor(R.color.black_4)
                    borderWidthNormal = SizeUtils.dp2px(1f)
                }
                view.gravity = Gravity.CENTER
                view.layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(56f), SizeUtils.dp2px(23f))
                view.textSize = 11f
                // The callback fires before select is updated, so the fixture list changes first
                // and then the two affected tabs are rebound.
                view.setOnClickListener {
                    onTabSelect?.invoke(bindingAdapterPosition)
                    setSelectPosition(bindingAdapterPosition)
                }
            }

            fun bindData(item: String) {
                // This compares the holder's current adapter position with select. For example,
                // after tapping tab 1, position 1 gets the highlight text colour and a white
                // background, and every other tab gets a muted colour and a transparent
                // background.
                val isSelect = select == bindingAdapterPosition
                view.text = item
                view.setTextColor(ColorUtils.getColor(if (isSelect) R.color.tcp else R.color.black_30))
                view.helper.setBackgroundColorNormal(ColorUtils.getColor(if (isSelect) R.color.white else R.color.transparent))
                view.isSelected = isSelect
            }

        }
    }


}
