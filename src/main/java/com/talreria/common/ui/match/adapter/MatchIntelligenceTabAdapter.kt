/*
 * Shows a single header item with a home tab and an away tab. The item may be a
 * MatchBasketballEntity or a MatchFootballEntity, and names and logos are drawn from whichever one
 * is given; any other item leaves the view unbound. The adapter-level homeSelected flag drives the
 * text and background colors of both sides. Each tab's click handler sets that flag and calls
 * tabSwitch, which requests a rebind and then reports the selection to tabSwitchListener.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchInformationTabBinding
import com.talreria.common.ui.match.model.MatchBasketballEntity
import com.talreria.common.ui.match.model.MatchFootballEntity
import com.talreria.common.utils.GlideUtils

class MatchIntelligenceTabAdapter : BaseSingleItemAdapter<Any, MatchIntelligenceTabAdapter.VH>() {
    /**
     * The flag is shared by every bind and starts on home; the listener hears nothing until the
     * first tab click.
     */
    private var homeSelected = true
    /**
     * The listener receives true for home and false for away after each click.
     */
    var tabSwitchListener: ((Boolean) -> Unit)? = null
    override fun onBindViewHolder(holder: VH, item: Any?) {
        // Both entity types expose the same four fields under the same names, but they are checked
        // separately because no shared type is used here.
        if (item is MatchBasketballEntity) {
            item.apply {
                holder.bindData(homeTeamName, homeTeamLogo, awayTeamName, awayTeamLogo)
            }
        } else if (item is MatchFootballEntity){
            item.apply {
                holder.bindData(homeTeamName, homeTeamLogo, awayTeamName, awayTeamLogo)
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemMatchInformationTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemMatchInformationTabBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bindData(
            homeName: String,
            homeLogo: String,
            awayName: String,
            awayLogo: String
        ) {
            binding.apply {
                tabHomeName.apply {
                    text = homeName
                    // The selected side gets tcp text and a white background, while the other side
                    // gets black_30 text and a transparent background, so only one tab looks
                    // active.
                    setTextColor(ColorUtils.getColor(if (homeSelected) R.color.tcp else R.color.black_30))
                }
                tabAwayName.apply {
                    text = awayName
                    setTextColor(ColorUtils.getColor(if (!homeSelected) R.color.tcp else R.color.black_30))
                }
                tabHomeBg.helper.backgroundColorNormal =
                    ColorUtils.getColor(if (homeSelected) R.color.white else R.color.transparent)
                tabAwayBg.helper.backgroundColorNormal =
                    ColorUtils.getColor(if (!homeSelected) R.color.white else R.color.transparent)
                GlideUtils.loadImage(tabAwayLogo, awayLogo, R.drawable.match_team_default_logo)
                GlideUtils.loadImage(tabHomeLogo, homeLogo, R.drawable.match_team_default_logo)
                // The click handlers write the adapter-level flag, not holder state, so the choice
                // survives a rebind.
                tabHomeBg.setOnClickListener {
                    homeSelected = true
                    tabSwitch()
                }
                tabAwayBg.setOnClickListener {
                    homeSelected = false
                    tabSwitch()
                }
            }
        }
    }


    fun tabSwitch() {
        // The rebind is requested before the listener is called, so the colors follow the flag
        // even when no listener is set.
        notifyDataSetChanged()
        tabSwitchListener?.invoke(homeSelected)

    }
}
