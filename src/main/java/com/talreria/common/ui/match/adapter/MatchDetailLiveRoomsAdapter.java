/*
 * Adapter that hands each LiveRoomInfo to the LiveCardView inside item_recommend_live_room, which
 * does all the binding.
 */
package com.talreria.common.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.view.LiveCardView;

/**
 * 比赛相关直播
 */
public class MatchDetailLiveRoomsAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    public MatchDetailLiveRoomsAdapter() {
        super(R.layout.item_recommend_live_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        // No try/catch here, so any exception from finding the view or from setData propagates to
        // the caller.
        LiveCardView liveCardView = helper.getView(R.id.live_card_view);
        liveCardView.setData(item);
    }
}
