/*
 * Renders a wallet's coin transaction history as a RecyclerView list that mixes several record
 * classes. onItemViewType picks an integer view type from each item's class. The listener
 * registered in init for that type inflates the shared ItemCoinRecordBinding row and passes the
 * cast item to a per-class view holder. Each holder fills title, description, time and icon its
 * own way, then calls handlerCoinValue for the signed amount and handlerMarginRadius so the first
 * and last rows frame the list as one rounded card. Scheme and AI rows also get click handlers
 * that open detail pages.
 */
package com.talreria.common.ui.mine.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.ruffian.library.widget.RConstraintLayout
import com.talreria.common.R
import com.talreria.common.base.activity.WebViewActivity
import com.talreria.common.databinding.ItemCoinRecordBinding
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.mine.wallet.activity.AiQuotaRecordActivity
import com.talreria.common.ui.mine.wallet.model.CoinRecordAiEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordGiftEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordNobleEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordOtherEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordRechargeEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordRedPacketEntity
import com.talreria.common.ui.mine.wallet.model.CoinRecordSchemeEntity
import com.talreria.common.ui.mine.wallet.model.ZhimaCoinRecordEntity
import com.talreria.common.user.UserConfig
import com.talreria.common.utils.GlideUtils
import com.talreria.common.utils.GoToManager
import com.talreria.common.utils.TimeUtil

class CoinRecordAdapter : BaseMultiItemAdapter<Any>() {

    /**
     * Pixel sizes cached by handlerMarginRadius and shared by every holder; 0 means not yet
     * computed, so the first bind converts 2dp and 12dp and later binds reuse the results.
     */
    private var radius = 0
    private var margin = 0

    /**
     * Each integer registered here must equal the value onItemViewType returns for the matching
     * item class, so every record class reaches the holder written for it.
     */
    init {
        addItemType(
            2187568,
            object : OnMultiItemAdapterListener<Any, GiftVH> {

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GiftVH {
                    return GiftVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: GiftVH, position: Int, item: Any?) {
                    // The safe cast returns without binding when the item is not a gift record, so
                    // only gift records reach GiftVH.bindData.
                    val data = item as? CoinRecordGiftEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            -23564633,
            object : OnMultiItemAdapterListener<Any, RechargeVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RechargeVH {
                    return RechargeVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: RechargeVH, position: Int, item: Any?) {
                    val data = item as? CoinRecordRechargeEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            -76591082,
            object : OnMultiItemAdapterListener<Any, RedPacketVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RedPacketVH {
                    return RedPacketVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: RedPacketVH, position: Int, item: Any?) {
                    val data = item as? CoinRecordRedPacketEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            75532016,
            object : OnMultiItemAdapterListener<Any, OtherVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): OtherVH {
                    return OtherVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: OtherVH, position: Int, item: Any?) {
                    val data = item as? CoinRecordOtherEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            74453978,
            object : OnMultiItemAdapterListener<Any, NobleVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): NobleVH {
                    return NobleVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: NobleVH, position: Int, item: Any?) {
                    val data = item as? CoinRecordNobleEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            -1854658139,
            object : OnMultiItemAdapterListener<Any, SchemeVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): SchemeVH {
                    return SchemeVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: SchemeVH, position: Int, item: Any?) {
                    val data = item as? CoinRecordSchemeEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            2088,
            object : OnMultiItemAdapterListener<Any, AiVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): AiVH {
                    return AiVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: AiVH, position: Int, item: Any?) {
                    // This type is also the else result of onItemViewType, so items of unlisted
                    // classes arrive here too; for anything that is not a CoinRecordAiEntity the
                    // cast leaves the row unbound.
                    val data = item as? CoinRecordAiEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        addItemType(
            -1848902879,
            object : OnMultiItemAdapterListener<Any, ZhimaCoinVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ZhimaCoinVH {
                    return ZhimaCoinVH(
                        ItemCoinRecordBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(holder: ZhimaCoinVH, position: Int, item: Any?) {
                    val data = item as? ZhimaCoinRecordEntity ?: return
                    holder.bindData(data)
                }
            }
        )

        // Maps the class of the item at position to the keys registered above. CoinRecordAiEntity
        // has no branch of its own and reaches its type, 2088, through else, together with any
        // class not listed.
        onItemViewType { position, list ->
            when (list[position]) {
                is CoinRecordGiftEntity -> 2187568
                is CoinRecordRechargeEntity -> -23564633
                is CoinRecordRedPacketEntity -> -76591082
                is CoinRecordOtherEntity -> 75532016
                is CoinRecordNobleEntity -> 74453978
                is CoinRecordSchemeEntity -> -1854658139
                is ZhimaCoinRecordEntity -> -1848902879
                else -> 2088
            }
        }
    }

    /**
     * Holder for gift records: a fixed title string, the description from desc, the image from
     * giftImg, and the amount from totalCoin signed by assetOperateType.
     */
    inner class GiftVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: CoinRecordGiftEntity) {
            // Each "@#&" marker in desc becomes a line break, so one record can show several
            // description lines. Visibility below is decided on the raw desc, and the line is
            // hidden when desc is null or empty.
            val des = item.desc?.replace("@#&", "\n")

            binding.coinRecordTitle.setText(R.string.wallet_coin_send_gift)
            binding.coinRecordDes.isVisible = !item.desc.isNullOrEmpty()
            binding.coinRecordDes.text = des

            binding.coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")

            GlideUtils.loadImage(binding.coinRecordIcon, item.giftImg)
            handlerCoinValue(item.assetOperateType, item.totalCoin, binding.coinRecordValue)

            // bindingAdapterPosition is passed so the row's margins and corners follow where it
            // sits in the current list, not where the holder was last used.
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class RechargeVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Recharge rows take their title from the item and always show the fixed coin icon.
         */
        fun bindData(item: CoinRecordRechargeEntity) {
            binding.run {
                val des = item.desc?.replace("@#&", "\n")

                coinRecordTitle.text = item.title
                coinRecordDes.isVisible = !item.desc.isNullOrEmpty()
                coinRecordDes.text = des
                coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
                coinRecordIcon.setImageResource(R.drawable.icon_whale_coin)
            }

            // Recharge records always show a plus sign and main_color, because the literal "add"
            // is passed instead of a type taken from the item.
            handlerCoinValue("add", item.coinNum, binding.coinRecordValue)
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class RedPacketVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: CoinRecordRedPacketEntity) {
            binding.run {
                // The red packet's desc is used as the title, and the description line is always
                // hidden.
                coinRecordTitle.text = item.desc
                coinRecordDes.isVisible = false
                coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
                GlideUtils.loadGiftImage(coinRecordIcon, item.redPacketImg)
            }

            handlerCoinValue(item.assetOperateType, item.coinNum, binding.coinRecordValue)

            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class OtherVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: CoinRecordOtherEntity) {
            // For these records remark fills the description line and desc becomes the title, the
            // reverse of gift and recharge rows.
            val des = item.remark.replace("@#&", "\n")

            binding.coinRecordTitle.text = item.desc
            binding.coinRecordDes.isVisible = !item.remark.isNullOrEmpty()
            binding.coinRecordDes.text = des
            binding.coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
            binding.coinRecordIcon.setImageResource(R.drawable.icon_whale_coin)

            handlerCoinValue(item.assetOperateType, item.num, binding.coinRecordValue)
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class NobleVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same layout as OtherVH, except the icon is loaded from item.icon instead of the fixed
         * coin drawable.
         */
        fun bindData(item: CoinRecordNobleEntity) {
            val des = item.remark.replace("@#&", "\n")

            binding.coinRecordTitle.text = item.desc
            binding.coinRecordDes.isVisible = !item.remark.isNullOrEmpty()
            binding.coinRecordDes.text = des
            binding.coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
            GlideUtils.loadGiftImage(binding.coinRecordIcon, item.icon)

            handlerCoinValue(item.assetOperateType, item.num, binding.coinRecordValue)

            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class SchemeVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The description is never hidden here; it shows schemeTitle, and the goto arrow is always
         * made visible.
         */
        fun bindData(item: CoinRecordSchemeEntity) {
            binding.run {
                coinRecordTitle.text = item.desc
                coinRecordDes.text = item.schemeTitle
                coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
                coinRecordGoto.isVisible = true

                // A new listener is set on every bind and replaces the one from the previously
                // bound scheme record, so a recycled row opens the scheme of its current item.
                root.setOnClickListener {
                    GoToManager.getInstance()
                        .goSchemeDetail(item.schemeId, "", "coin_record")
                }
            }

            handlerCoinValue(item.assetOperateType, item.schemeCoin, binding.coinRecordValue)
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class AiVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * AI rows always show the goto arrow; the rest of the row depends on orderType.
         */
        fun bindData(item: CoinRecordAiEntity) {
            binding.run {
                coinRecordGoto.isVisible = true
                coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")

                // orderType 1 selects the AI match branch; any other value falls into the quota
                // branch.
                if (item.orderType == 1) {
                    coinRecordIcon.setImageResource(R.drawable.ai_scheme_aizx_dialog_icon)
                    coinRecordTitle.text = AiSchemeHeaderEntity.getAiZXTitle()
                    // Team names are joined with "vs" and no spaces, e.g. "A" and "B" give "AvsB".
                    coinRecordDes.text = item.homeTeamName + "vs" + item.awayTeamName

                    // Both branches set a listener, so a recycled AI row never keeps the other
                    // branch's click action.
                    root.setOnClickListener {
                        goAiSchemeDetail(
                            item.sportId,
                            item.matchId,
                            "aizx",
                            AiSchemeHeaderEntity.getAiZXTitle()
                        )
                    }
                } else {
                    coinRecordIcon.setImageResource(R.drawable.ai_scheme_quota_tag)
                    coinRecordTitle.setText(R.string.ai_scheme_quota_des)
                    coinRecordDes.text =
                        StringUtils.getString(R.string.ai_scheme_quota_num, item.quotaNum)

                    root.setOnClickListener {
                        // With a null id the click does nothing; otherwise the quota record page
                        // starts from whatever activity is on top when the click happens.
                        item.id?.let {
                            AiQuotaRecordActivity.startActivity(
                                ActivityUtils.getTopActivity(),
                                it
                            )
                        }
                    }
                }
            }

            handlerCoinValue(item.assetOperateType, item.coinNum, binding.coinRecordValue)
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    inner class ZhimaCoinVH(val binding: ItemCoinRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: ZhimaCoinRecordEntity) {
            // The localized title is also passed to handlerCoinValue as the unit suffix, replacing
            // the default coin word for this record type.
            val title = StringUtils.getString(R.string.zhima_coin_title)
            binding.coinRecordTitle.text = title
            binding.coinRecordDes.isVisible = !item.desc.isNullOrEmpty()
            binding.coinRecordDes.text = item.desc
            binding.coinRecordTime.text = TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm")
            binding.coinRecordIcon.setImageResource(R.drawable.wallet_zhima_coin_icon)

            handlerCoinValue(item.assetOperateType, item.num, binding.coinRecordValue, title)
            handlerMarginRadius(binding.root, bindingAdapterPosition)
        }
    }

    /**
     * Builds a relative web path and opens it in WebViewActivity under the given title, using the
     * adapter's context. Nothing opens when checkNeedLogin() returns true. Example: key "aizx",
     * matchId "88", sportId "1" gives "/agent/aizx?matchId=88&sportId=1". With sportId null or
     * empty the sportId part is left out, giving "/agent/aizx?matchId=88".
     */
    private fun goAiSchemeDetail(sportId: String?, matchId: String?, key: String, title: String) {
        if (UserConfig.getInstance().checkNeedLogin()) return

        val path = "/agent/$key?matchId=$matchId"
        val source = if (sportId.isNullOrEmpty()) "" else "&sportId=$sportId"
        val url = path + source

        WebViewActivity.launch(context, title, url)
    }

    /**
     * Writes sign, amount and unit into coinValue and colors it. Only the exact string "reduce"
     * counts as spending and gives "-" with color tcp. Any other value, including "add", gives "+"
     * with main_color. Example: "reduce" and "30" with the default unit give "-30" followed by the
     * coins_gold string. The default unit is looked up on each call that omits coinKey.
     */
    private fun handlerCoinValue(
        assetOperateType: String,
        coin: String,
        coinValue: TextView,
        coinKey: String = StringUtils.getString(R.string.coins_gold)
    ) {
        //消费-，充值+
        coinValue.text = buildString {
            append(if ("reduce" == assetOperateType) "-" else "+")
            append(coin).append(coinKey)
        }

        coinValue.setTextColor(
            if ("reduce" == assetOperateType) {
                ColorUtils.getColor(R.color.tcp)
            } else {
                ColorUtils.getColor(R.color.main_color)
            }
        )
    }

    /**
     * Shapes rows so consecutive records read as one card. The first row gets the top margin and
     * top corners, the last row the bottom margin and bottom corners, and a lone row gets both.
     * Every branch sets all margins and corners, because holders are recycled and would otherwise
     * keep the shape of the position they were last bound to.
     */
    private fun handlerMarginRadius(recordRoot: RConstraintLayout, position: Int) {
        // radius doubles as the not-yet-computed flag, and margin is filled in the same step.
        if (radius == 0) {
            radius = SizeUtils.dp2px(2f)
            margin = SizeUtils.dp2px(12f)
        }
        val helper = recordRoot.helper
        // The cast relies on the row's layout params carrying margins, as RecyclerView's
        // LayoutParams do.
        val itemLayoutParams = recordRoot.layoutParams as ViewGroup.MarginLayoutParams
        // Checked first because a single row is both first and last. With itemCount 1, position 0
        // gets both margins and all four corners. With itemCount 5, position 0 takes the next
        // branch, position 4 the one after, and positions 1 to 3 the flat else branch.
        if (position == itemCount - 1 && position == 0) {
            itemLayoutParams.topMargin = margin
            itemLayoutParams.bottomMargin = margin
            helper.setCornerRadius(radius.toFloat())
        } else if (position == 0) {
            itemLayoutParams.topMargin = margin
            itemLayoutParams.bottomMargin = 0
            helper.setCornerRadiusTopLeft(radius.toFloat())
            helper.setCornerRadiusTopRight(radius.toFloat())
            helper.setCornerRadiusBottomLeft(0f)
            helper.setCornerRadiusBottomRight(0f)
        } else if (position == itemCount - 1) {
            itemLayoutParams.topMargin = 0
            itemLayoutParams.bottomMargin = margin
            helper.setCornerRadiusTopLeft(0f)
            helper.setCornerRadiusTopRight(0f)
            helper.setCornerRadiusBottomLeft(radius.toFloat())
            helper.setCornerRadiusBottomRight(radius.toFloat())
        } else {
            helper.setCornerRadius(0f)
            itemLayoutParams.topMargin = 0
            itemLayoutParams.bottomMargin = 0
        }
    }
}
