/*
 * Binds one row per account: account name, title, unread badge, relative send time and avatar.
 */
package com.talreria.common.ui.mine.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.UserNoticeBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class UserNoticeAdapter extends BaseQuickAdapter<UserNoticeBean.UserNoticeInfo.UserNotice, BaseViewHolder> {

    public UserNoticeAdapter() {
        super(R.layout.item_user_notice);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserNoticeBean.UserNoticeInfo.UserNotice userNoticeBean) {
        // Any exception while binding is logged, and the fields after it in this row are not set.
        try {
            baseViewHolder.setText(R.id.user_notice_title, userNoticeBean.getAccountName());
            baseViewHolder.setText(R.id.user_notice_content, userNoticeBean.getTitle());
            // The badge is visible only when the unread count is above 0; its text comes from
            // getUnReadNumString rather than the raw count.
            baseViewHolder.setVisible(R.id.user_notice_unread_count, userNoticeBean.getUnReadNum() > 0);
            baseViewHolder.setText(R.id.user_notice_unread_count, userNoticeBean.getUnReadNumString());
            baseViewHolder.setText(R.id.user_notice_time, TimeUtil.getDiffNowFitTime(userNoticeBean.getSendTime()));
            GlideUtils.loadAvatarImage((ImageView) baseViewHolder.getView(R.id.user_notice_icon), userNoticeBean.getAvatar());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
