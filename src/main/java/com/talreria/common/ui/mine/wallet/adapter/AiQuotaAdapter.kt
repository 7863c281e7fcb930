/*
 * Binds AiSchemeQuotaEntity items into quota cards that show the remaining count against the total
 * and the buy date. The card colour and tag opacity change once no quota remains. Tapping a card
 * opens AiQuotaRecordActivity for that item's modelOrderId.
 */
package com.talreria.common.ui.mine.wallet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.databinding.ItemWalletQuotaBinding
import com.talreria.common.ui.ai.model.AiSchemeQuotaEntity
import com.talreria.common.ui.mine.wallet.activity.AiQuotaRecordActivity
import com.talreria.common.utils.TimeUtil
import com.talreria.common.utils.TypefaceUtils

class AiQuotaAdapter : BaseQuickAdapter<AiSchemeQuotaEntity, AiQuotaAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AiSchemeQuotaEntity?) {
        // Null items leave the holder unbound.
        item?.apply { holder.bindData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemWalletQuotaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class VH(var binding: ItemWalletQuotaBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Runs once per holder in init, not on every bind.
            TypefaceUtils().setBebasTypeface(binding.walletCardValue, binding.walletCardExtraValue)
        }

        @SuppressLint("SetTextI18n")
        fun bindData(item: AiSchemeQuotaEntity) {
            // The total carries a leading slash, so with quotaNum 3 and quotaNumTotal 10 the two
            // views read "3" and "/10".
            binding.walletCardValue.text = "/${item.quotaNumTotal}"
            binding.walletCardExtraValue.text = "${item.quotaNum}"
            binding.walletCardTime.text = StringUtils.getString(
                R.string.ai_scheme_buy_time,
                TimeUtil.getTime(item.createTime, "yyyy-MM-dd")
            )
            // A positive quotaNum gives color_F5005E; zero or a negative value gives color_BABABA.
            binding.walletCardBg.helper.backgroundColorNormal = ColorUtils.getColor(
                if (item.quotaNum > 0) R.color.color_F5005E else R.color.color_BABABA
            )
            // With quotaNum 0 the tag is drawn at 20% opacity.
            binding.walletCardTag.alpha = if (item.quotaNum > 0) 1f else 0.2f
            // Set again on each bind so the click uses the item now shown. It starts from the top
            // activity, not from the holder's context.
            binding.root.setOnClickListener {
                AiQuotaRecordActivity.startActivity(
                    ActivityUtils.getTopActivity(),
                    item.modelOrderId
                )
            }
        }
    }
}
