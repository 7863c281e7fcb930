/*
 * Lists AiSchemeAIZXEntity purchase records with match info, star score, a refund marker, buy date
 * and odds. Tapping the row or the odds view both call goAiSchemeDetail. That method stops if a
 * login is needed, and otherwise opens a web page under "/agent/aizx" with the match and sport ids
 * as query parameters.
 */
package com.talreria.common.ui.mine.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.databinding.ItemAiQuotaRecordBinding
import com.talreria.common.ui.ai.model.AiSchemeAIZXEntity
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.TimeUtil

class AiQuotaRecordAdapter : BaseQuickAdapter<AiSchemeAIZXEntity, AiQuotaRecordAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(ItemAiQuotaRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AiSchemeAIZXEntity?
    ) {
        // Null items leave the holder unbound.
        item?.apply { holder.bindData(this) }
    }

    private fun goAiSchemeDetail(
        sportId: Int?,
        matchId: String?,
        key: String,
        title: String
    ) {
        // Nothing opens while checkNeedLogin reports a login is needed.
        if (UserConfig.getInstance().checkNeedLogin()) return
        // The sportId parameter is left out only when it is 0
        val finalUrl =
            "/agent/$key?matchId=${matchId}${if (sportId == 0) "" else "&sportId=$sportId"}"
        WebViewActivity.launch(context, title, finalUrl)
    }

    inner class VH(val binding: ItemAiQuotaRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindData(item: AiSchemeAIZXEntity) {
            // Called before setData on each bind.
            binding.aiSchemeMatch.simpleInfo()
            binding.aiSchemeScore.setScore(item.starNum)
            binding.aiSchemeMatch.setData(item.matchDto)
            // GONE rather than INVISIBLE, so rows without a refund take no space for the marker.
            binding.aiSchemeRefund.visibility = if (item.isReturn) View.VISIBLE else View.GONE
            binding.aiSchemeTime.text = StringUtils.getString(
                R.string.ai_scheme_buy_time,
                TimeUtil.getTime(item.buyTime, "yyyy-MM-dd")
            )
            binding.aiSchemeOdds.setData(
                item,
                if (item.playType == "spf") "jczqspf" else "jczqrq"
            )
            // Clicks on the odds view open the same page as clicks on the row.
            binding.aiSchemeOdds.onViewClickListener = {
                goAiSchemeDetail(item.sportId, item.matchId, "aizx", AiSchemeHeaderEntity.getAiZXTitle())
            }
            binding.root.setOnClickListener {
                goAiSchemeDetail(item.sportId, item.matchId, "aizx", AiSchemeHeaderEntity.getAiZXTitle())
            }
        }
    }
}
