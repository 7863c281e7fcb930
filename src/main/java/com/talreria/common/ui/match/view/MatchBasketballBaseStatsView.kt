/*
 * Shows a two-team basketball statistics table. setData fills the team names and logos, then hands
 * the analysis rows to an inner BaseStatsAdapter behind a vertical RecyclerView. Each row shows a
 * title, both teams' values and two progress bars that share one maximum, so their fill splits the
 * combined total between the teams. In both the header and the rows, each team's data goes into
 * the views named for the other side.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchBasketballBaseStatsBinding
import com.talreria.common.databinding.MatchBasketballBaseStatsBinding
import com.talreria.common.ui.match.model.BasketballAnalysisEntity
import com.talreria.common.ui.match.model.BasketballBaseStatsEntity
import com.talreria.common.utils.GlideUtils

class MatchBasketballBaseStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: MatchBasketballBaseStatsBinding
    /**
     * Created in init together with the list's layout manager, so setData can be called any time
     * after construction.
     */
    lateinit var adapter: BaseStatsAdapter

    init {
        binding = MatchBasketballBaseStatsBinding.bind(inflate(context, R.layout.match_basketball_base_stats, this))
        adapter = BaseStatsAdapter()
        binding.matchBasketballStatsList.layoutManager = LinearLayoutManager(context)
        binding.matchBasketballStatsList.adapter = adapter
    }

    fun setData(item: BasketballBaseStatsEntity) {
        // The "away" slots of the layout show the home team and vice versa
        binding.matchAwayName.text = item.match?.homeTeamName
        binding.matchHomeName.text = item.match?.awayTeamName
        GlideUtils.loadImage(binding.matchAwayLogo, item.match?.homeTeamLogo ?: "", R.drawable.match_team_default_logo)
        GlideUtils.loadImage(binding.matchHomeLogo, item.match?.awayTeamLogo ?: "", R.drawable.match_team_default_logo)
        // Replaces the adapter's rows with this list on every call.
        adapter.submitList(item.analysis)
    }

    /**
     * Null becomes "-", so a missing value shows a dash rather than a blank.
     */
    fun nullToEmpty(value: String?): String {
        if (value == null) {
            return "-"
        }
        return value
    }

    /**
     * Declared inner so its view holders can call the enclosing view's nullToEmpty.
     */
    inner class BaseStatsAdapter : BaseQuickAdapter<BasketballAnalysisEntity, BaseStatsAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val inflater = LayoutInflater.from(context)
            val binding = ItemMatchBasketballBaseStatsBinding.inflate(inflater, parent, false)
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: BasketballAnalysisEntity?) {
            // A null item is skipped, so the holder keeps whatever it showed before.
            item?.let {
                holder.bindData(it)
            }
        }

        inner class VH(val binding: ItemMatchBasketballBaseStatsBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bindData(item: BasketballAnalysisEntity) {

                binding.matchStatsTitle.text = item.title
                binding.matchStatsHomeValue.text = nullToEmpty(item.teamGuestScore)
                binding.matchStatsAwayValue.text = nullToEmpty(item.teamHomeScore)
                // Both bars use the combined total as max, e.g. home 60 and guest 40 give max 100,
                // so the away-slot bar fills 60% and the home-slot bar 40%.
                val max: Int = item.getFormatHomeScore() + item.getFormatGuestScore()

                // Drawables come from each row's own resource ids, so rows can differ.
                binding.matchStatsProgressAway.progressDrawable = ResourceUtils.getDrawable(item.guestProgressId)
                binding.matchStatsProgressHome.progressDrawable = ResourceUtils.getDrawable(item.homeProgressId)

                binding.matchStatsProgressAway.max = max
                // The away-slot bar tracks the home score and the home-slot bar the guest score,
                // which matches the swapped names in the header.
                binding.matchStatsProgressAway.progress = item.getFormatHomeScore()
                binding.matchStatsProgressHome.max = max
                binding.matchStatsProgressHome.progress = item.getFormatGuestScore()
            }
        }
    }
}
