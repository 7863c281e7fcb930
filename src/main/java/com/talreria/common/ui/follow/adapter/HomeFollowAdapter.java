/*
 * Binds a mixed home follow feed in which each HomeFollowEntity carries an item type that selects
 * both its row layout and its binding routine. The constructor registers a layout for each type,
 * plus the child views whose taps go to the host's child-click listener. convert switches on the
 * type and casts the entity's data to FollowsAnchorInfo for followed anchors or to LiveRoomInfo
 * for recommendations. Live rooms, whether followed or recommended, are drawn by a LiveCardView,
 * while offline and recommended anchors fill text and image views directly. Exceptions are caught
 * and printed, so a malformed row is skipped instead of crashing the list.
 */
package com.talreria.common.ui.follow.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.follow.model.FollowsAnchorInfo;
import com.talreria.common.ui.follow.model.HomeFollowEntity;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.view.LiveCardView;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;

public class HomeFollowAdapter extends BaseMultiItemQuickAdapter<HomeFollowEntity, BaseViewHolder> {

    public HomeFollowAdapter() {
        addItemType(HomeFollowEntity.FOLLOW_TYPE_TITLE, R.layout.item_recommend_title);
        addItemType(HomeFollowEntity.FOLLOW_TYPE_TITLE_RECOMMEND_ANCHOR, R.layout.item_follow_recommend_anchor_title);
        // Followed live anchors and recommended rooms share this layout, since both are rendered
        // through the same LiveCardView.
        addItemType(HomeFollowEntity.FOLLOW_TYPE_LIVING, R.layout.item_follow_live_room);
        addItemType(HomeFollowEntity.FOLLOW_TYPE_NO_LIVE, R.layout.item_follow_achor_nolive);
        addItemType(HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ANCHOR, R.layout.item_follow_recommend_anchor);
        addItemType(HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ROOM, R.layout.item_follow_live_room);
        addItemType(HomeFollowEntity.FOLLOW_TYPE_ONEKEY_FOLLOW, R.layout.item_follow_onekey_all);

        // Taps on these ids reach the listener set with setOnItemChildClickListener instead of the
        // row click; a new clickable view in any layout must be listed here to be reported.
        addChildClickViewIds(R.id.recommend_add_follow, R.id.home_recommend_refresh, R.id.live_anchor_follow_btn, R.id.follow_image_choice);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFollowEntity item) {
        // Each branch's cast relies on the entity's type matching its data class. A mismatch
        // throws ClassCastException, which is caught below and leaves the recycled holder showing
        // whatever it held before.
        try {
            if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_TITLE) {
                handlerTitle(holder, item);
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_TITLE_RECOMMEND_ANCHOR) {
                handlerTitle(holder, item);
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_LIVING) {
                handlerAnchorLiving(holder, (FollowsAnchorInfo) item.getData());
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_NO_LIVE) {
                handlerAnchorNoLive(holder, (FollowsAnchorInfo) item.getData());
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ANCHOR) {
                handlerRecommendAnchor(holder, (LiveRoomInfo) item.getData());
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_RECOMMEND_ROOM) {
                handlerRecommendRoom(holder, (LiveRoomInfo) item.getData());
            } else if (item.getItemType() == HomeFollowEntity.FOLLOW_TYPE_ONEKEY_FOLLOW) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推荐的直播间
     */
    private void handlerRecommendRoom(BaseViewHolder helper, LiveRoomInfo item) {
        LiveCardView LiveCard = helper.getView(R.id.live_card_view);
        LiveCard.setData(item);
    }

    /**
     * 推荐的主播
     */
    private void handlerRecommendAnchor(BaseViewHolder helper, LiveRoomInfo item) {
        try {
            ImageView live_room_image_pic = helper.getView(R.id.live_room_image_pic);
            GlideUtils.loadAvatarImage(live_room_image_pic, item.getFigureUrl());
            helper.setText(R.id.live_room_name, item.getNickname());
            helper.setText(R.id.live_room_type, item.getCategoryName());

            // The checkmark mirrors this anchor's isSelect flag, so the row must be rebound after
            // the flag changes for the icon to switch.
            if (item.isSelect()) {
                helper.setImageResource(R.id.follow_image_choice, R.drawable.icon_choice_yes_red);
            } else {
                helper.setImageResource(R.id.follow_image_choice, R.drawable.icon_choice_no);
            }

            LottieView liveStatusView = helper.getView(R.id.anchor_live_status);
            // Only a live status of exactly 1 shows the animated badge and enables playing. Any
            // other value hides it and passes false to setEnablePlay, so a recycled row does not
            // keep a stale badge.
            liveStatusView.setVisibility(item.getLiveStatus() == 1 ? View.VISIBLE : View.GONE);
            liveStatusView.setEnablePlay(item.getLiveStatus() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //没有开播的主播
    private void handlerAnchorNoLive(BaseViewHolder helper, FollowsAnchorInfo item) {
        try {
            ImageView img = helper.getView(R.id.live_room_image_pic);
            GlideUtils.loadAvatarImage(img, item.getFigureUrl());
            helper.setText(R.id.live_room_name, item.getNickname());

            helper.setText(R.id.live_room_anchor_nickname, item.getCategoryFull());
            // A null booking record clears the match texts. The avatar, name and category
            // are already set.
            if (item.getAnchorBookingRecordDto() == null) {
                helper.setText(R.id.tv_match_name, "");
                helper.setText(R.id.tv_match_vs, "");
                return;
            }
            helper.setText(R.id.tv_match_name, item.getAnchorBookingRecordDto().getFitFollowMatchTitle());
            // Builds the matchup line from the two team names; for example, home "Lions" and away
            // "Tigers" give "Lions vs Tigers".
            helper.setText(R.id.tv_match_vs, StringUtils.format("%s vs %s", item.getAnchorBookingRecordDto().getHomeTeamName(), item.getAnchorBookingRecordDto().getAwayTeamName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //已经开播的关注的主播
    private void handlerAnchorLiving(BaseViewHolder helper, FollowsAnchorInfo item) {
        // LiveCardView receives the anchor object itself, so its live name is overwritten with the
        // nickname first, changing the list item in place.
        item.setLiveName(item.getNickname());
        LiveCardView LiveCard = helper.getView(R.id.live_card_view);
        LiveCard.setData(item);
    }

    //title
    private void handlerTitle(BaseViewHolder helper, HomeFollowEntity item) {
        try {
            helper.setText(R.id.home_recommend_title, item.getTitle());
            helper.setTextColorRes(R.id.home_recommend_title, R.color.white);
            // The refresh control is hidden unless the entity asks for it, so isRefresh false
            // gives a title with no refresh button.
            helper.setGone(R.id.home_recommend_refresh, !item.isRefresh());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
