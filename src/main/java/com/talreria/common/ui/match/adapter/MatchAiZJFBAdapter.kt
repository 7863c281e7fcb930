/*
 * Draws a single AI expert-distribution card for a match. The holder takes gradient colors from
 * the item's summary config, picks the football or basketball play-type counts by sport id, and
 * switches the lock views by subscription status. Each bind sets the click listeners again. They
 * open the scheme detail, payment or model page through AiCommonConfig, and every call passes
 * "match_detail" as its source.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchAiZjfbBinding
import com.talreria.common.ui.ai.utils.AiCommonConfig
import com.talreria.common.ui.match.model.MatchAiModelInfoEntity
import com.talreria.common.widget.setGradientBg
import com.talreria.common.widget.setGradientRadiusTopBg
import com.talreria.common.widget.setGradientTextColor

class MatchAiZJFBAdapter : BaseSingleItemAdapter<MatchAiModelInfoEntity.AiZJFBEntity, MatchAiZJFBAdapter.MatchAiZJFBVH>() {
    override fun onBindViewHolder(holder: MatchAiZJFBVH, item: MatchAiModelInfoEntity.AiZJFBEntity?) {
        // When the item is null, binding is skipped, so a recycled holder keeps the text and
        // listeners from its previous item.
        item?.let { holder.bindData(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MatchAiZJFBVH {
        return MatchAiZJFBVH(
            ItemMatchAiZjfbBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    inner class MatchAiZJFBVH(val binding: ItemMatchAiZjfbBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: MatchAiModelInfoEntity.AiZJFBEntity) {
            val config=item.modelShowSummary.config

            binding.aiSchemeTitle.setGradientTextColor(config.textColors)
            binding.aiSchemeCount.text = StringUtils.getString(R.string.ai_match_scheme_expert_count,item.expertDistributionItem?.expertNum)
            binding.aiSchemeCount.setGradientTextColor(config.textColors)
            binding.aiSchemeInfoBg.setGradientRadiusTopBg(config.bgColors, SizeUtils.dp2px(4f).toFloat())


            // Only sportId 1 takes the football fields. Any other id, and a null distribution
            // item, falls to the basketball fields and titles.
            val isBall=(item.expertDistributionItem?.sportId==1)
            val rqCount :Long?
            val spfCount:Long?
            if(isBall){
                rqCount=item.expertDistributionItem?.schemeNumZqrq
                spfCount=item.expertDistributionItem?.schemeNumZqspf
            }else{
                rqCount=item.expertDistributionItem?.schemeNumLqrfsf
                spfCount=item.expertDistributionItem?.schemeNumLqsf
            }

            binding.aiSchemeSpfCountTitle.text= StringUtils.getString(if(isBall) R.string.red_list_play_type_spf else R.string.red_list_play_type_sf)
            binding.aiSchemeRqCountTitle.text= StringUtils.getString(if(isBall) R.string.red_list_play_type_rq else R.string.red_list_play_type_rfsf)
            // Each setForegroundColor applies to the segment appended just before it, so the
            // number is drawn in main_color and the unit suffix in tcp.
            SpanUtils.with(binding.aiSchemeRqCount)
                .append(""+rqCount)
                .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                .append("篇").setForegroundColor(ColorUtils.getColor(R.color.tcp))
                .create()
            SpanUtils.with(binding.aiSchemeSpfCount)
                .append(""+spfCount)
                .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                .append("篇").setForegroundColor(ColorUtils.getColor(R.color.tcp))
                .create()


            // A subscribed model shows a 14 dp right-hand icon. Otherwise the icon is shrunk to 1
            // px instead of being removed.
            val iconSize:Int=if(item.modelShowSummary.isSubscriptionStatus) SizeUtils.dp2px(14f) else 1
            binding.aiSchemeCount.helper.setIconSizeRight(iconSize,iconSize)

            //真实状态
            if(item.modelShowSummary.isSubscriptionStatus){
                // Both branches set both views, so a holder recycled from the other subscription
                // state is fully reset.
                binding.aiSchemeGoLock.visibility=View.GONE
                binding.aiSchemeLockStatus.visibility=View.VISIBLE
            }else{
                binding.aiSchemeGoLock.visibility=View.VISIBLE
                binding.aiSchemeLockStatus.visibility=View.GONE
                binding.aiSchemeGoLock.setGradientBg(config.textColors)
            }


            // The listeners capture the item bound now and replace those from any earlier bind.
            binding.aiSchemeGoLock.setOnClickListener {
                AiCommonConfig.goAiSchemePay(item.modelShowSummary.key,item.modelShowSummary.modelName,"match_detail")
            }

            binding.root.setOnClickListener {
                // The detail page opens when the match has ended or the scheme is unlocked. For
                // example, with isEnd false and isLocked true, the tap goes to payment instead.
                if (item.expertDistributionItem.isEnd||!item.expertDistributionItem.isLocked)
                    AiCommonConfig.goAiSchemeDetail(
                        item.expertDistributionItem.sportId,
                        item.expertDistributionItem.matchId,
                        item.modelShowSummary.config.gotoKey,
                        item.modelShowSummary.config.gotoTile
                    )
                else
                    AiCommonConfig.goAiSchemePay(item.modelShowSummary.key, item.modelShowSummary.modelName,"match_detail")
            }
            // A tap on the header background opens the model page, whatever the subscription
            // state.
            binding.aiSchemeInfoBg.setOnClickListener {
                AiCommonConfig.goAiSchemeModel(item.modelShowSummary.key,item.modelShowSummary.modelName,"match_detail")
            }
        }
    }

}
