/*
 * Binds a ranking list that mixes five row kinds: an anchor header and a user header showing
 * places one to three, anchor rows and user rows for later places, and a footer with a tip and a
 * countdown. convert checks each entity's item type and class and hands it to the matching
 * handler. The handler fills text, rank-change icons, avatars and, for anchors, a follow button
 * whose look depends on the follow state. onViewAttachedToWindow runs separately each time a row
 * is attached and switches the live-status animations on or off. Clicks on the follow buttons and
 * top-three slots are reported through the child-click ids registered in the constructor.
 */
package com.talreria.common.ui.mine.rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.rank.model.RankingBottom;
import com.talreria.common.ui.mine.rank.model.RankingHeader;
import com.talreria.common.ui.mine.rank.model.RankingInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

/**
 * Items must implement MultiItemEntity so the base adapter can pick a layout from getItemType; the
 * entity classes used are RankingInfo for single rows, RankingHeader for top-three rows and
 * RankingBottom for the footer.
 */
public class RankRankingAdapter extends BaseMultiItemQuickAdapter <MultiItemEntity,BaseViewHolder>{
    //    榜单子类型+1 2 3 4 5 （Item多种布局显示）
    public static final int RANK_RANKING_ITEM_ANCHOR_HEADER = 1;
    public static final int RANK_RANKING_ITEM_USER_HEADER = 2;
    public static final int RANK_RANKING_ITEM_ANCHOR = 3;
    public static final int RANK_RANKING_ITEM_USER = 4;
    public static final int RANK_RANKING_ITEM_BOTTOM = 5;

    public RankRankingAdapter() {
        super();
        // Registers one layout per row kind; a type that reaches the adapter without being
        // registered here has no layout to inflate.
        addItemType(RANK_RANKING_ITEM_ANCHOR_HEADER, R.layout.item_ranking_anchor_header);
        addItemType(RANK_RANKING_ITEM_USER_HEADER, R.layout.item_ranking_user_header);
        addItemType(RANK_RANKING_ITEM_ANCHOR, R.layout.item_ranking_anchor);
        addItemType(RANK_RANKING_ITEM_USER, R.layout.item_ranking_user);
        addItemType(RANK_RANKING_ITEM_BOTTOM, R.layout.item_ranking_bottom);
        // Only the views listed here send child-click events to a listener set on this adapter:
        // the row follow button, the three top-three slots and their three follow buttons.
        addChildClickViewIds(R.id.live_anchor_follow_btn, R.id.rank_user_first,
                R.id.rank_user_second, R.id.rank_user_third, R.id.rank_user_ranking_follow_first, R.id.rank_user_ranking_follow_second, R.id.rank_user_ranking_follow_third);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // The super call runs first, then the live-status animations are refreshed, so a row that
        // scrolls back into view picks up the current live state of its item.
        super.onViewAttachedToWindow(holder);
        try {

            // Only anchor rows and the anchor header have live-status animations; user rows and
            // the footer are left untouched here.
            if (holder.getItemViewType() == RANK_RANKING_ITEM_ANCHOR) {
                LottieView view = holder.getView(R.id.anchor_live_status);
                RankingInfo rankingInfo = (RankingInfo) getItem(holder.getAdapterPosition());
                // Live means getLiveStatus() == 1; any other value, or a missing item, stops the
                // animation and removes its view with GONE rather than INVISIBLE.
                boolean isLiving = rankingInfo != null && rankingInfo.getLiveStatus() == 1;
                view.setEnablePlay(isLiving);
                view.setVisibility(isLiving ? View.VISIBLE : View.GONE);

            } else if (holder.getItemViewType() == RANK_RANKING_ITEM_ANCHOR_HEADER) {
                // The header holds three optional RankingInfo slots, and each is checked for null
                // by itself, so a header with only a first place still turns off the second and
                // third animations.
                RankingHeader info = (RankingHeader) getItem(holder.getAdapterPosition());
                RankingInfo firstInfo = info.getFirstRanking();
                LottieView firstView = holder.getView(R.id.rank_user_live_status_first);
                boolean isLivingFirst = firstInfo != null && firstInfo.getLiveStatus() == 1;
                firstView.setEnablePlay(isLivingFirst);
                firstView.setVisibility(isLivingFirst ? View.VISIBLE : View.GONE);

                LottieView secondView = holder.getView(R.id.rank_user_live_status_second);
                RankingInfo secondInfo = info.getSecondRanking();
                boolean isLivingSecond = secondInfo != null && secondInfo.getLiveStatus() == 1;
                secondView.setEnablePlay(isLivingSecond);
                secondView.setVisibility(isLivingSecond ? View.VISIBLE : View.GONE);

                LottieView thirdView = holder.getView(R.id.rank_user_live_status_third);
                RankingInfo thirdInfo = info.getThirdRanking();
                boolean isLivingThirdView = thirdInfo != null && thirdInfo.getLiveStatus() == 1;
                thirdView.setEnablePlay(isLivingThirdView);
                thirdView.setVisibility(isLivingThirdView ? View.VISIBLE : View.GONE);

            }
        } catch (Exception e) {
            // Any exception while looking up the item or its views is printed and then swallowed,
            // so the row stays attached with whatever animation state it already had.
            e.printStackTrace();
        }

    }

    /**
     * 榜单排名3名以后的主播
     */
    protected void handlerRankAnchorItem(BaseViewHolder holder, RankingInfo entity) {
        // Binds an anchor row below the top three. Rows marked with isData() show avatar, pendant,
        // rank-change icon, name, follow button and score line; other rows show placeholder text
        // and the default avatar, with the follow button and rank icon hidden.
        AvatarPendantView avatarPendantView = holder.getView(R.id.rank_user_icon);
        //    榜单名次
        final int ranking = holder.getAdapterPosition() + 3;
        holder.setText(R.id.tv_ranking, ranking + "");
        // Both the follow button and the rank-change icon are tied to isData(), so placeholder
        // rows never show them or offer a follow click.
        holder.setGone(R.id.live_anchor_follow_btn, !entity.isData());
        holder.setGone(R.id.image_type, !entity.isData());
        if (entity.isData()) {
            GlideUtils.loadAvatarImage(avatarPendantView.getAvatarView(), entity.getFigureUrl());
            // The pendant path goes through getNobleVipLevelDressDTO().getDressConfig(); if either
            // call returns null, the exception is caught in convert and the rest of the row stays
            // unbound.
            GlideUtils.loadImageNoDefault(avatarPendantView.getPendantView(), entity.getNobleVipLevelDressDTO().getDressConfig().getAvatarPendantImg());

            // getRankUpDown maps 1 to the up icon and -1 to the down icon. Any other value,
            // including 0, shows the flat icon.
            if (entity.getRankUpDown() == 1) {
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_up);
            } else if (entity.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.live_room_name, entity.getNickname());

            // The follow button is only styled for real entries, because its visibility was
            // already turned off above for placeholder rows.
            handlerAnchorFollow(holder, entity);

            // The score line is built from the category name, a separator, the data name, a
            // line-break character and the score. With SpanUtils, setForegroundColor styles only
            // the segment appended just before it, so only the score takes the main color.
            SpanUtils.with((TextView) holder.getView(R.id.live_room_anchor_nickname))
                    .append(entity.getCategoryName())
                    .append("\r\uff5c\r")
                    .append(entity.getDataName())
                    .append("\r")
                    .append(entity.getScore() + "")
                    .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .create();
        } else {
            // Placeholder rows get a fixed placeholder name and a dashed score text instead of
            // entity data.
            holder.setText(R.id.live_room_name, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.live_room_anchor_nickname, "--\uff5c-- ");
            // The avatar is reset directly because recycled holders may still show a previous
            // anchor's image; the pendant view is not cleared here.
            avatarPendantView.getAvatarView().setImageResource(R.drawable.user_default_avatar);
        }
    }

    /**
     * 主播关注
     */
    private void handlerAnchorFollow(BaseViewHolder holder, RankingInfo entity) {
        // Styles the row follow button in one of two states. A followed anchor gets the go-to-live
        // text, main-color text and border, a white background and 6dp padding. An anchor not yet
        // followed gets the follow text in white on a filled background and 14dp padding.
        holder.setText(R.id.live_anchor_follow_btn, entity.isFollow() ? R.string.rank_goto_live : R.string.live_follow);
        holder.setTextColor(R.id.live_anchor_follow_btn, ColorUtils.getColor(entity.isFollow() ? R.color.main_color : R.color.white));
        RTextView attentionTextView = holder.getView(R.id.live_anchor_follow_btn);
        // The padding is converted from dp, so for example 14dp at density 3 becomes 42 px on each
        // side; the top and bottom padding are reset to 0.
        int padding = SizeUtils.dp2px(entity.isFollow() ? 6 : 14);
        attentionTextView.setPadding(padding, 0, padding, 0);
        RTextViewHelper helper = attentionTextView.getHelper();
        helper.setBorderColorNormal(ColorUtils.getColor(entity.isFollow() ? R.color.main_color : R.color.color_FF404F));
        helper.setBorderWidthNormal(SizeUtils.dp2px(1));
        // Only one side icon keeps a usable size: followed shows the right icon at 12dp with the
        // left shrunk to 1 px, and unfollowed does the reverse. The icons themselves come from the
        // layout.
        int l = entity.isFollow() ? 1 : SizeUtils.dp2px(12);
        int r = entity.isFollow() ? SizeUtils.dp2px(12) : 1;
        helper.setIconSizeLeft(l, l);
        helper.setIconSizeRight(r, r);
        helper.setBackgroundColorNormal(ColorUtils.getColor(entity.isFollow() ? R.color.white : R.color.color_FF404F));
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        // An entity is bound only when both its item type and its class match. An entity whose
        // type and class disagree falls through every branch, and its recycled view keeps its old
        // content.
        try {

            if (entity.getItemType() == RANK_RANKING_ITEM_ANCHOR && entity instanceof RankingInfo) {
                handlerRankAnchorItem(holder, (RankingInfo) entity);
            } else if (entity.getItemType() == RANK_RANKING_ITEM_USER && entity instanceof RankingInfo) {
                handlerRankUserItem(holder, (RankingInfo) entity);
            } else if (entity.getItemType() == RANK_RANKING_ITEM_ANCHOR_HEADER && entity instanceof RankingHeader) {
                handlerAnchorHeaderItem(holder, (RankingHeader) entity);
            } else if (entity.getItemType() == RANK_RANKING_ITEM_USER_HEADER && entity instanceof RankingHeader) {
                handlerUserHeaderItem(holder, (RankingHeader) entity);
            } else if (entity.getItemType() == RANK_RANKING_ITEM_BOTTOM && entity instanceof RankingBottom) {
                handlerBottomItem(holder, (RankingBottom) entity);

            }
        } catch (Exception e) {
            // Exceptions from any handler are printed and ignored, so one malformed entity leaves
            // its row partly bound without breaking the rest of the list.
            e.printStackTrace();
        }
    }

    /**
     * 用户榜：3名以后
     */
    private void handlerRankUserItem(BaseViewHolder holder, RankingInfo entity) {
        // Binds a user row below the top three. The numbering is the same as for anchor rows, but
        // there is no follow button, and the rank-change icon visibility is set directly on each
        // bind.
        AvatarPendantView avatarPendantView = holder.getView(R.id.rank_user_icon);
        //    榜单名次
        final int ranking = holder.getAdapterPosition() + 3;
        holder.setText(R.id.tv_ranking, ranking + "");
        if (entity.isData()) {
            holder.getView(R.id.image_type).setVisibility(View.VISIBLE);
            GlideUtils.loadAvatarImage(avatarPendantView.getAvatarView(), entity.getFigureUrl());
            GlideUtils.loadImageNoDefault(avatarPendantView.getPendantView(), entity.getNobleVipLevelDressDTO().getDressConfig().getAvatarPendantImg());
            if (entity.getRankUpDown() == 1) {
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_up);
            } else if (entity.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.image_type, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.live_room_name, entity.getNickname());
            // Unlike anchor rows, this line has no category or separator: the data name is
            // followed directly by the score, and only the score is colored.
            SpanUtils.with((TextView) holder.getView(R.id.live_room_anchor_nickname))
                    .append(entity.getDataName())
                    .append(entity.getScore() + "")
                    .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .create();
        } else {
            // The placeholder branch hides the rank icon and resets both texts, but it does not
            // reset the avatar, so a recycled holder can keep a previous user's picture.
            holder.getView(R.id.image_type).setVisibility(View.GONE);
            holder.setText(R.id.live_room_name, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.live_room_anchor_nickname, "--\uff5c-- ");
        }
    }

    /**
     * 榜单底部
     */
    private void handlerBottomItem(BaseViewHolder holder, RankingBottom entity) {
        // Binds the footer: the tip text, plus a countdown label built from a string resource and
        // the time left until the given timestamp.
        holder.setText(R.id.rank_bottom_tip, entity.getRankTip());
        // A remaining time of -1 hides the countdown view; the text below is still computed, but
        // it is not seen.
        holder.setGone(R.id.rank_count_down, entity.getRemaingTime() == -1);
        // The remaining time is treated as a millisecond timestamp. TimeUtils.getFitTimeSpanByNow
        // with precision 4 shows up to four units among days, hours, minutes and seconds, starting
        // from the largest non-zero one.
        holder.setText(R.id.rank_count_down, StringUtils.getString(R.string.rank_ranking_bottom_count_down) + TimeUtils.getFitTimeSpanByNow(entity.getRemaingTime(), 4));
    }

    /**
     * 主播榜前三名
     */

    private void handlerAnchorHeaderItem(BaseViewHolder holder, RankingHeader entity) {
        // Fills the three top slots of the anchor board in the same way for each. A slot counts as
        // filled only when its RankingInfo is non-null and has a non-empty uid. Filled slots show
        // the rank icon, name, score, avatar and follow button; empty slots show placeholders.
        String dataName = entity.getDataName();
//        第一名
        RankingInfo firstInfo = entity.getFirstRanking();
        // The rank tag and the follow button use the same filled-slot test as the if below, so an
        // empty slot never shows a stale tag or offers a follow click.
        holder.setGone(R.id.rank_user_ranking_tag_first, firstInfo == null || TextUtils.isEmpty(firstInfo.getUid()));
        holder.setGone(R.id.rank_user_ranking_follow_first, firstInfo == null || TextUtils.isEmpty(firstInfo.getUid()));
        if (firstInfo != null && !TextUtils.isEmpty(firstInfo.getUid())) {
            if (firstInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_up);
            } else if (firstInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.rank_user_name_first, firstInfo.getNickname());
            // The score text is the header's shared data name, a space and the entry's score, for
            // example "name 120" when getScore returns 120.
            holder.setText(R.id.rank_user_ranking_score_first, dataName + " " + firstInfo.getScore());
            // An empty figure URL is replaced by the default avatar drawable, so the slot does not
            // keep a recycled image.
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_first), TextUtils.isEmpty(firstInfo.getFigureUrl()) ? R.drawable.user_default_avatar : firstInfo.getFigureUrl());
            // Each slot passes its own follow-button id, so the shared styling method can serve
            // all three positions.
            handlerHeaderFollow(holder, firstInfo, R.id.rank_user_ranking_follow_first);
        } else {
//            虚位以待
            holder.setText(R.id.rank_user_name_first, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_first, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_first), R.drawable.user_default_avatar);
        }
//        第二名
        RankingInfo secondInfo = entity.getSecondRanking();
        // The second place repeats the first-place steps with the second-slot view ids.
        holder.setGone(R.id.rank_user_ranking_tag_second, secondInfo == null || TextUtils.isEmpty(secondInfo.getUid()));
        holder.setGone(R.id.rank_user_ranking_follow_second, secondInfo == null || TextUtils.isEmpty(secondInfo.getUid()));
        if (secondInfo != null && !TextUtils.isEmpty(secondInfo.getUid())) {
            if (secondInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_up);
            } else if (secondInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.rank_user_name_second, secondInfo.getNickname());
            holder.setText(R.id.rank_user_ranking_score_second, dataName + " " + secondInfo.getScore());
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_second), TextUtils.isEmpty(secondInfo.getFigureUrl()) ? R.drawable.user_default_avatar : secondInfo.getFigureUrl());
            handlerHeaderFollow(holder, secondInfo, R.id.rank_user_ranking_follow_second);
        } else {
            //            虚位以待
            holder.setText(R.id.rank_user_name_second, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_second, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_second), R.drawable.user_default_avatar);
        }
//        第三名
        RankingInfo thirdInfo = entity.getThirdRanking();
        // The third place repeats the same steps with the third-slot view ids.
        holder.setGone(R.id.rank_user_ranking_tag_third, thirdInfo == null || TextUtils.isEmpty(thirdInfo.getUid()));
        holder.setGone(R.id.rank_user_ranking_follow_third, thirdInfo == null || TextUtils.isEmpty(thirdInfo.getUid()));
        if (thirdInfo != null && !TextUtils.isEmpty(thirdInfo.getUid())) {
            if (thirdInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_up);
            } else if (thirdInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.rank_user_name_third, thirdInfo.getNickname());
            holder.setText(R.id.rank_user_ranking_score_third, dataName + " " + thirdInfo.getScore());
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_third), TextUtils.isEmpty(thirdInfo.getFigureUrl()) ? R.drawable.user_default_avatar : thirdInfo.getFigureUrl());
            handlerHeaderFollow(holder, thirdInfo, R.id.rank_user_ranking_follow_third);
        } else {
             //            虚位以待
            holder.setText(R.id.rank_user_name_third, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_third, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_third), R.drawable.user_default_avatar);
        }
    }

    /**
     * 前三名 关注布局
     */
    private void handlerHeaderFollow(BaseViewHolder holder, RankingInfo entity, int viewId) {
        // Same two-state follow styling as the row button, applied to whichever top-three follow
        // button viewId names, using the same text, color, padding, icon-size and background
        // rules.
        holder.setText(viewId, entity.isFollow() ? R.string.rank_goto_live : R.string.live_follow);
        holder.setTextColor(viewId, ColorUtils.getColor(entity.isFollow() ? R.color.main_color : R.color.white));
        RTextView attentionTextView = holder.getView(viewId);
        int padding = SizeUtils.dp2px(entity.isFollow() ? 6 : 14);
        attentionTextView.setPadding(padding, 0, padding, 0);
        RTextViewHelper helper = attentionTextView.getHelper();
        helper.setBorderColorNormal(ColorUtils.getColor(R.color.white));
        helper.setBorderColorNormal(ColorUtils.getColor(entity.isFollow() ? R.color.main_color : R.color.color_FF404F));
        helper.setBorderWidthNormal(SizeUtils.dp2px(1));
        // As in the row version, followed keeps only the right icon at 12dp and unfollowed keeps
        // only the left icon, with the other side set to 1 px.
        int l = entity.isFollow() ? 1 : SizeUtils.dp2px(12);
        int r = entity.isFollow() ? SizeUtils.dp2px(12) : 1;
        helper.setIconSizeLeft(l, l);
        helper.setIconSizeRight(r, r);
        helper.setBackgroundColorNormal(ColorUtils.getColor(entity.isFollow() ? R.color.white : R.color.color_FF404F));
    }

    /**
     * 用户榜前三名
     */
    private void handlerUserHeaderItem(BaseViewHolder holder, RankingHeader entity) {
        // Fills the three top slots of the user board; there is no follow button. The rank tag is
        // hidden only when a slot is null. Name, score and avatar switch to placeholders when the
        // slot is null or its uid is empty.
        String dataName = entity.getDataName();
//        第一名
        RankingInfo firstInfo = entity.getFirstRanking();
        holder.setGone(R.id.rank_user_ranking_tag_first, firstInfo == null);
        if (firstInfo != null && !TextUtils.isEmpty(firstInfo.getUid())) {
            if (firstInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_up);
            } else if (firstInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_first, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.rank_user_name_first, firstInfo.getNickname());
            holder.setText(R.id.rank_user_ranking_score_first, dataName + " " + firstInfo.getScore());
            // The figure URL is passed as it is, with no default-avatar substitution when it is
            // empty.
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_first), firstInfo.getFigureUrl());
        } else {
//            虚位以待
            holder.setText(R.id.rank_user_name_first, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_first, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_first), R.drawable.user_default_avatar);
        }
//        第二名
        RankingInfo secondInfo = entity.getSecondRanking();
        // The second user slot follows the same rules as the first, using the second-slot ids.
        holder.setGone(R.id.rank_user_ranking_tag_second, secondInfo == null);
        if (secondInfo != null && !TextUtils.isEmpty(secondInfo.getUid())) {
            if (secondInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_up);
            } else if (secondInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_second, R.drawable.icon_ranking_flat);
            }
            holder.setText(R.id.rank_user_name_second, secondInfo.getNickname());
            holder.setText(R.id.rank_user_ranking_score_second, dataName + " " + secondInfo.getScore());
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_second), secondInfo.getFigureUrl());
        } else {
            //            虚位以待
            holder.setText(R.id.rank_user_name_second, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_second, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_second), R.drawable.user_default_avatar);
        }
//        第三名
        RankingInfo thirdInfo = entity.getThirdRanking();
        // The third user slot follows the same rules, and additionally sets its rank tag visible
        // explicitly when the slot is filled.
        holder.setGone(R.id.rank_user_ranking_tag_third, thirdInfo == null);
        if (thirdInfo != null && !TextUtils.isEmpty(thirdInfo.getUid())) {
            if (thirdInfo.getRankUpDown() == 1) {
//                上升
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_up);
            } else if (thirdInfo.getRankUpDown() == -1) {
//                降序
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_low);
            } else {
//                不变
                holder.setImageResource(R.id.rank_user_ranking_tag_third, R.drawable.icon_ranking_flat);
            }
            holder.getView(R.id.rank_user_ranking_tag_third).setVisibility(View.VISIBLE);
            holder.setText(R.id.rank_user_name_third, thirdInfo.getNickname());
            holder.setText(R.id.rank_user_ranking_score_third, dataName + " " + thirdInfo.getScore());
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_third), thirdInfo.getFigureUrl());
        } else {
             //            虚位以待
            holder.setText(R.id.rank_user_name_third, "\u865a\u4f4d\u4ee5\u5f85");
            holder.setText(R.id.rank_user_ranking_score_third, "--\uff5c-- ");
            GlideUtils.loadAvatarImage((ImageView) holder.getView(R.id.rank_user_icon_third), R.drawable.user_default_avatar);
        }

    }


}
