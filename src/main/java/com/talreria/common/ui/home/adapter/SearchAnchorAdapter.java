package com.talreria.common.ui.home.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;

import java.util.regex.Pattern;

public class SearchAnchorAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SearchAnchorAdapter() {
        super(R.layout.item_search_anchor);
        // Taps on the follow button and on the broadcast label go to the child click listener, not
        // the item click.
        addChildClickViewIds(R.id.live_anchor_follow_btn, R.id.tv_live_broadcast);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        // Any exception silently skips the rest of the row, which keeps whatever views its holder
        // had from a previous bind.
        try {
            ImageView live_room_image_pic = helper.getView(R.id.live_room_image_pic);
            // 关注状态 0 表示未关注
            helper.setGone(R.id.live_anchor_follow_btn, item.getFollowStatus() != 0);
            helper.setGone(R.id.tv_live_broadcast, item.getFollowStatus() == 0);
            helper.setText(R.id.live_room_anchor_nickname, item.getCategoryFull() + " | " +
                    item.getFormatFansNum() + "关注");
            TextView name = helper.getView(R.id.live_room_name);
            // key must be set before binding. Every occurrence is wrapped in a blue font tag, e.g.
            // key "ab" in "abab" gives two highlighted runs.
            // Each piece is escaped on its own, so markup in the name or key shows as text and the
            // key never matches inside an escape such as &amp;.
            String[] parts = item.getNickname().split(Pattern.quote(key), -1);
            for (int i = 0; i < parts.length; i++) {
                parts[i] = TextUtils.htmlEncode(parts[i]);
            }
            String content = TextUtils.join("<font color=\"#3377FF\">" + TextUtils.htmlEncode(key) + "</font>", parts);
            // The flags overload of fromHtml exists from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                name.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                name.setText(Html.fromHtml(content));
            }

            GlideUtils.loadAvatarImage(live_room_image_pic, item.getFigureUrl());


            LottieView lottieView = helper.getView(R.id.anchor_live_status);
            // The animation plays and is shown only when liveStatus is 1.
            lottieView.setEnablePlay(item.getLiveStatus() == 1);
            lottieView.setVisibility(item.getLiveStatus() == 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }
}
