/*
 * Lists live rooms found by a search, filling each card from the room and then replacing its
 * nickname line with the room name, every match of the search key highlighted in blue. key must be
 * set before rows bind.
 */
package com.talreria.common.ui.home.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.home.view.LiveCardView;

import java.util.regex.Pattern;

public class SearchLiveRoomAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public SearchLiveRoomAdapter() {
        super(R.layout.item_recommend_live_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomInfo item) {
        // An exception skips the rest of the row and is logged, keeping what setData already applied.
        try {
            LiveCardView live_card_view = helper.getView(R.id.live_card_view);
            live_card_view.setData(item);
            // Splitting on the quoted key matches it literally and case-sensitively; limit -1
            // keeps empty pieces at the ends, e.g. name "abxab" with key "ab" gives ["", "x", ""],
            // joined back as two highlighted runs around x. A null key throws here and the catch
            // logs it.
            String[] parts = item.getName().split(Pattern.quote(key), -1);
            for (int i = 0; i < parts.length; i++) {
                parts[i] = TextUtils.htmlEncode(parts[i]);
            }
            String content = TextUtils.join("<font color=\"#3377FF\">" + TextUtils.htmlEncode(key) + "</font>", parts);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                live_card_view.setNickName(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                live_card_view.setNickName(Html.fromHtml(content));
            }
        } catch (Exception e) {
            Log.w("SearchLiveRoomAdapter", "convert failed", e);
        }
    }
}
