/*
 * Renders one account's notices in three layouts, text, image and rich, chosen by each item's
 * getItemType. convert sets the relative send time shared by all three, then passes the item to
 * the handler for its type; an item with any other type gets only the time. Taps on the row root
 * and the image are registered as child clicks so the detail screen can route them.
 */
package com.talreria.common.ui.mine.user.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.SimpleImageGetter;
import com.talreria.common.ui.mine.user.model.UserNoticeDetailBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class UserNoticeDetailAdapter extends BaseMultiItemQuickAdapter<UserNoticeDetailBean.UserNoticeDetail, BaseViewHolder> {

    /**
     * Type codes that an item's getItemType must return to pick a layout in the constructor and a
     * handler in convert.
     */
    public static final int NOTICE_TEXT = 1001;
    public static final int NOTICE_IMAGE = 1002;
    public static final int NOTICE_RICH = 1003;

    public UserNoticeDetailAdapter() {
        addItemType(NOTICE_TEXT, R.layout.item_user_notice_detail_text);
        addItemType(NOTICE_IMAGE, R.layout.item_user_notice_detail_image);
        addItemType(NOTICE_RICH, R.layout.item_user_notice_detail_rich);
        // Both ids are reported through the adapter's child-click listener.
        addChildClickViewIds(R.id.notice_msg_root, R.id.notice_msg_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserNoticeDetailBean.UserNoticeDetail userNoticeDetail) {
        try {
            baseViewHolder.setText(R.id.notice_msg_time, TimeUtil.getDiffNowFitTime(userNoticeDetail.getSendTime()));
            if (userNoticeDetail.getItemType() == NOTICE_TEXT) {
                handlerTextNotice(baseViewHolder, userNoticeDetail);
            } else if (userNoticeDetail.getItemType() == NOTICE_IMAGE) {
                handlerImageNotice(baseViewHolder, userNoticeDetail);
            } else if (userNoticeDetail.getItemType() == NOTICE_RICH) {
                handlerRichNotice(baseViewHolder, userNoticeDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image notices show only the avatar and the cover picture, loaded with a rounded-corner
     * transform.
     */
    private void handlerImageNotice(BaseViewHolder baseViewHolder, UserNoticeDetailBean.UserNoticeDetail userNoticeDetail) {
        try {
            GlideUtils.loadAvatarImage((ImageView) baseViewHolder.getView(R.id.notice_msg_icon), userNoticeDetail.getAvatar());
            GlideUtils.loadImage((ImageView) baseViewHolder.getView(R.id.notice_msg_image), userNoticeDetail.getCoverImg(), false,
                    new Transformation[]{GlideUtils.getRoundsTransform(4)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text notices hide the title when it is empty and show the link name only when both the link
     * URL and the link name are present. Content is parsed as HTML, with SimpleImageGetter
     * supplying images for img tags.
     */
    private void handlerTextNotice(BaseViewHolder baseViewHolder, UserNoticeDetailBean.UserNoticeDetail userNoticeDetail) {
        try {
            baseViewHolder.setGone(R.id.notice_msg_title, StringUtils.isEmpty(userNoticeDetail.getTitle()));
            baseViewHolder.setText(R.id.notice_msg_title, userNoticeDetail.getTitle());
            baseViewHolder.setGone(R.id.notice_msg_link_name, StringUtils.isEmpty(userNoticeDetail.getLinkUrl())
                    || StringUtils.isEmpty(userNoticeDetail.getLinkName()));
            // SpanUtils builds the underlined link name and applies it to this TextView, even when
            // the view has just been hidden.
            SpanUtils.with((TextView) baseViewHolder.getView(R.id.notice_msg_link_name)).append(userNoticeDetail.getLinkName()).setUnderline().create();
            TextView textView = baseViewHolder.getView(R.id.notice_msg_content);
            textView.setText(Html.fromHtml(userNoticeDetail.getContent(), new SimpleImageGetter(textView), null));
            GlideUtils.loadAvatarImage((ImageView) baseViewHolder.getView(R.id.notice_msg_icon), userNoticeDetail.getAvatar());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rich notices show content as plain text rather than HTML, and hide each of title, content,
     * link row and cover image when its value is empty.
     */
    private void handlerRichNotice(BaseViewHolder baseViewHolder, UserNoticeDetailBean.UserNoticeDetail userNoticeDetail) {
        try {
            baseViewHolder.setGone(R.id.notice_msg_title, StringUtils.isEmpty(userNoticeDetail.getTitle()));
            baseViewHolder.setText(R.id.notice_msg_title, userNoticeDetail.getTitle());
            baseViewHolder.setGone(R.id.notice_msg_title, StringUtils.isEmpty(userNoticeDetail.getTitle()));
            baseViewHolder.setText(R.id.notice_msg_content, userNoticeDetail.getContent());
            baseViewHolder.setGone(R.id.notice_msg_content, StringUtils.isEmpty(userNoticeDetail.getContent()));
            // The link row and its divider line are shown or hidden together, keyed on the link
            // name alone; the link URL is not checked here.
            boolean gone = StringUtils.isEmpty(userNoticeDetail.getLinkName());
            baseViewHolder.setGone(R.id.notice_msg_link_root, gone);
            baseViewHolder.setGone(R.id.notice_msg_link_line, gone);
            baseViewHolder.setText(R.id.notice_msg_link_name, userNoticeDetail.getLinkName());
            // Besides the relative time set in convert, rich notices show the send date, formatted
            // as year-month-day.
            baseViewHolder.setText(R.id.notice_msg_normal_time, TimeUtil.getTime(userNoticeDetail.getSendTime(), "yyyy-MM-dd"));
            baseViewHolder.setGone(R.id.notice_msg_image, StringUtils.isEmpty(userNoticeDetail.getCoverImg()));
            GlideUtils.loadImage((ImageView) baseViewHolder.getView(R.id.notice_msg_image), userNoticeDetail.getCoverImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
