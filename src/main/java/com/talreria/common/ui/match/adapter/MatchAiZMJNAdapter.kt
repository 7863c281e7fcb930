/*
 * Lists a match's AI internal-reference section with two row kinds chosen by the runtime class of
 * each item. An AiZMJNEntity becomes a header card with a summary and an embedded preview of its
 * first reference. An AiSchemeZMJNEntity becomes a standalone AiSchemeZMJNView card. Both holders
 * give their view the model key, model name and the "match_detail" source, and hide its match info
 * after setting data.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchAiZmjnBinding
import com.talreria.common.ui.ai.model.AiSchemeZMJNEntity
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.ui.ai.view.AiSchemeZMJNView
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.setGradientRadiusTopBg
import com.talreria.common.widget.setGradientTextColor

class MatchAiZMJNAdapter : BaseMultiItemAdapter<Any>() {

    companion object {
        /**
         * These ids link addItemType to onItemViewType, so the two values must stay distinct.
         */
        const val TYPE_HEADER = 1000
        const val TYPE_CONTENT = 1001
    }

    init {
        addItemType(TYPE_CONTENT, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, MatchAiZMJNVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchAiZMJNVH {
                // The content view is built in code rather than inflated, so its layout params and
                // background are set in the holder's init.
                return MatchAiZMJNVH(
                    AiSchemeZMJNView(context)
                )
            }

            override fun onBind(holder: MatchAiZMJNVH, position: Int, item: Any?) {
                (item as? AiSchemeZMJNEntity)?.let {
                    holder.bindData(it)
                }
            }
        })

        addItemType(TYPE_HEADER, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, MatchAiZMJNHeaderVH> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchAiZMJNHeaderVH {
                return MatchAiZMJNHeaderVH(
                     ItemMatchAiZmjnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            override fun onBind(holder: MatchAiZMJNHeaderVH, position: Int, item: Any?) {
                if (item is MatchAiModelInfoEntity.AiZMJNEntity) {
                    holder.bindData(item)
                }
            }
        })

        // Any item that is neither entity class gets -1, and no listener is registered for that
        // type.
        onItemViewType { position, list ->
            if (list[position] is MatchAiModelInfoEntity.AiZMJNEntity) {
                return@onItemViewType TYPE_HEADER
            } else if (list[position] is AiSchemeZMJNEntity) {
                return@onItemViewType TYPE_CONTENT
            }
            return@onItemViewType -1
        }
    }

    inner class MatchAiZMJNVH(val view: AiSchemeZMJNView) :
        RecyclerView.ViewHolder(view) {
        init {
            // Cards fill the width and get 8 dp top, start and end margins but no bottom margin,
            // so consecutive cards are spaced only by their top margins.
            val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val spacing = SizeUtils.dp2px(8f)
            lp.apply {
                topMargin = spacing
                marginStart = spacing
                marginEnd = spacing
            }
            view.layoutParams = lp
            // The background is applied once when the holder is created, not on each bind.
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
        }

        fun bindData(item: AiSchemeZMJNEntity) {
            // The identifiers come from the scheme's own config, whereas the header takes them
            // from the summary config.
            view.key = item.config.model
            view.modelName = item.config.modelName
            view.sourceModule = "match_detail"
            view.setData(item)
            view.hideMatchInfo()
        }
    }

    inner class MatchAiZMJNHeaderVH(val binding: ItemMatchAiZmjnBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: MatchAiModelInfoEntity.AiZMJNEntity) {
            val config= item.modelShowSummary.config
            binding.aiSchemeZmjn.key = config.model
            binding.aiSchemeZmjn.modelName = config.modelName
            binding.aiSchemeZmjn.sourceModule = "match_detail"

            binding.aiSchemeTitle.setGradientTextColor(config.textColors)

            // The count is the size of internalReferItems, or 0 when the list is null. For
            // example, three references format the string with 3.
            binding.aiSchemeCount.text= StringUtils.getString(R.string.ai_match_scheme_inter_count,item.internalReferItems?.size?:0)

            binding.aiSchemeInfoBg.setGradientRadiusTopBg(config.bgColors, SizeUtils.dp2px(4f).toFloat())
            binding.aiSchemeCount.setGradientTextColor(config.textColors)
            // As in the expert-distribution card, the right-hand icon is 14 dp when subscribed and
            // shrunk to 1 px otherwise.
            val iconSize:Int=if(item.modelShowSummary.isSubscriptionStatus) SizeUtils.dp2px(14f) else 1
            binding.aiSchemeCount.helper.setIconSizeRight(iconSize,iconSize)

            //真实状态
            if(item.modelShowSummary.isSubscriptionStatus){
                binding.aiSchemeGoLock.visibility=View.GONE
                binding.aiSchemeLockStatus.visibility=View.VISIBLE
            }else{
                // The gradient is applied only in the unsubscribed branch, where the lock button
                // is shown.
                binding.aiSchemeGoLock.setGradientBg(config.textColors)
                binding.aiSchemeGoLock.visibility=View.VISIBLE
                binding.aiSchemeLockStatus.visibility=View.GONE
            }


            // Only the first reference is previewed. With a null or empty list nothing is set, so
            // a recycled header keeps its earlier preview.
            item.internalReferItems?.firstOrNull()?.let {
                binding.aiSchemeZmjn.setData(it)
                binding.aiSchemeZmjn.hideMatchInfo()
            }


            // Payment and model navigation use config.model as the key, where the
            // expert-distribution card uses modelShowSummary.key.
            binding.aiSchemeGoLock.setOnClickListener {
                AiCommonConfig.goAiSchemePay(config.model,config.modelName,"match_detail")
            }

            binding.aiSchemeInfoBg.setOnClickListener {
                AiCommonConfig.goAiSchemeModel(config.model,config.modelName,"match_detail")
            }
        }
    }
}
