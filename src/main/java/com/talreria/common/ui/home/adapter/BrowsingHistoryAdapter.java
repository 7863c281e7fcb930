/*
 * Section list adapter for browsing history. Header entries (BrowseHistory) show a title, and
 * normal entries (BrowseHistoryInfo) show a room card with follow state, client tag, names, time
 * and cover. The live-status animation is set when a view attaches, not in convert. Each binding
 * step prints and swallows its own exceptions, so one bad entry leaves that row partly bound
 * instead of crashing the list.
 */
package com.talreria.common.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.BrowseHistoryBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;

public class BrowsingHistoryAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {
    public BrowsingHistoryAdapter() {
        // The super layout is used for headers and setNormalLayout for entries. The follow icon is
        // registered for child clicks so the host can toggle follow.
        super(R.layout.item_head_browse_history);
        setNormalLayout(R.layout.item_browse_history);
        addChildClickViewIds(R.id.browse_live_room_follow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SectionEntity item) {
        try {
            if (item instanceof BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo) {
                BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo browseInfo = (BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo) item;
                // A follow status of 0 shows the unfollow icon, and any other value shows the
                // followed icon. A client of exactly "web" gets the PC tag, and everything else
                // gets the mobile tag.
                holder.setImageResource(R.id.browse_live_room_follow, browseInfo.getFollowStatus() == 0 ? R.drawable.browse_live_room_unfollow : R.drawable.browse_live_room_follow);
                holder.setImageResource(R.id.browse_live_room_tag, "web".equals(browseInfo.getClient()) ? R.drawable.browse_live_room_tag_pc : R.drawable.browse_live_room_tag_mobile);
                // Concatenating with "" turns the value into a String for setText; a null value
                // would show as the text "null".
                holder.setText(R.id.live_room_name, "" + browseInfo.getName());
                holder.setText(R.id.live_room_anchor_nickname, browseInfo.getNickname() + " ｜ " + browseInfo.getCategoryName());
                holder.setText(R.id.browse_live_room_time, "" + browseInfo.getTimeDesc());
                GlideUtils.loadRoundedImage(holder.getView(R.id.live_room_image_pic), browseInfo.getCover(),2,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Only holders of view type -100 are treated as history entries. The cast on the next
            // line assumes that type always carries BrowseHistoryInfo.
            if (holder.getItemViewType() == -100) {
                LottieView animStatus = holder.getView(R.id.anchor_live_status);
                BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo mAnchorInfo = (BrowseHistoryBean.BrowseHistory.BrowseHistoryInfo) getItem(holder.getAbsoluteAdapterPosition());
                // Only status 1 counts as live. A null item or any other status stops the
                // animation and hides both it and its container.
                boolean isLiving = mAnchorInfo != null && mAnchorInfo.getStatus() == 1;
                animStatus.setEnablePlay(isLiving);
                animStatus.setVisibility(isLiving ? View.VISIBLE : View.GONE);
                holder.getView(R.id.anchor_live_status_root).setVisibility(isLiving ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, SectionEntity item) {
        try {
            // The instanceof check skips header items of other types instead of failing the cast.
            if (item instanceof BrowseHistoryBean.BrowseHistory) {
                BrowseHistoryBean.BrowseHistory header = (BrowseHistoryBean.BrowseHistory) item;
                helper.setText(R.id.browse_history_header_title, header.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
