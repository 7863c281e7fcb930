/*
 * Shows a list of live rooms, each row inflating the recommend-room layout and handing its entry
 * to the card view inside it.
 */
package com.talreria.common.ui.match.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.view.LiveCardView;

public class MatchLiveRoomsAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    public MatchLiveRoomsAdapter() {
        super(R.layout.item_recommend_live_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        // The item layout must contain a view with id live_card_view, or this lookup fails.
        LiveCardView liveCardView = helper.getView(R.id.live_card_view);
        liveCardView.setData(item);
    }
}
