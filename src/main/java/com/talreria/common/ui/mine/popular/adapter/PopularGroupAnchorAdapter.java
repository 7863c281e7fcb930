/*
 * Binds each row of the group's anchor list with the anchor's name, uid, avatar and a delete
 * button. The button's text and background follow the anchor's exit status. The delete and live
 * buttons are registered as child click views, so the hosting screen handles those taps through
 * the adapter's child click listener.
 */
package com.talreria.common.ui.mine.popular.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorBean;
import com.talreria.common.utils.GlideUtils;

public class PopularGroupAnchorAdapter extends BaseQuickAdapter<PopularGroupAnchorBean.PopularGroupAnchor, BaseViewHolder> {


    public PopularGroupAnchorAdapter() {
        super(R.layout.item_popular_group_anchor);
        // Taps on these two child ids go to the adapter's child click listener, not the row click
        // listener.
        addChildClickViewIds(R.id.popular_group_anchor_delete, R.id.popular_group_anchor_live);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopularGroupAnchorBean.PopularGroupAnchor item) {
        try {

            String uid = StringUtils.format(StringUtils.getString(R.string.user_lj_uid), item.getAnchorUid());
            // Status 1 and status 2 each get their own in-progress text and share the f5f6fa
            // background. Every other value shows the plain delete text on the bordered
            // background.
            int status = item.getExitStatus();
            holder.setText(R.id.popular_group_anchor_name, item.getAnchorName())
                    .setText(R.id.popular_group_anchor_uid, uid)
                    .setText(R.id.popular_group_anchor_delete, status == 1 ? R.string.popular_group_anchor_delete_suring :
                            status == 2 ? R.string.popular_group_anchor_delete_verifing : R.string.dialog_delete)
                    .getView(R.id.popular_group_anchor_delete).setBackgroundResource(status == 2 || status == 1 ? R.drawable.shape_bg_f5f6fa_radius_2 : R.drawable.shape_bound_fff_bg_e6e9f5_radius_2);
            GlideUtils.loadAvatarImage(holder.getView(R.id.popular_group_anchor_avatar), item.getAvatarUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
