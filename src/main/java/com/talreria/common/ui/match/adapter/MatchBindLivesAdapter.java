/*
 * Adapter that binds LiveRoomInfo items into item_match_bind_live rows showing the nickname, room
 * name, avatar and an optional corner tag image.
 */
package com.talreria.common.ui.match.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.GlideUtils;

/**
 * 比赛相关直播
 */
public class MatchBindLivesAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    public MatchBindLivesAdapter() {
        super(R.layout.item_match_bind_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        // Any exception during binding is printed and swallowed, so the row stays partly bound
        // instead of ending the app.
        try {
            helper.setText(R.id.match_live_user_name, item.getNickname());
            helper.setText(R.id.match_live_des, item.getName());
            // Hides the tag view when getCornPic is null or empty. The image URL is still passed
            // to loadImage below.
            helper.setGone(R.id.match_live_tag, StringUtils.isEmpty(item.getCornPic()));
            GlideUtils.loadAvatarImage(helper.getView(R.id.match_live_avatar), item.getFigureUrl());
            GlideUtils.loadImage(helper.getView(R.id.match_live_tag), item.getCornPic());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
