/*
 * Shows a menu list with one highlighted entry, held as an index that starts at 0. `setPosition`
 * updates the index and rebinds the whole list. The matching row's title is marked selected and
 * drawn bold, and every other row uses the default typeface. Binding errors are printed and
 * swallowed.
 */
package com.talreria.common.ui.redlist.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListMenuEntity;

public class RedListMenuAdapter extends BaseQuickAdapter<RedListMenuEntity,BaseViewHolder> {
    private int position;
    public RedListMenuAdapter() {
        super(R.layout.item_red_list_menu);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, RedListMenuEntity redListMenuEntity) {
        try {
            int adapterPosition = holder.getAdapterPosition();
            // The selection is compared with the holder's current adapter position, so it follows
            // list order rather than item identity.
            boolean pos = position == adapterPosition;
            holder.setText(R.id.red_list_menu_title,redListMenuEntity.getTitle());
            TextView title = holder.getView(R.id.red_list_menu_title);
            title.setSelected(pos);
            title.setTypeface(pos ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
