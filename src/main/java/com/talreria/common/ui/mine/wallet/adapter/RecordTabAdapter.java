/*
 * Renders the record page tabs, giving the tab at the stored position the main color for its text
 * and border and the other tabs neutral colors.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.TabItemEntity;

/**
 * 用于 recharge record 的 tabItem
 */
public class RecordTabAdapter extends BaseQuickAdapter<TabItemEntity, BaseViewHolder> {
    private int position;

    public RecordTabAdapter() {
        super(R.layout.item_record_tab_item);
        // Starts with the first tab selected, not with -1.
        this.position = 0;
    }

    public int getPosition() {
        return position;
    }

    public RecordTabAdapter setPosition(int position) {
        this.position = position;
        // Returns this for chaining but does not refresh the list. A notify call is needed
        // afterwards before the highlight moves.
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, TabItemEntity data) {
        RTextView rTextView = holder.getView(R.id.record_tab_name);
        rTextView.setText(data.getName());
        final boolean selected = position == holder.getAdapterPosition();
        holder.setTextColorRes(R.id.record_tab_name, selected ? R.color.main_color : R.color.tcs);
        rTextView.getHelper().setBorderColorNormal(
                ColorUtils.getColor(selected ? R.color.main_color : R.color.color_D8DAE6));
    }
}
