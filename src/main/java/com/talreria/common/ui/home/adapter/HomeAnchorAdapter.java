/*
 * Horizontal list adapter for anchor cards: avatar, nickname, category and a follow button whose
 * selected state and text follow the follow status. The live animation is set each time a card
 * attaches to the window.
 */
package com.talreria.common.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;

public class HomeAnchorAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    /**
     * Stored and returned by the fluent setter, for chained setup, but not read anywhere else in
     * this adapter.
     */
    private int position = 0;

    public HomeAnchorAdapter() {
        super(R.layout.item_home_anchor);
        addChildClickViewIds(R.id.live_anchor_follow_btn);
    }

    public int getPosition() {
        return position;
    }

    public HomeAnchorAdapter setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try{
            LottieView animStatus = holder.getView(R.id.anchor_live_status);
            // If the holder has no adapter position (-1), getItem throws. The catch prints the
            // error and leaves the animation as it was.
            LiveRoomInfo mAnchorInfo = getItem(holder.getAdapterPosition());
            animStatus.setEnablePlay(mAnchorInfo.getLiveStatus() == 1);
            animStatus.setVisibility(mAnchorInfo.getLiveStatus() == 1 ? View.VISIBLE : View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveRoomInfo liveRoomInfo) {
        GlideUtils.loadAvatarImage(holder.getView(R.id.live_room_image_pic), liveRoomInfo.getFigureUrl());
        holder.setText(R.id.live_room_name, liveRoomInfo.getNickname());
        holder.setText(R.id.live_room_type, liveRoomInfo.getCategoryFull());

        // Any non-zero follow status counts as followed. It drives both the selector state and the
        // label, so the two stay in sync.
        boolean isFollowed = liveRoomInfo.getFollowStatus() != 0;
        holder.getView(R.id.live_anchor_follow_btn).setSelected(isFollowed);
        holder.setText(R.id.live_anchor_follow_btn, isFollowed ? R.string.live_followed : R.string.live_follow);
    }
}
