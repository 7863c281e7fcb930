/*
 * Shows recommended AI entries as a five-column grid inside a RecyclerView that is itself one row
 * of an outer list. The outer holder sets up that inner RecyclerView once in init. bindData hands
 * the entity's list to a lazily created inner adapter, whose holders draw an icon, a title and two
 * optional tags. Tapping a cell passes the whole entry to GoToManager.goToPages.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.databinding.ItemHomeGeneralAiBinding
import com.talreria.common.ui.home.model.HomeGeneralAiEntity
import com.talreria.common.ui.home.model.RecommendAiEntity
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager

class GeneralContentAiVH(private val view: RecyclerView) : RecyclerView.ViewHolder(view) {

    /**
     * 8dp in pixels, used for the grid's left, top and right padding.
     */
    val size8 = SizeUtils.dp2px(8f)

    init {
        // With five columns, seven entries fill one full row and leave two cells on a second row.
        view.layoutManager = GridLayoutManager(view.context, 5)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the grid spans the outer list and grows
        // with its rows.
        view.layoutParams = RecyclerView.LayoutParams(-1, -2).apply {
            topMargin = SizeUtils.dp2px(8f)
        }
        view.setPadding(size8, size8, size8, 0)
    }
    inner class HomeGeneralAiAdapter : BaseQuickAdapter<RecommendAiEntity, HomeGeneralAiAdapter.VH>() {

        inner class VH(val binding: ItemHomeGeneralAiBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bindData(item: RecommendAiEntity) {
                // Only type "expert" gets a 7dp inset and the avatar loader. The else branch
                // resets padding to zero so that a recycled cell drops any inset left from an
                // expert entry.
                if(item.type == "expert"){
                    val padding = SizeUtils.dp2px(7f)
                    binding.aiRecommendIcon.setPadding(padding,padding,padding,padding)
                    GlideUtils.loadAvatarImage(binding.aiRecommendIcon,item.modelImg)
                }else{
                    binding.aiRecommendIcon.setPadding(0,0,0,0)
                    GlideUtils.loadImage(binding.aiRecommendIcon,item.modelImg)
                }

                binding.aiRecommendTitle.text = item.model

                binding.aiRecommendDes.text = item.tagBottom
                // Hidden when null or empty, so a missing tag leaves no blank gap.
                binding.aiRecommendDes.visibility = if (item.tagBottom.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.aiRecommendTag.visibility = if (item.tagTop.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.aiRecommendTag.text = item.tagTop

                binding.root.setOnClickListener {
                    goToAiRecommend(item)
                }
            }

            fun goToAiRecommend(item: RecommendAiEntity) {
                GoToManager.getInstance().goToPages(item)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val binding = ItemHomeGeneralAiBinding.inflate(LayoutInflater.from(context), parent, false)
            return VH(binding)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: RecommendAiEntity?) {
            item?.let { holder.bindData(it) }
        }
    }

    private val aiAdapter by lazy { HomeGeneralAiAdapter() }

    /**
     * A null data list changes nothing. Otherwise the adapter is attached again before the list is
     * submitted.
     */
    fun bindData(headerEntity: HomeGeneralAiEntity) {
        headerEntity.data?.let {
            view.adapter = aiAdapter
            aiAdapter.submitList(it)
        }
    }
}
