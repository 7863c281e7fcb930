/*
 * Multi-type adapter for the recommend feed. Titles, single room cards and a nested horizontal
 * list of anchors are bound per item type, while the more and empty rows need only their layout.
 * The nested anchor list reuses this adapter's item and child click listeners. Binding errors are
 * printed per row without stopping the list.
 */
package com.talreria.common.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.home.model.HomeRecommendEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.view.LiveCardView;

import java.util.List;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeRecommendEntity, BaseViewHolder> {

    public HomeRecommendAdapter(List<HomeRecommendEntity> data) {
        super(data);
        // 1: title, 3: live room, 2: live anchors, 5: more, 8: empty
        addItemType(HomeRecommendEntity.HOME_TYPE_TITLE, R.layout.item_recommend_title);
        addItemType(HomeRecommendEntity.HOME_TYPE_ROOM, R.layout.item_recommend_live_room);
        addItemType(HomeRecommendEntity.HOME_TYPE_ANCHOR, R.layout.item_recommend_live);
        addItemType(HomeRecommendEntity.HOME_TYPE_MORE, R.layout.item_recommend_more);
        addItemType(HomeRecommendEntity.HOME_TYPE_EMPTY, R.layout.item_recommend_empty);
        // The more and refresh buttons in title rows report through this adapter's child click
        // listener.
        addChildClickViewIds(R.id.home_recommend_more, R.id.home_recommend_refresh);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeRecommendEntity item) {

        try {
            // getData() is cast based on the item type: anchors hold a List<LiveRoomInfo> and
            // rooms hold a single LiveRoomInfo. A mismatch throws and is caught below.
            if (item.getItemType() == HomeRecommendEntity.HOME_TYPE_ANCHOR) {
                handlerAnchors(helper, (List<LiveRoomInfo>) item.getData());
            } else if (item.getItemType() == HomeRecommendEntity.HOME_TYPE_ROOM) {
                handlerRoom(helper, (LiveRoomInfo) item.getData());
            } else if (item.getItemType() == HomeRecommendEntity.HOME_TYPE_TITLE) {
                handlerTitle(helper, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void handlerTitle(BaseViewHolder helper, HomeRecommendEntity item) {
        helper.setText(R.id.home_recommend_title, item.getTitle());
        // The refresh button is shown only for titles marked refreshable.
        helper.setGone(R.id.home_recommend_refresh, !item.isRefresh());
    }

    private void handlerRoom(BaseViewHolder helper, LiveRoomInfo liveRoomInfo) {
        LiveCardView liveCardView = helper.getView(R.id.live_card_view);
        liveCardView.setData(liveRoomInfo);
    }

    private void handlerAnchors(BaseViewHolder helper, List<LiveRoomInfo> list) {
        try {

            RecyclerView recyclerView = helper.getView(R.id.home_recommend_content);
            // The decoration added on the previous bind is kept in the view tag and removed first.
            // Without this, recycled holders would stack spacing decorations on every rebind.
            if(recyclerView.getTag()!=null){
                recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) recyclerView.getTag());
            }
            XSpaceDecoration spaceDecoration = new XSpaceDecoration(8, 12, 0);
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setTag(spaceDecoration);

            // A new adapter and layout manager are created on every bind, so the nested list holds
            // no state from a previously bound item.
            HomeAnchorAdapter anchorAdapter = new HomeAnchorAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(anchorAdapter);
            anchorAdapter.setList(list);


            // The listeners are read at bind time, so they must be set on this adapter before rows
            // bind. The positions they receive are inside the nested anchor list.
            anchorAdapter.setOnItemClickListener(getOnItemClickListener());
            anchorAdapter.setOnItemChildClickListener(getOnItemChildClickListener());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
