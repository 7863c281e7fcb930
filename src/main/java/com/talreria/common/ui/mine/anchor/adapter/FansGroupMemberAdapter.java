/*
 * Fills one fans-group member row per bound item: the uid through a localized format string, the
 * nickname, an avatar loaded through GlideUtils, and a pendant view styled with the group's name,
 * background colour and icon.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.FansGroupMembersBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.FansGroupPendantView;

public class FansGroupMemberAdapter extends BaseQuickAdapter<FansGroupMembersBean.FansGroupMembers.FansGroupMember, BaseViewHolder> {

    public FansGroupMemberAdapter() {
        super(R.layout.item_fans_group_member);
    }


    @Override
    protected void convert(BaseViewHolder holder, FansGroupMembersBean.FansGroupMembers.FansGroupMember item) {
        // Every step sits in one try block, so an exception stops the remaining setters and leaves
        // those views showing whatever a recycled holder last held.
        try {
            holder.setText(R.id.anchor_fans_group_user_id, StringUtils.format(StringUtils.getString(R.string.user_lj_uid), item.getUid()));
            holder.setText(R.id.anchor_fans_group_user_name, item.getNickname());
            GlideUtils.loadAvatarImage(holder.getView(R.id.anchor_fans_group_user_avatar), item.getFigureUrl());
            // The pendant's name, colour and icon are set on every bind because the holder reuses
            // the same view across rows.
            FansGroupPendantView pendantView = holder.getView(R.id.anchor_fans_group_card);
            pendantView.setFcvNameText(item.getFansGroupName());
            pendantView.setFcvBackgroundColor(item.getBgColor());
            pendantView.loadFcvImage(item.getIcon());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
