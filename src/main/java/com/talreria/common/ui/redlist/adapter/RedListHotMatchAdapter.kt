/*
 * Shows hot matches, one row per RedListHotMatchScheme, with the match name, time, team names and
 * logos, and a nested list of live rooms for that match. Each outer row holder owns its own
 * MatchLiveAdapter, which is set on the nested RecyclerView once and refilled with the scheme's
 * liveRooms on every bind. Tapping a match row opens match detail using its matchId and machType.
 * Tapping a live room row opens that room by roomId. A null item leaves the row's views and
 * listener as they were.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.databinding.ItemRedListHeaderMatchBinding
import com.talreria.common.databinding.ItemRedListHeaderMatchLiveBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.ui.redlist.model.RedListHotMatchSchemeBean
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class RedListHotMatchAdapter : BaseQuickAdapter<RedListHotMatchSchemeBean.RedListHotMatchScheme, RedListHotMatchAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RedListHotMatchSchemeBean.RedListHotMatchScheme?) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflate =
            ItemRedListHeaderMatchBinding.inflate(LayoutInflater.from(context), parent, false)

        return VH(inflate)
    }



    class VH(val binding: ItemRedListHeaderMatchBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Lazy and created once per holder, so a recycled outer row reuses one nested adapter
         * across rebinds instead of building a new one on each bind.
         */
        private val matchLiveAdapter: MatchLiveAdapter by lazy {
            MatchLiveAdapter()
        }

        fun bind(item: RedListHotMatchSchemeBean.RedListHotMatchScheme?) {
            // A null item skips every update, so a recycled row keeps the previous match's text,
            // images and click listener.
            item?.apply {
                binding.redListMatchInfo.text = matchName
                binding.redListMatchTime.text = formatDate
                binding.redListMatchAwayTeamName.text = awayTeamName
                binding.redListMatchHomeTeamName.text = homeTeamName

                GlideUtils.loadImage(binding.redListMatchAwayTeamLogo, awayTeamLogo)
                GlideUtils.loadImage(binding.redListMatchHomeTeamLogo, homeTeamLogo)


                // Set only on the first bind. Later binds of a recycled holder just swap the data
                // through submitList.
                if (binding.redListRecommendLives.adapter == null) {
                    binding.redListRecommendLives.adapter = matchLiveAdapter
                }
                matchLiveAdapter.submitList(liveRooms)

                // The listener is replaced on each bind so that the captured matchId and machType
                // follow the current item.
                itemView.setOnClickListener {
                    // The two string arguments are fixed and are the same for every match row.
                    GoToManager.getInstance().gotoMatchDetail(matchId,machType,
                        "scheme", "expert")
                }
            }
        }

    }

    class MatchLiveAdapter :
        BaseQuickAdapter<LiveRoomInfo, MatchLiveAdapter.VH>() {
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: LiveRoomInfo?
        ) {
            holder.bind(item)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val inflate = ItemRedListHeaderMatchLiveBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return VH(inflate)
        }

        class VH(private val binding: ItemRedListHeaderMatchLiveBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: LiveRoomInfo?) {
                item?.apply {
                    binding.anchorName.text = nickname
                    // The tag text is a constant, the same for every anchor, and is not read from
                    // the item.
                    binding.anchorContinueRedTag.text = "8 连红"
                    // Play is enabled only when status equals 2; any other value turns it off.
                    binding.anchorAvatar.setEnablePlay(status == 2)
                    GlideUtils.loadAvatarImage(binding.anchorAvatar.imageView, figureUrl)

                    // Rebound on each bind so the click opens the roomId of the current item.
                    itemView.setOnClickListener {
                        GoToManager.getInstance().goToLive(roomId, "expert")
                    }
                }
            }
        }

    }
}
