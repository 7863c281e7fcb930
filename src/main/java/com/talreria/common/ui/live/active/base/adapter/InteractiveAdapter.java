/*
 * Binds ActiveEntity items into banner pages of one layout and uses the entity's key to decide how
 * the countdown behaves. Gift packets never show a countdown, and task boxes hide it once both
 * countdowns reach zero. Any other key keeps the countdown visible and shows a fixed ended label
 * after it expires. A non-empty countDownColor tints both the countdown text and the count badge;
 * otherwise color_F28424 is used.
 */
package com.talreria.common.ui.live.active.base.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.base.adapter.BaseBannerAdapter;
import com.talreria.common.ui.live.active.base.model.ActiveCodeKey;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.utils.TypefaceUtils;

public class InteractiveAdapter extends BaseBannerAdapter<ActiveEntity, BaseViewHolder> {
    private final boolean isPortrait;
    private final TypefaceUtils typefaceUtils;

    public InteractiveAdapter(boolean isPortrait) {
        super(R.layout.item_active_interactive);
        this.isPortrait = isPortrait;
        typefaceUtils = new TypefaceUtils();
    }

    @Override
    public void onBindView(BaseViewHolder holder, ActiveEntity data, int position, int size) {
        try {
            boolean isTime;
            // isTime decides whether the selected icon is shown, but only when iconUlr is empty; a
            // remote icon ignores it.
            if (data.key == ActiveCodeKey.GIFT_PACKET_ACTIVE) {
                isTime = data.countDown <= 0;
                holder.setGone(R.id.active_countdown, true);
            } else if (ActiveCodeKey.TASK_BOX_ACTIVE == data.key) {
                isTime = data.countDown <= 0 && data.countDownExtra <= 0;
                // Unlike ActiveAdapter, countDownExtra only affects visibility here; the text
                // always comes from countDown.
                holder.setText(R.id.active_countdown, isTime ? "00:00" : TimeUtil.getMSTime(data.countDown));
                holder.setGone(R.id.active_countdown, isTime);
            } else {
                isTime = data.countDown <= 0;
                holder.setText(R.id.active_countdown, isTime ? "已结束" : TimeUtil.getMSTime(data.countDown));
                holder.setVisible(R.id.active_countdown, true);
            }
            holder.setText(R.id.active_num, data.num + "");
            // The count badge appears only for a positive num, so a count of zero or below leaves
            // it hidden.
            holder.setVisible(R.id.active_num, data.num > 0);
            holder.setTextColor(R.id.active_countdown, data.getCountDownColor(R.color.color_F28424));
            ((RTextView) holder.getView(R.id.active_num)).getHelper().setBackgroundColorNormal(data.getCountDownColor(R.color.color_F28424));
            holder.setBackgroundResource(R.id.active_icon, isPortrait ? R.drawable.active_icon_bg_white : R.drawable.active_icon_bg_gray);
            if (StringUtils.isEmpty(data.iconUlr)) {
                holder.setImageResource(R.id.active_icon, isTime ? data.select_icon_res : data.icon_res);
            } else {
                GlideUtils.loadImage(holder.getView(R.id.active_icon), data.iconUlr);
            }
            typefaceUtils.setDinBoldTypeface(holder.getView(R.id.active_countdown));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
