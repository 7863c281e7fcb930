/*
 * Renders and animates the items of a floating entrance track with two item types: a member-entry
 * banner and a follow-the-host card, each bound from its own entity. Binding fills in the views
 * and stores a track width and a start offset on the entity. getIntAnim later reads those two
 * values to build a linear slide, so each item must be bound before its entry animation is
 * requested. onCheckUnique treats two entries of the same type with equal uid as duplicates,
 * onGenerateEntity clones an entry, and onUpdate refreshes the follow button of a card that is
 * already shown.
 */
package com.talreria.common.ui.live.player.danmu.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
import com.talreria.common.ui.live.anim.AnimUtils;
import com.talreria.common.ui.live.player.danmu.EnterTrackManager;
import com.talreria.common.ui.live.player.danmu.model.DanmuAnchorFollowEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueAdapter;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueViewHolder;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * @Description: 进入轨道 ——飘动
 */
public class EnterTrackAdapter extends BaseQueueAdapter<QueueEntity, BaseQueueViewHolder> {
    private final BaseActivity activity;

    public EnterTrackAdapter(BaseActivity activity) {
        this.activity = activity;
        // Maps each item type to its layout and registers the follow button as a child click
        // target, so taps on it are reported through the base adapter's child click handling.
        addItemType(EnterTrackManager.ITEM_TYPE_NORMAL_TRACK, R.layout.item_danmu_normal_noble_enter);
        addItemType(EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW, R.layout.item_danmu_normal_anchor_follow);
        addChildClickViewIds(R.id.danmu_msg_anchor_follow);
    }

    @Override
    public void onBindViewHolder(BaseQueueViewHolder holder, QueueEntity item) {
        // Types other than these two are left unbound.
        if (item.getItemType() == EnterTrackManager.ITEM_TYPE_NORMAL_TRACK) { //进入直播间
            handlerNormalTrack(holder, item);
        } else if (item.getItemType() == EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW) { //关注直播间
            handlerAnchorFollowTrack(holder, item);
        }
    }

    //处理关注直播间 轨道
    private void handlerAnchorFollowTrack(@NonNull BaseQueueViewHolder holder, @NonNull QueueEntity item) {
        try {
            // The cast assumes every entry of this type is a DanmuAnchorFollowEntity. Any failure
            // here or below is caught and printed, which leaves the card partly bound.
            DanmuAnchorFollowEntity followEntity = (DanmuAnchorFollowEntity) item;
            //头像
            AvatarPendantView danmuMsgAnchorAvatar = holder.getView(R.id.danmu_msg_anchor_avatar);
            GlideUtils.loadAvatarImage(danmuMsgAnchorAvatar.getAvatarView(), followEntity.getAvatar());
            GlideUtils.loadImageNoDefault(danmuMsgAnchorAvatar.getPendantView(), followEntity.getAvatarPendantImg());

            //关注按钮
            holder.getView(R.id.danmu_msg_anchor_follow).setSelected(followEntity.isFollow());
            // Both the selected state and the label come from the same follow flag, so the
            // button's look and text stay in step.
            holder.setText(R.id.danmu_msg_anchor_follow, followEntity.isFollow() ? R.string.live_followed : R.string.live_add_follow);

            //添加宽度和动画偏移值标记
            followEntity.setTrackWidth(SizeUtils.dp2px(303));
            // The card is 303dp wide and starts one full screen width to the right. Unlike the
            // entry banner, its layout width is not changed here.
            followEntity.setAnimWidth(ScreenUtils.getAppScreenWidth());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理进入房间 轨道
    private void handlerNormalTrack(@NonNull BaseQueueViewHolder holder, @NonNull QueueEntity item) {
        try {
            NobleEnterAnimEntity enter = (NobleEnterAnimEntity) item;
            //昵称
            holder.setText(R.id.danmu_msg_noble_user_name, enter.getNickname());
            //坐骑名称
            holder.setText(R.id.danmu_msg_noble_mount, enter.getEffectName());
            //背景
            ImageView imageView = holder.getView(R.id.danmu_msg_noble_enter_bg);
            // A remote image is loaded only when the URL is non-empty and contains "http".
            // Otherwise the gradient drawable replaces whatever image the reused view held.
            if (!StringUtils.isEmpty(enter.getDanmuBgImg()) && enter.getDanmuBgImg().contains("http")) {
                GlideUtils.loadImageNoDefault(imageView, enter.getDanmuBgImg());
            } else
                imageView.setImageResource(R.drawable.shape_bg_s962eff_e4046ec_radius_50);

            //重置宽度
            int width = SizeUtils.dp2px(370);
            // Forces the item's layout width to 370dp so the stored track width matches what is
            // drawn.
            View itemView = holder.itemView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = width;
            itemView.setLayoutParams(layoutParams);

            //添加宽度和动画偏移值标记
            int screenWidth = ScreenUtils.getAppScreenWidth();
            enter.setTrackWidth(width);
            // The start offset is the larger of the banner width and the screen width. Example: at
            // density 3 a 370dp banner is 1110px, so animWidth is 1110 on a 1080px screen and 1440
            // on a 1440px screen.
            enter.setAnimWidth(width > screenWidth ? width : screenWidth);

            //svga
            SVGAImageView enterAnim = holder.getView(R.id.danmu_msg_noble_enter_anim);
            // An empty effect URL skips the SVGA animation entirely.
            playSVGA(enterAnim, enter.getEffectSmallAnimation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //播放svga
    private void playSVGA(SVGAImageView svgaImageView, String url) {
        try {
            // Returns without touching the view when the URL is empty, so the view keeps whatever
            // it showed before.
            if (StringUtils.isEmpty(url))
                return;
            // Decoding goes through the shared parser. The view gets the decoded entity and starts
            // playing only in the completion callback, and a malformed URL is caught before any
            // request is made.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    try {
                        if (svgaImageView != null) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            svgaImageView.startAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onUpdate(View newView, QueueEntity newItem, QueueEntity oldItem) {
        // Runs only when both entries are follow cards, and it sets the new view from oldItem's
        // follow flag, not from newItem's.
        if (newItem.getItemType() == oldItem.getItemType() && newItem.getItemType() == EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW) {
            DanmuAnchorFollowEntity followEntity = (DanmuAnchorFollowEntity) oldItem;
            TextView view = newView.findViewById(R.id.danmu_msg_anchor_follow);
            view.setSelected(followEntity.isFollow());
            view.setText(followEntity.isFollow() ? R.string.live_followed : R.string.live_add_follow);
        }
        return newView;
    }

    @Override
    public AnimatorSet getIntAnim(View view, QueueEntity item) {
        if (item.getItemType() == EnterTrackManager.ITEM_TYPE_NORMAL_TRACK) { //进入房间
            NobleEnterAnimEntity animEntity = (NobleEnterAnimEntity) item;
            // Both known types slide for the entity's stay time, from its stored offset to minus
            // its track width.
            return getTrackInAnim(view, animEntity.getStayTime(), animEntity.getAnimWidth(), animEntity.getTrackWidth());
        } else if (item.getItemType() == EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW) {
            DanmuAnchorFollowEntity danmuAnchorFollowEntity = (DanmuAnchorFollowEntity) item;
            return getTrackInAnim(view, danmuAnchorFollowEntity.getStayTime(), danmuAnchorFollowEntity.getAnimWidth(), danmuAnchorFollowEntity.getTrackWidth());
        } else {
            // Any other type falls back to the shared in-animation, with the screen width and 0 as
            // arguments.
            return AnimUtils.getInAnim(view, ScreenUtils.getAppScreenWidth(), 0);
        }
    }

    private AnimatorSet getTrackInAnim(View view, long stayTime, int animWidth, int trackWidth) {
        AnimatorSet startAnimator = new AnimatorSet();
        // Moves translationX from +animWidth to -trackWidth at constant speed, so the item enters
        // from the right and leaves to the left by its own width. Example: a follow card on a
        // 1080px screen at density 3 goes from 1080 to -909 over stayTime milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", animWidth, -trackWidth);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(stayTime);
        startAnimator.play(animator);
        return startAnimator;
    }

    @Override
    public boolean onCheckUnique(QueueEntity o, QueueEntity n) {
        try {
            // Two entries count as the same only when their types match and their uids are equal.
            // A null uid throws, the exception is caught, and the pair is then treated as
            // distinct.
            if (o.getItemType() == n.getItemType()) {
                if (o.getItemType() == EnterTrackManager.ITEM_TYPE_NORMAL_TRACK) {
                    return ((NobleEnterAnimEntity) o).getUid().equals(((NobleEnterAnimEntity) n).getUid());
                } else if (o.getItemType() == EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW) {
                    return ((DanmuAnchorFollowEntity) o).getUid().equals(((DanmuAnchorFollowEntity) n).getUid());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public QueueEntity onGenerateEntity(QueueEntity o) {
        // Returns the entity's clone. Types other than the two known ones yield null.
        if (o.getItemType() == EnterTrackManager.ITEM_TYPE_NORMAL_TRACK) {
            return ((NobleEnterAnimEntity) o).clone();
        } else if (o.getItemType() == EnterTrackManager.ITEM_TYPE_ANCHOR_FOLLOW) {
            return ((DanmuAnchorFollowEntity) o).clone();
        } else
            return null;
    }


}
