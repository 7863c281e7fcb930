/*
 * Binds a sale record row: buyer avatar and name, paid coins, share proportion with reward amount,
 * purchase time, a description of play type and scheme title, and a coloured status line. The pay
 * status and the record's flags drive the refund line, discount text and first-return tag.
 * getPlayDes builds the bracketed play prefix. It takes the pass-type text from
 * RedListMatchPlayType for three lottery types and from the record otherwise. It accepts a
 * SaleHistoryInfo because that class is a kind of RedListSchemeInfo.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.SaleHistoryInfo;
import com.talreria.common.ui.redlist.model.RedListMatchPlayType;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class ExpertSaleHistoryAdapter extends BaseQuickAdapter<SaleHistoryInfo, BaseViewHolder> {

    public ExpertSaleHistoryAdapter() {
        super(R.layout.item_my_scheme_sale_history_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SaleHistoryInfo item) {
        helper.setText(R.id.red_list_expert_name, item.getNickName());
        ImageView head = helper.getView(R.id.red_list_expert_avatar);
        GlideUtils.loadAvatarImage(head, item.getFigureUrl());
        helper.setText(R.id.red_list_scheme_price, item.getRealPayCoin() + StringUtils.getString(R.string.coins_gold));
        helper.setText(R.id.red_list_scheme_proportio_info, "分成比例: " + item.getShareProportion() + "%" + "  |  " + "奖励金额: " + item.getAmount() + "元");
        helper.setText(R.id.red_list_expert_buy_time_info, "购买时间: " + TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // SpanUtils styles apply to the most recently appended text, so only the scheme title is
        // coloured tcp. The play prefix keeps the view's default colour, and a space of size 20
        // separates the two.
        SpanUtils.with(helper.getView(R.id.red_list_scheme_des))
                .append(getPlayDes(item))
                .appendSpace(20)
                .append(item.getSchemeTitle())
                .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                .create();

        TextView tvStatus = helper.getView(R.id.red_list_scheme_last_profit_tip);
        // The status text comes from the record, and the switch picks its colour: 3, 10 and 11 use
        // FF7733, 4 uses FF404F, 5 uses tcp and 6 uses tcs. Any other code blanks the text
        // instead.
        tvStatus.setText(item.getShowStatusDesc());
        switch (item.getShowStatus()) {
            case 3: {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FF7733));
                break;
            }
            case 4: {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FF404F));
                break;
            }
            case 5: {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.tcp));
                break;
            }
            case 6: {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.tcs));
                break;
            }
            case 10:
            case 11: {
                tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FF7733));
                break;
            }
            default: {
                tvStatus.setText("");
                break;
            }
        }

        // Pay status 1 or 3 shows a pending-refund label in FF7733, and 2 shows a refunded label
        // in FF404F. Each is followed by the refund reason in tcs. Any other status hides the
        // refund line. The discount text and first-return tag are set the same way in every
        // branch.
        switch (item.getPayStatus()) {
            case 1:
            case 3: {
                // The refund line is made visible before it is filled, undoing a hide left over
                // from a recycled row.
                helper.setGone(R.id.tv_refund_str, false);
                SpanUtils.with(helper.getView(R.id.tv_refund_str))
                        .append("待退款")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF7733))
                        .append("（退款原因：" + item.getRefundTypeFormat() + "）")
                        .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                        .create();

                // The discount text is always filled but stays hidden unless hasDiscount is true.
                // The first-return tag is hidden unless isFirstReturn is true.
                helper.setText(R.id.tv_discount, StringUtils.format(StringUtils.getString(R.string.red_list_scheme_discount, item.getRealFirstDiscount())));
                helper.setGone(R.id.tv_discount, !item.hasDiscount());
                helper.setGone(R.id.tv_first_return, !item.isFirstReturn());
            }
            break;
            case 2: {
                helper.setGone(R.id.tv_refund_str, false);
                SpanUtils.with(helper.getView(R.id.tv_refund_str))
                        .append("已退款")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF404F))
                        .append("（退款原因：" + item.getRefundTypeFormat() + "）")
                        .setForegroundColor(ColorUtils.getColor(R.color.tcs))
                        .create();

                helper.setText(R.id.tv_discount, StringUtils.format(StringUtils.getString(R.string.red_list_scheme_discount, item.getRealFirstDiscount())));
                helper.setGone(R.id.tv_discount, !item.hasDiscount());
                helper.setGone(R.id.tv_first_return, !item.isFirstReturn());
            }
            break;
            default: {
                helper.setGone(R.id.tv_refund_str, true);
                helper.setText(R.id.tv_discount, StringUtils.format(StringUtils.getString(R.string.red_list_scheme_discount, item.getRealFirstDiscount())));
                helper.setGone(R.id.tv_discount, !item.hasDiscount());
                helper.setGone(R.id.tv_first_return, !item.isFirstReturn());
            }
            break;
        }
    }

    /**
     * Example: lotteryType jczq gives an opening bracket, the lottery type description, a slash,
     * getPassTypeDes of the pass type and a closing bracket. Types other than jczq, bdzq and jclq
     * use the record's own getPassTypeDesc instead. A null lottery type also takes that last form,
     * because the literals are compared first.
     */
    private String getPlayDes(RedListSchemeInfo model) {
        if ("jczq".equals(model.getLotteryType())) {
            return "[" + model.getLotteryTypeDesc() + "/" + RedListMatchPlayType.getPassTypeDes(model.getPassType()) + "]";
        } else if ("bdzq".equals(model.getLotteryType())) {
            return "[" + model.getLotteryTypeDesc() + "/" + RedListMatchPlayType.getPassTypeDes(model.getPassType()) + "]";
        } else if ("jclq".equals(model.getLotteryType())) {
            return "[" + model.getLotteryTypeDesc() + "/" + RedListMatchPlayType.getPassTypeDes(model.getPassType()) + "]";
        }
        return "[" + model.getLotteryTypeDesc() + "/" + model.getPassTypeDesc() + "]";
    }
}
