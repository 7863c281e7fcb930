/*
 * Shows matches as a horizontally paged Banner carousel inside one row of an outer list. The
 * constructor sets the banner height and, only when no adapter is attached, sets up the banner's
 * display options. In that same step it ties the banner to the given lifecycle owner and routes
 * taps to match detail. bindData gives the entity's match list to the banner, which hands it to
 * BnAdapter. Each inner holder then fills in team names, logos, score, status and scheme count.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.databinding.ItemWordCupBannerBinding
import com.talreria.common.databinding.ItemWordCupMatchBinding
import com.talreria.common.ui.match.model.MatchCommonEntity
import com.talreria.common.ui.match.worldcup.model.WordCupMatchEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.youth.banner.adapter.BannerAdapter

class WordCupMatchVH(private val lifecycleOwner: LifecycleOwner, private val binding: ItemWordCupBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    private val bannerAdapter = BnAdapter()

    init {
        // If the banner has no layout params yet, the 111dp height is not applied.
        binding.banner.layoutParams?.apply {
            height = SizeUtils.dp2px(111f)
        }
        // The banner is configured only when it has no adapter, so setup and the click listener
        // are not added twice.
        if (binding.banner.adapter == null) {
            // Auto-looping is off, so pages change only when swiped; the lifecycle observer ties
            // the banner to lifecycleOwner.
            binding.banner.setAdapter(bannerAdapter).setBannerGalleryMZ(62) .isAutoLoop(false) .addBannerLifecycleObserver(lifecycleOwner) .setIndicatorGravity(2)
            // A tap opens the match detail with the item's id and type and the source string
            // "match_list".
            bannerAdapter.setOnBannerListener { data, position -> GoToManager.getInstance()
                .gotoMatchDetail(data.id, data.type, "match_list")
            }
        }
    }

    fun bindData(headerEntity: WordCupMatchEntity) {
        // A null list leaves the banner showing its previous matches.
        headerEntity.data?.let {
            binding.banner.setDatas(it)
        }
    }

    inner class BnAdapter : BannerAdapter<MatchCommonEntity, BnAdapter.VH>(ArrayList()) {
        override fun onBindView(holder: VH?, data: MatchCommonEntity?, position: Int, size: Int) {
            data?.let { holder?.bindData(it) }
        }

        override fun setDatas(newData: List<MatchCommonEntity>) {
            // Clearing first makes the adapter's list hold exactly newData, with nothing left from
            // an earlier bind.
            mDatas.clear()
            mDatas.addAll(newData)
            // Adapter positions include the banner's loop items, so a diff's positions cannot be
            // applied directly; the whole list is rebound instead.
            notifyDataSetChanged()
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH? {
            // With no parent there is nothing to inflate into, so no holder is returned.
            if (parent == null) return null
            return VH(
                ItemWordCupMatchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        inner class VH(var binding: ItemWordCupMatchBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bindData(data: MatchCommonEntity) {
                binding.apply {
                    matchCompName.text = data.matchName
                    // For example, sellingSchemeNum 3 gives "3方案"; with 0 or less, the view is
                    // hidden but its text is still set.
                    matchSchemeNum.text = data.sellingSchemeNum.toString() + "方案"
                    matchSchemeNum.isVisible = data.sellingSchemeNum > 0
                    matchAwayName.text = data.awayTeamName
                    matchHomeName.text = data.homeTeamName
                    matchStatusDes.text = data.statusDesc
                    matchHomeScore.text = data.scoreStr
                    GlideUtils.loadImage(matchAwayLogo, data.awayTeamLogo)
                    GlideUtils.loadImage(matchHomeLogo, data.homeTeamLogo)
                }
            }
        }
    }

}
