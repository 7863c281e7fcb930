/*
 * Shows a list of string labels where one label, tracked by adapter position, is highlighted with
 * white text on the main color while the others get a white background and tcs text. setPosition
 * moves the highlight and convert draws it; index 0 starts selected.
 */
package com.talreria.common.ui.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int position = 0;

    public LabelAdapter() {
        super(R.layout.item_label);
    }

    /**
     * Only the old and new rows are rebound, e.g. moving from 0 to 3 refreshes rows 0 and 3; an
     * unchanged position returns early without notifying.
     */
    public void setPosition(int position) {
        if (this.position == position) {
            return;
        }

        int old = this.position;
        this.position = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //绑定数据
        RTextView live_room_type = helper.getView(R.id.live_room_type);
        live_room_type.setText(item);
        if(position == helper.getAdapterPosition()){
            live_room_type.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            live_room_type.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(),R.color.main_color));
        }else{
            live_room_type.getHelper().setBackgroundColorNormal(ContextCompat.getColor(getContext(),R.color.white));
            live_room_type.setTextColor(ContextCompat.getColor(getContext(),R.color.tcs));
        }
    }
}
