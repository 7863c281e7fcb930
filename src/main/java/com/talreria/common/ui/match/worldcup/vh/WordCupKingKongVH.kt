/*
 * Shows a four-column grid of icon entries as one row of an outer list, where the row's own view
 * is a nested RecyclerView. The constructor sets up the grid, margin and padding once. bindData
 * attaches the inner adapter and hands it the entry list. Each inner holder shows an icon, a title
 * and an optional tag, and sends taps to GoToManager.goToPages. Expert entries load as padded
 * avatars and all other types load as plain images.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.databinding.ItemWordCupKingkongBinding
import com.talreria.common.ui.match.worldcup.model.WordCupKingKongEntity
import com.talreria.common.ui.match.worldcup.model.WordCupKingKongsEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class WordCupKingKongVH(private val view: RecyclerView) : RecyclerView.ViewHolder(view) {
    /**
     * Property initializers and init blocks run in source order, so this must stay above init,
     * which reads it for the top margin and side padding.
     */
    val size12 = SizeUtils.dp2px(12f)

    init {
        // Entries fill four per row; for example, ten entries give rows of 4, 4 and 2.
        this.view.layoutManager = GridLayoutManager(view.context, 4)
        this.view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                topMargin = size12
            }
        this.view.setPadding(size12, 0, size12, 0)
    }

    /**
     * Created on first bind; every later bind reattaches this same instance.
     */
    private val aiAdapter by lazy { HomeGeneralAiAdapter() }

    fun bindData(headerEntity: WordCupKingKongsEntity) {
        // A null list leaves the grid as it was: the previous adapter and items stay shown.
        headerEntity.data?.let {
            view.adapter = aiAdapter
            aiAdapter.submitList(it)
        }
    }

    inner class HomeGeneralAiAdapter : BaseQuickAdapter<WordCupKingKongEntity, HomeGeneralAiAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ItemWordCupKingkongBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: WordCupKingKongEntity?) {
            // A null item is skipped, so the recycled holder keeps whatever it last showed.
            item?.let { holder.bindData(it) }
        }

         inner  class VH(val binding: ItemWordCupKingkongBinding) : RecyclerView.ViewHolder(binding.root) {

                fun bindData(item: WordCupKingKongEntity) {
                    // Expert avatars are inset and loaded as avatars
                    if (item.type == "expert") {
                        SizeUtils.dp2px(7f).let { binding.aiRecommendIcon.setPadding(it, it, it, it) }
                        GlideUtils.loadAvatarImage(binding.aiRecommendIcon, item.img)
                    } else {
                        // Holders are recycled, so the padding is reset here; without it, a
                        // non-expert icon reusing an expert's holder would keep the 7dp inset.
                        binding.aiRecommendIcon.setPadding(0, 0, 0, 0)
                        GlideUtils.loadImage(binding.aiRecommendIcon, item.img)
                    }
                    binding.aiRecommendTitle.text = item.name
                    // The tag is hidden when tagTop is null or empty; its text is still assigned.
                    binding.aiRecommendTag.isVisible = !item.tagTop.isNullOrEmpty()
                    binding.aiRecommendTag.text = item.tagTop
                    // The listener is replaced on every bind so that it captures the item
                    // currently shown.
                    binding.root.setOnClickListener { goToAiRecommend(item) }
                }

                fun goToAiRecommend(item: WordCupKingKongEntity) {
                    GoToManager.getInstance().goToPages(item)
                }
            }
        }
    }
