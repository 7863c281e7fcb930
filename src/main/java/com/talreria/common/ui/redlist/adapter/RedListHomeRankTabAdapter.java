/*
 * Shows a row of rank tabs with a single selected tab tracked by index. `setPosition` stores the
 * index and rebinds every row, so only the row whose adapter position matches is marked selected.
 * `getCurrentTab` returns the item at that index. Until `setPosition` is called, the index is 0,
 * so the first tab counts as current.
 */
package com.talreria.common.ui.redlist.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListHomTabEntity;

public class RedListHomeRankTabAdapter extends BaseQuickAdapter<RedListHomTabEntity, BaseViewHolder> {
    private int position;

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public RedListHomeRankTabAdapter() {
        super(R.layout.item_red_list_home_rank_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedListHomTabEntity redListHomTabEntity) {
        int adapterPosition = holder.getAdapterPosition();
        // The title is set from a string resource id held by the entity, not from literal text.
        holder.setText(R.id.red_list_rank_tab, redListHomTabEntity.getTitleRes());
        RTextView red_list_rank_tab = holder.getView(R.id.red_list_rank_tab);
        red_list_rank_tab.setSelected(position == adapterPosition);
    }

    public RedListHomTabEntity getCurrentTab() {
        return getItem(position);
    }

    public int getPosition() {
        return position;
    }
}
