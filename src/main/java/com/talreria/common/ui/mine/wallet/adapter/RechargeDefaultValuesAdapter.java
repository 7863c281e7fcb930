/*
 * Renders the recharge amount options, each with a coin count and a price styled by its promotion
 * method, and highlights one option as selected. The selection is a single index held in the
 * adapter. setPosition stores it and redraws every row, convert compares each row's adapter
 * position with it to pick the background, and getSelectConfig maps it back to the item. Four
 * styles are handled: gift pack, discount, cash back through the give method, and a plain style
 * for anything else.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeConfig;

/**
 * 充值金额配置列表的适配器
 */
public class RechargeDefaultValuesAdapter extends BaseQuickAdapter<RiceRechargeConfig, BaseViewHolder> {

    /**
     * Index of the selected option, where -1 means nothing is selected. This class never adjusts
     * it when the list changes, so after new data it refers to whichever item now sits in that
     * slot.
     */
    private int position;

    public RechargeDefaultValuesAdapter() {
        super(R.layout.item_wallet_config);
        position = -1;
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh is needed because both the previously selected row and the newly selected
        // one must rebind their backgrounds.
        notifyDataSetChanged();
    }

    public RiceRechargeConfig getSelectConfig() {
        // Returns null for the initial -1 or for an index past the end. For example, position 5
        // with 3 items gives null instead of an out-of-range error.
        return position < 0 || position >= getItemCount() ? null : getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiceRechargeConfig data) {
        try {
            final int adapterPosition = holder.getAdapterPosition();
            // The gift-pack style needs both the giftPacks method and a non-empty gift pack id. A
            // giftPacks item with an empty id matches neither discount nor give, so it falls
            // through to the plain branch.
            if ("giftPacks".equals(data.getPromotionMethod())
                    && !StringUtils.isEmpty(data.getGiftPackId())) {
                // 显示礼包赠送优惠
                holder.setImageResource(R.id.wallet_config_dis_tag, R.drawable.icon_recharge_tag_gift_pack);
                // Builds one spannable line in three parts: the coin count bold at 20dp, the 金币
                // unit at 12dp, then the gift pack name bold and orange at 12dp, separated by
                // carriage-return characters.
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_coins))
                        .append(data.getCoins())
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(20))
                        .setBold()
                        .append("\r")
                        .append("金币")
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(12))
                        .append("\r\r")
                        .append(data.getGiftPackName())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF7633))
                        .setFontSize(SizeUtils.dp2px(12))
                        .setBold()
                        .create();
                // Only the pay price is shown here, because the gift pack name already carries the
                // promotion.
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_origin_rmb))
                        .append("¥" + data.getPayRmb())
                        .create();
            } else if ("discount".equals(data.getPromotionMethod())) {
                // 显示打折优惠
                holder.setImageResource(R.id.wallet_config_dis_tag, R.drawable.icon_recharge_tag_discount);

                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_coins))
                        .append(data.getCoins())
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(20))
                        .setBold()
                        .append("\r")
                        .append("金币")
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(12))
                        .create();

                // Shows the paid price bold in the accent color, then the original price at 12dp,
                // grey, struck through and in the default typeface. For example, ¥6 is followed by
                // a crossed-out ¥8.
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_origin_rmb))
                        .append("¥" + data.getPayRmb())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF7633))
                        .setBold()
                        .append("\r\r")
                        .append("¥" + data.getOriginRmb())
                        .setFontSize(SizeUtils.dp2px(12))
                        .setStrikethrough()
                        .setForegroundColor(ColorUtils.getColor(R.color.color_A0A3B3))
                        .setTypeface(Typeface.DEFAULT)
                        .create();
            } else if ("give".equals(data.getPromotionMethod())) {
                // 显示返现
                holder.setImageResource(R.id.wallet_config_dis_tag, R.drawable.icon_recharge_tag_cash_back);
                // Appends the bonus after the unit as '+' and the give amount. For example, 60
                // coins with 6 given reads 60 金币 +6.
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_coins))
                        .append(data.getCoins())
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(20))
                        .setBold()
                        .append("\r")
                        .append("金币")
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(12))
                        .append("\r\r")
                        .append("+" + data.getGiveCoins())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF7633))
                        .setFontSize(SizeUtils.dp2px(12))
                        .setBold()
                        .create();
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_origin_rmb))
                        .append("¥" + data.getPayRmb())
                        .create();
            } else {
                // Any other method, including null, gets only the coin line and the pay price.
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_coins))
                        .append(data.getCoins())
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(20))
                        .setBold()
                        .append("\r")
                        .append("金币")
                        .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                        .setFontSize(SizeUtils.dp2px(12))
                        .create();
                SpanUtils.with(holder.<TextView>getView(R.id.wallet_config_origin_rmb))
                        .append("¥" + data.getPayRmb())
                        .create();
                // The tag must be cleared here with a transparent color, because a recycled holder
                // may still show the tag image of an earlier promotion row.
                holder.setImageResource(R.id.wallet_config_dis_tag, R.color.transparent);
            }

            // Runs after every branch, so each bind sets the highlight afresh and a recycled row
            // never keeps the selected background of another slot.
            holder.setBackgroundResource(R.id.wallet_config_root, position == adapterPosition ?
                    R.drawable.shape_bound_eeff2ff_bg_3355ff_radius_1 :
                    R.drawable.shape_bound_e6e9f5_bg_fff_radius_1);
        } catch (Exception e) {
            // Any exception during binding is only logged, and the row keeps whatever the
            // statements before the failure had set.
            e.printStackTrace();
        }
    }
}
