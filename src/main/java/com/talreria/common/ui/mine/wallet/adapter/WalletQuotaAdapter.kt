/*
 * Lists AI scheme quota purchases, one card per AiSchemeQuotaEntity. Each card shows the remaining
 * count against the total, plus the purchase date. Its colours depend on whether any quota is
 * left. Tapping a card opens that order's quota record, keyed by modelOrderId.
 */
package com.talreria.common.ui.mine.wallet.adapter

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

class WalletQuotaAdapter : BaseQuickAdapter<AiSchemeQuotaEntity, WalletQuotaAdapter.VH>() {

    inner class VH(var binding: ItemWalletQuotaBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Both numeric fields get the typeface once, when the holder is created.
            TypefaceUtils().setBebasTypeface(binding.walletCardValue, binding.walletCardExtraValue)
        }

        fun bindData(item: AiSchemeQuotaEntity) {
            // The total is drawn as a suffix after the remaining count, so quotaNumTotal 10 shows
            // as "/10".
            binding.walletCardValue.text = "/" + item.quotaNumTotal
            binding.walletCardExtraValue.text = item.quotaNum.toString()
            // createTime is formatted as yyyy-MM-dd and placed into the buy-time string resource.
            binding.walletCardTime.text = StringUtils.getString(R.string.ai_scheme_buy_time, TimeUtil.getTime(item.createTime, "yyyy-MM-dd"))
            // Any quota left (for example quotaNum 3) gives the F5005E background and a fully
            // opaque tag. A quotaNum of 0 or below gives BABABA and an alpha of 0.2.
            binding.walletCardBg.helper.setBackgroundColorNormal(if (item.quotaNum > 0) ColorUtils.getColor(R.color.color_F5005E) else ColorUtils.getColor(R.color.color_BABABA))
            binding.walletCardTag.alpha = if (item.quotaNum > 0) 1f else 0.2f

            binding.root.setOnClickListener {
                AiQuotaRecordActivity.startActivity(ActivityUtils.getTopActivity() as Context, item.modelOrderId)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflate = ItemWalletQuotaBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(inflate)
    }

    /**
     * A null item is skipped, so the holder keeps its earlier contents.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: AiSchemeQuotaEntity?) {
        if (item != null) {
            holder.bindData(item)
        }
    }

}
