/*
 * Binds rows for anchors in the exit request list, filling only the name, formatted uid and
 * avatar. The agree and refuse buttons are registered as child click views, so the hosting screen
 * decides what each tap does.
 */
package com.talreria.common.ui.mine.popular.adapter;


import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.popular.model.PopularGroupAnchorBean;
import com.talreria.common.utils.GlideUtils;

public class PopularGroupAnchorExitAdapter extends BaseQuickAdapter<PopularGroupAnchorBean.PopularGroupAnchor, BaseViewHolder> {


    public PopularGroupAnchorExitAdapter() {
        super(R.layout.item_popular_group_anchor_exit);
        // Only these two buttons send taps to the child click listener. The rest of the row uses
        // the normal item click listener.
        addChildClickViewIds( R.id.popular_group_anchor_agree,R.id.popular_group_anchor_refuse);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopularGroupAnchorBean.PopularGroupAnchor item) {
        try {

            // Concatenating with an empty string turns the uid into a String before it is
            // formatted into the user_lj_uid pattern.
            String uid = StringUtils.format(StringUtils.getString(R.string.user_lj_uid), item.getAnchorUid() + "");
            holder.setText(R.id.popular_group_anchor_name, item.getAnchorName())
                    .setText(R.id.popular_group_anchor_uid, uid);
            GlideUtils.loadAvatarImage(holder.getView(R.id.popular_group_anchor_avatar), item.getAvatarUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
