/*
 * Binds prop cards whose status code decides the button text and selected state, whether the
 * button or the expired tag shows, and which timestamp and color the time line uses. Taps on the
 * operate button go to the host's child-click listener.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

//我的主播-道具卡
public class AnchorPropCardAdapter extends BaseQuickAdapter<PropCardInfo, BaseViewHolder> {


    public AnchorPropCardAdapter() {
        super(R.layout.item_anchor_prop_card);
        addChildClickViewIds(R.id.anchor_prop_card_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropCardInfo item) {
        try {
            helper.setText(R.id.prop_card_name, item.getPropCardName());
            helper.setText(R.id.prop_card_des, item.getPropCardDesc());
            // Status 1 shows the used label and a selected button. Every other status shows the
            // use label.
            helper.setText(R.id.anchor_prop_card_operate, item.getStatus() == 1 ? R.string.anchor_prop_card_used : R.string.anchor_prop_card_use);
            helper.getView(R.id.anchor_prop_card_operate).setSelected(item.getStatus() == 1);
            helper.setGone(R.id.prop_card_des, StringUtils.isEmpty(item.getPropCardDesc()));
            // Status 3 swaps the operate button for the expired tag. setVisible keeps the hidden
            // view's space, unlike setGone.
            helper.setVisible(R.id.anchor_prop_card_operate, item.getStatus() != 3);
            helper.setVisible(R.id.anchor_prop_card_time_expire,  item.getStatus() == 3);
            // Only status 2 colors the time text orange. All others use the grey tone.
            helper.setTextColorRes(R.id.prop_card_time,item.getStatus() == 2 ? R.color.color_FFAA33 : R.color.color_828699);
            // Status 1 shows the use time and status 3 the expiry time. Any other status also
            // shows the expiry time, each case with its own label prefix.
            if (item.getStatus() == 1) {
                helper.setText(R.id.prop_card_time, "使用时间 " + TimeUtil.getTime(item.getUseTime(), "yyyy-MM-dd HH:mm"));
            } else if (item.getStatus() == 3) {
                helper.setText(R.id.prop_card_time, "过期时间 " + TimeUtil.getTime(item.getExpireTime(), "yyyy-MM-dd HH:mm"));
            } else {
                helper.setText(R.id.prop_card_time, "有效期至 " + TimeUtil.getTime(item.getExpireTime(), "yyyy-MM-dd HH:mm"));
            }
            GlideUtils.loadImage(helper.getView(R.id.prop_card_img), item.getPropCardImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
