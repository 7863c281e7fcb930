/*
 * Fills three fixed expert slots in a World Cup list row from the first three entries of the
 * entity's list. Each filled slot shows a nickname, games hit rate and avatar, and opens that
 * expert's detail page on tap. A missing entry shows the vacant-place text, a "--" rate and the
 * default avatar instead. The hit-rate views get their typeface once at construction, while
 * bindData rewrites all three slots on each call.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.R
import com.talreria.common.databinding.ItemWordCupExpertBinding
import com.talreria.common.ui.match.worldcup.model.WordCupExpertEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TypefaceUtils

class WordCupExpertVH(
    private val binding: ItemWordCupExpertBinding

) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Applied once per holder, since the typeface does not depend on the bound data.
     */
    init {
        TypefaceUtils().setBebasTypeface(
            binding.expertRecentHit1,
            binding.expertRecentHit2,
            binding.expertRecentHit3,
            binding.expertRecentHit1Key,
            binding.expertRecentHit2Key,
            binding.expertRecentHit3Key

        )
    }

    @SuppressLint("SetTextI18n")
    fun bindData(expertEntity: WordCupExpertEntity) {
        // firstOrNull sends a null or empty list to the placeholder branch. That branch runs only
        // when the entry is null, because the let block ends in setOnClickListener, which returns
        // Unit.
        expertEntity.data?.firstOrNull()?.let {
            binding.expertName1.text = it.nickname
            binding.expertRecentHit1.text = "${it.gamesHitRate}"
            GlideUtils.loadAvatarImage(binding.expertAvatar1, it.figureUrl)

            // The lambda captures this expert, so a tap opens the one shown at bind time, passed
            // with the "word_cup" source.
            binding.expertRankBg1Root.setOnClickListener { view ->
                GoToManager.getInstance().goExpertDetail(it.expertId, "word_cup")
            }
        } ?: kotlin.run {
            binding.expertName1.setText(R.string.place_vacant)
            binding.expertRecentHit1.text = "--"
            binding.expertAvatar1.setImageResource(R.drawable.user_default_avatar)
            // Cleared because a recycled holder could still carry a click listener for an expert
            // from an earlier bind.
            binding.expertRankBg1Root.setOnClickListener(null)

        }

        // getOrNull returns null past the end, so a list of two experts fills slots one and two
        // and leaves slot three vacant.
        expertEntity.data?.getOrNull(1)?.let {
            binding.expertName2.text = it.nickname
            binding.expertRecentHit2.text = "${it.gamesHitRate}"
            GlideUtils.loadAvatarImage(binding.expertAvatar2, it.figureUrl)

            binding.expertRankBg2Root.setOnClickListener { view ->
                GoToManager.getInstance().goExpertDetail(it.expertId, "word_cup")
            }

        } ?: kotlin.run {
            binding.expertName2.setText(R.string.place_vacant)
            binding.expertRecentHit2.text = "--"
            binding.expertAvatar2.setImageResource(R.drawable.user_default_avatar)
            binding.expertRankBg2Root.setOnClickListener(null)
        }

        // Entries after index 2 are never shown, since only these three slots exist.
        expertEntity.data?.getOrNull(2)?.let {
            binding.expertName3.text = it.nickname
            binding.expertRecentHit3.text = "${it.gamesHitRate}"
            GlideUtils.loadAvatarImage(binding.expertAvatar3, it.figureUrl)

            binding.expertRankBg3Root.setOnClickListener { view ->
                GoToManager.getInstance().goExpertDetail(it.expertId, "word_cup")
            }

        } ?: kotlin.run {
            binding.expertName3.setText(R.string.place_vacant)
            binding.expertRecentHit3.text = "--"
            binding.expertAvatar3.setImageResource(R.drawable.user_default_avatar)
            binding.expertRankBg3Root.setOnClickListener(null)
        }
    }

}
