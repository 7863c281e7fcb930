/*
 * Shows the ranking tab titles as a horizontal strip of strings and highlights one of them. The
 * highlighted index is kept in a field that each bind compares with the holder's adapter position.
 * setPosition changes that index and rebinds every tab.
 */
package com.talreria.common.ui.mine.rank.adapter;

import android.graphics.Typeface;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;

public class RankTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RankTabAdapter() {
        super(R.layout.item_ranking_tab);
    }

    /**
     * Index of the highlighted tab; it starts at 0, so the first title is highlighted until
     * setPosition is called.
     */
    private int position;
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.rank_tab, item);
        RTextView view = holder.getView(R.id.rank_tab);
        // The selected tab gets bold white text, a white border and a white_20 background; the
        // others get regular white_50 text and border on a transparent background.
        boolean isSelect = position == holder.getAdapterPosition();
        view.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        RTextViewHelper helper = view.getHelper();
        view.setTextColor(ColorUtils.getColor(isSelect ? R.color.white : R.color.white_50));
        helper.setBorderColorNormal(ColorUtils.getColor(isSelect ? R.color.white : R.color.white_50));
        helper.setBackgroundColorNormal(ColorUtils.getColor(isSelect ? R.color.white_20 : R.color.transparent));
    }

    /**
     * notifyDataSetChanged rebinds all tabs, so the previously selected tab is cleared and the new
     * one is highlighted in one pass.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
