/*
 * Shows one wallet balance card in a RecyclerView. When a non-null RmdBalance is bound, the view
 * holder fills in the coin and rmb text and sets up the card's buttons. The recharge and both
 * record buttons open activities from the current top activity. The withdraw button is hidden and
 * disabled on each bind, and its click only passes through to onDrawListener, which the host sets
 * on the adapter.
 */
package com.talreria.common.ui.mine.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.databinding.ItemWalletInfoBinding
import com.talreria.common.ui.mine.wallet.activity.CoinRecordActivity
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity
import com.talreria.common.ui.mine.wallet.activity.RmbRecordActivity
import com.talreria.common.ui.mine.wallet.model.RmdBalanceBean
import com.talreria.common.utils.TypefaceUtils

class WalletInfoAdapter : BaseSingleItemAdapter<RmdBalanceBean.RmdBalance, WalletInfoAdapter.VH>() {

    inner class VH(var binding: ItemWalletInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The typeface is applied once per holder when it is created, not again on each bind.
            TypefaceUtils().setBebasTypeface(binding.walletCoinValue, binding.walletRmbValue)
        }

        fun bindData(item: RmdBalanceBean.RmdBalance) {
            binding.walletCoinValue.text = item.coins
            binding.walletRmbValue.text = item.rmb
            // These two lines run on every bind, so the withdraw button stays hidden even if the
            // holder is reused.
            binding.walletRmbDraw.visibility = View.GONE
            binding.walletRmbDraw.isEnabled = false
            binding.walletCoinRecharge.setOnClickListener {
                // The context is whichever activity is on top, cast to Context, and "wallet" is
                // passed as the second argument.
                RechargeCoinActivity.startActivity(ActivityUtils.getTopActivity() as Context, "wallet")
            }
            binding.walletRmbDraw.setOnClickListener {
                this@WalletInfoAdapter.onDrawListener?.invoke()
            }
            binding.walletRmbRecord.setOnClickListener {
                RmbRecordActivity.startActivity(ActivityUtils.getTopActivity() as Context)
            }
            binding.walletCoinRecord.setOnClickListener {
                CoinRecordActivity.startActivity(ActivityUtils.getTopActivity() as Context)
            }
        }
    }


    /**
     * This is null unless the host sets it, so a withdraw click with no listener does nothing.
     */
    var onDrawListener: (() -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflate = ItemWalletInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(inflate)
    }

    /**
     * A null item is skipped, so the holder keeps whatever views it already had.
     */
    override fun onBindViewHolder(holder: VH, item: RmdBalanceBean.RmdBalance?) {
        if (item != null) {
            holder.bindData(item)
        }
    }
}
