/*
 * Shows each string as a tappable quick-phrase chip. One enable flag dims the text of all chips at
 * once. An input flag switches between a white, bordered style and a grey, borderless one.
 */
package com.talreria.common.ui.live.input.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public class QuickDanmuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean enable = true;
    /**
     * Set to the current time whenever the chips are disabled or setClickTime is called.
     */
    private long clickTime = 0;
    private boolean input;

    public QuickDanmuAdapter(boolean input) {
        super(R.layout.item_live_room_hot_key);
        this.input = input;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            setClickTime();
        }
        // Redraws every row, because the enable flag sets the text color of each chip.
        notifyDataSetChanged();
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        RTextView keys = holder.getView(R.id.tv_keys);
        holder.setTextColor(R.id.tv_keys, ColorUtils.getColor(enable ? R.color.tcp : R.color.color_8F95B3));
        holder.setText(R.id.tv_keys,s);
        keys.getHelper().setBackgroundColorNormal(ColorUtils.getColor(input ? R.color.white : R.color.color_F5F6FA));
        keys.getHelper().setBorderWidthNormal(input ? SizeUtils.dp2px(1) : 0);
    }

    public void setClickTime() {
        clickTime = System.currentTimeMillis();
    }

    public void setInput(boolean input) {
        // Only stores the flag, so rows already on screen keep their style until they are rebound.
        this.input = input;
    }

}
