/*
 * Lists a scheme's buyers with avatar, nickname, purchase time and price. The price carries a
 * currency label chosen from the scheme's money type. The discount text and first-return tag are
 * shown only when the buyer record's flags say they apply.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.ExpertPurchaseDetailBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class ExpertPurchaseDetailAdapter extends BaseQuickAdapter<ExpertPurchaseDetailBean.Data.SchemeBuyerInfo, BaseViewHolder> {

    public ExpertPurchaseDetailAdapter() {
        super(R.layout.item_expert_buyer_record_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpertPurchaseDetailBean.Data.SchemeBuyerInfo model) {

        ImageView head = helper.getView(R.id.iv_expert_buyer_avatar);
        GlideUtils.loadAvatarImage(head, model.getFigureUrl());
        helper.setText(R.id.tv_expert_buyer_name, model.getNickname());
        helper.setText(R.id.tv_expet_buy_time, "购买时间: " + TimeUtil.getTime(model.getCreateTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_price, model.getRealPayCoin() + getCoinName(model.getSchemeMoneyType()));
        helper.setText(R.id.tv_first_discount, model.getDiscountFormat());
        // The discount text is set before its visibility, so a recycled row always carries this
        // record's discount even while hidden.
        helper.setGone(R.id.tv_first_discount, !model.isDiscount());
        helper.setGone(R.id.tv_first_return, !model.isFirstReturn());
    }

    /**
     * Maps coin and diamond to their currency labels. Any other type gives an empty suffix, so
     * only the number is shown.
     */
    private String getCoinName(String schemeMoneyType) {
        if (schemeMoneyType.equals("coin")) {
            return "金币";
        } else if (schemeMoneyType.equals("diamond")) {
            return "鲸钻";
        }
        return "";
    }
}
