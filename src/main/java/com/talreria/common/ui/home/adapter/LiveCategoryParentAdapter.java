/*
 * Lists parent categories with one row selected by adapter position; the selected row shows its
 * tag view and marks its name view selected.
 */
package com.talreria.common.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveParentCategory;

/**
 * 直播间大分类列表
 */
public class LiveCategoryParentAdapter extends BaseQuickAdapter<LiveParentCategory, BaseViewHolder> {
    private int position;

    public LiveCategoryParentAdapter() {
        super(R.layout.item_live_category_parent);
    }

    /**
     * Rebinds every row, even when the position is unchanged, so the previous selection is cleared
     * while the new one is drawn.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveParentCategory item) {
        try {
            boolean selected = position == helper.getAdapterPosition();

            helper.setText(R.id.live_category_parent_name, item.getName());
            helper.setVisible(R.id.live_category_parent_tag, selected);
            helper.getView(R.id.live_category_parent_name).setSelected(selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
