/*
 * Works like a single-layout menu but inflates one of two layouts, chosen by each entity's item
 * type. Selection is an index starting at 0. `setPosition` changes it and rebinds all rows; the
 * matching row's title is marked selected and bold. Errors are printed and swallowed.
 */
package com.talreria.common.ui.redlist.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListMenuEntity;

public class RedListMenuMultiAdapter extends BaseMultiItemQuickAdapter<RedListMenuEntity, BaseViewHolder> {
    private int position;

    public RedListMenuMultiAdapter() {
        // Entities must report type 1 or 2. Both layouts are bound the same way, so each must
        // contain the `red_list_menu_title` view.
        addItemType(1, R.layout.item_red_list_menu);
        addItemType(2, R.layout.item_red_list_menu_multi);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, RedListMenuEntity redListMenuEntity) {
        try {
            int adapterPosition = holder.getAdapterPosition();
            // Selection is matched by adapter position whatever the row's layout type, so only one
            // row of either layout is highlighted.
            boolean selected = position == adapterPosition;
            holder.setText(R.id.red_list_menu_title, redListMenuEntity.getTitle());
            TextView title = holder.getView(R.id.red_list_menu_title);
            title.setSelected(selected);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
