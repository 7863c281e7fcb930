/*
 * Shows a ranked list of recommended anchors with rank number, nickname and hit count, coloring
 * the rank badge by place.
 */
package com.talreria.common.ui.home.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;

public class SearchRecommendAnchorAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    public SearchRecommendAnchorAdapter() {
        super(R.layout.item_search_recommend_anchor);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        int position=helper.getAdapterPosition();
        // Rank is the one-based adapter position, e.g. position 0 shows "1".
        helper.setText(R.id.search_recommend_anchor_rank,""+(position+1));
        helper.setTextColorRes(R.id.search_recommend_anchor_rank,position>2?R.color.tcp:R.color.white);
        helper.setText(R.id.search_recommend_anchor_name,item.getNickname());
        helper.setText(R.id.search_recommend_anchor_hits,item.getHitStr());
        RTextView search_recommend_anchor_rank=helper.getView(R.id.search_recommend_anchor_rank);
       // Positions 0, 1 and 2 get three distinct badge colors with the white text set above; every
       // later rank shares color_E6E9F5 with tcp text.
       search_recommend_anchor_rank.getHelper().setBackgroundColorNormal(ColorUtils.getColor(position==0?R.color.color_FF2536:position==1?R.color.color_FF7833:position==2?R.color.color_FFC34C:R.color.color_E6E9F5));
    }
}
