/*
 * Binds rows for anchors who can be invited to the group, showing the name, formatted uid and
 * avatar. Only the invite button is registered as a child click view, so the hosting screen
 * handles invite taps through the adapter's child click listener.
 */
package com.talreria.common.ui.mine.popular.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorInviteBean;
import com.talreria.common.utils.GlideUtils;

public class PopularGroupAnchorInviteAdapter extends BaseQuickAdapter<PopularGroupAnchorInviteBean.AnchorInfo, BaseViewHolder> {


    public PopularGroupAnchorInviteAdapter() {
        super(R.layout.item_popular_group_anchor_invite);
        // Registering the invite button makes its taps reach the child click listener, not the row
        // click listener.
        addChildClickViewIds(R.id.popular_group_anchor_invite);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopularGroupAnchorInviteBean.AnchorInfo item) {
        try {

            String uid = StringUtils.format(StringUtils.getString(R.string.user_lj_uid), item.getAnchorUid());
            holder.setText(R.id.popular_group_anchor_name, item.getAnchorName())
                    .setText(R.id.popular_group_anchor_uid, uid);
            GlideUtils.loadAvatarImage(holder.getView(R.id.popular_group_anchor_avatar), item.getAvatarUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
