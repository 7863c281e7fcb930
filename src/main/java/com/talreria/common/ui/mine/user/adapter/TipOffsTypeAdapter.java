/*
 * Shows report types as labels and highlights the one at the stored position with the main color
 * on text and border; every other row gets neutral colors.
 */
package com.talreria.common.ui.mine.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.TipOffsBean;

public class TipOffsTypeAdapter extends BaseQuickAdapter<TipOffsBean, BaseViewHolder> {

    public TipOffsTypeAdapter() {
        super(R.layout.item_feedback);
    }

    /**
     * -1 matches no adapter position, so nothing is highlighted until setPosition is called.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    /**
     * Redraws all rows so both the old and the new selection update, and returns this for
     * chaining.
     */
    public TipOffsTypeAdapter setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
        return this;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TipOffsBean tipOffBean) {
        RTextView name=((RTextView) baseViewHolder.getView(R.id.tip_offs_type_name));
        name.setText(tipOffBean.getName());
        if (getPosition() == baseViewHolder.getAdapterPosition()) {
            name.setTextColor(getContext().getResources().getColor(R.color.main_color));
            name.getHelper().setBorderColorNormal(getContext().getResources().getColor(R.color.main_color));
        } else {
            name.setTextColor(getContext().getResources().getColor(R.color.tcs));
            name.getHelper().setBorderColorNormal(getContext().getResources().getColor(R.color.color_E6E9F5));
        }
    }
}
