/*
 * Binds and animates the three kinds of entries in a queue layout: gift notices, noble entrance
 * banners and VIP entrance banners. The queue calls onBindViewHolder to fill a view, then
 * getIntAnim and getOutAnim for its slide in and out. onCheckUnique decides whether a new entity
 * merges with one already shown, and onUpdate then adds its count to the visible gift notice.
 * onGenerateEntity returns a clone of each entity handed to it, per item type. Gift counts are
 * drawn as a row of digit images, and animated previews are SVGA files loaded from URLs.
 */
package com.talreria.common.ui.live.anim.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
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
import com.talreria.common.ui.live.anim.NumAnim;
import com.talreria.common.ui.live.anim.QueueAnimManger;
import com.talreria.common.ui.live.model.GiftModel;
import com.talreria.common.ui.live.vip.model.VipEnterAnimEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueAdapter;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueViewHolder;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 礼物与进场动画队列适配器（1：礼物，2：贵族进场，3：VIP进场）
 */
public class QueueAnimAdapter extends BaseQueueAdapter<QueueEntity, BaseQueueViewHolder> {

    private final BaseActivity activity;

    /**
     * Registers one layout per item type; onBindViewHolder and the animation methods branch on the
     * same three type ids.
     */
    public QueueAnimAdapter(BaseActivity activity) {
        this.activity = activity;
        addItemType(QueueAnimManger.ITEM_TYPE_GIFT_ANIM, R.layout.item_small_gift_show);
        addItemType(QueueAnimManger.ITEM_TYPE_ENTER_ANIM, R.layout.item_noble_enter_show);
        addItemType(QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM, R.layout.item_vip_enter_show);
    }

    @Override
    public void onBindViewHolder(BaseQueueViewHolder holder, QueueEntity entity) {
        if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            handlerGiftAnim(holder, entity);
        } else if(entity.getItemType() == QueueAnimManger.ITEM_TYPE_ENTER_ANIM){
            handlerEnterAnim(holder, entity);
        } else if(entity.getItemType() == QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM){
            handlerVipEnterAnim(holder, entity);
        }
    }

    private void handlerVipEnterAnim(BaseQueueViewHolder holder, QueueEntity entity) {
        VipEnterAnimEntity enterEntity = (VipEnterAnimEntity) entity;
        holder.setText(R.id.user_vip_enter_nickname, enterEntity.getNickname());
        GlideUtils.loadImage(holder.getView(R.id.user_vip_enter_level_icon), enterEntity.getUserVipLevelIcon(), SizeUtils.dp2px(20), true);
        GlideUtils.loadImage(holder.getView(R.id.user_vip_enter_bg), enterEntity.getMobileVipEnterBg(), R.drawable.user_vip_enter_bg);
        GlideUtils.loadAvatarImage(holder.getView(R.id.user_vip_enter_icon), enterEntity.getFigureUrl());
    }

    /**
     * Fills the entrance text, name, avatar and pendant. The background falls back to a local
     * shape when the URL is empty or lacks "http". The small SVGA effect starts loading; its view
     * is made visible only when the in animation ends.
     */
    private void handlerEnterAnim(BaseQueueViewHolder holder, QueueEntity entity) {
        try {
            NobleEnterAnimEntity enterEntity = (NobleEnterAnimEntity) entity;
            holder.setText(R.id.noble_enter_user_des, StringUtils.format("骑着%s驾临", enterEntity.getEffectName()));
            holder.setText(R.id.noble_enter_user_name, enterEntity.getNickname());
            AvatarPendantView avatarView = holder.getView(R.id.noble_enter_user_icon);
            GlideUtils.loadAvatarImage(avatarView.getAvatarView(), enterEntity.getFigureUrl());
            GlideUtils.loadImageNoDefault(avatarView.getPendantView(), enterEntity.getAvatarPendantImg());
            ImageView ivBg = holder.getView(R.id.noble_enter_user_bg);

            if (StringUtils.isEmpty(enterEntity.getUserInfoBg()) || !enterEntity.getUserInfoBg().contains("http")) {
                ivBg.setImageResource(R.drawable.shape_bg_s962eff_e4046ec_radius_50);
            } else {
                GlideUtils.loadImageNoDefault(ivBg, enterEntity.getUserInfoBg());
            }
            SVGAImageView svgaImageView = holder.getView(R.id.noble_enter_svga);
            playSVGA(svgaImageView,enterEntity.getEffectSmallAnimation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The notice background is loaded from the gift's URL only in portrait and only when it
     * contains "http"; landscape always uses a fixed shape. The gift image view also plays the
     * gift's SVGA preview once it has been parsed.
     */
    private void handlerGiftAnim(BaseQueueViewHolder holder, QueueEntity entity) {
        try {
            GiftModel giftModel = (GiftModel) entity;

            LinearLayout llGiftNum = holder.getView(R.id.sender_gift_num);
            handlerGiftNum(llGiftNum, giftModel.getSameCount() + "");

            holder.setText(R.id.sender_user_name, giftModel.getSendUserName());
            holder.setText(R.id.sender_gift_des, "送了 " + giftModel.getGiftName());
            SVGAImageView ivGift = holder.getView(R.id.sender_gift_image);
            GlideUtils.loadGiftImage(ivGift, giftModel.getGiftPic());
            GlideUtils.loadAvatarImage(holder.getView(R.id.sender_user_icon), giftModel.getSendUserPic());

            if (activity.isPortrait()) {
                if (StringUtils.isEmpty(giftModel.getGiftNoticeBg()) || !giftModel.getGiftNoticeBg().contains("http")) {
                    holder.setImageResource(R.id.sender_gift_bg, R.drawable.shape_bg_sf02f62_ba1b38_radius_50);
                } else {
                    GlideUtils.loadImageNoDefault(holder.getView(R.id.sender_gift_bg), giftModel.getGiftNoticeBg());
                }
            } else {
                holder.setImageResource(R.id.sender_gift_bg, R.drawable.shape_bg_s50_000_e_30_000_radius_50);
            }

            playSVGA(ivGift,giftModel.getGiftAnimPreview());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty URLs are skipped. Parsing runs through the shared SVGAParser, and the view starts
     * playing in the completion callback. Parse errors, malformed URLs and playback exceptions are
     * all ignored, leaving whatever image the view already shows.
     */
    private void playSVGA(SVGAImageView svgaImageView, String url) {
        try {
            if (StringUtils.isEmpty(url)) return;
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        if (svgaImageView != null) {
                            svgaImageView.setVideoItem(svgaVideoEntity);
                            svgaImageView.startAnimation();
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (MalformedURLException ignored) {

        }
    }

    /**
     * Child 0 is an "x" image added once; each character of the count then maps to child i+1 and
     * to the drawable named "gift_num_" plus that character. Children are reused by index and
     * added only when missing. For "12", a fresh row gets x, gift_num_1 and gift_num_2, so a later
     * "15" reuses all three views.
     */
    private void handlerGiftNum(LinearLayout llGiftNum, String giftNum) {
        try {
            int width = SizeUtils.dp2px(17);
            int height = SizeUtils.dp2px(22);

            char[] chars = giftNum.toCharArray();

            if (llGiftNum.getChildCount() == 0) {
                ImageView ivNum = getNumImg(width, height);
                ivNum.setImageResource(R.drawable.gift_num_x);
                llGiftNum.addView(ivNum);
            }

            for (int i = 0; i < chars.length; i++) {
                ImageView ivNum;
                if (llGiftNum.getChildCount() < i + 2) {
                    ivNum = getNumImg(width, height);
                    llGiftNum.addView(ivNum);
                } else {
                    ivNum = (ImageView) llGiftNum.getChildAt(i + 1);
                }
                ivNum.setImageResource(ResourceUtils.getDrawableIdByName("gift_num_" + chars[i]));
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Creates a digit image sized in pixels, for use inside a LinearLayout.
     */
    private ImageView getNumImg(int width, int height) {
        ImageView ivNum = new ImageView(activity);
        ivNum.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return ivNum;
    }

    @Override
    public View onUpdate(View view, QueueEntity entity, QueueEntity newEntity) {
        if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            LinearLayout llGiftNum = view.findViewById(R.id.sender_gift_num);
            TextView tvGiftDes = view.findViewById(R.id.sender_gift_des);
            entity.setSameCount(entity.getSameCount() + newEntity.getSameCount());
            handlerGiftNum(llGiftNum, entity.getSameCount() + "");
            tvGiftDes.setText("送了 " + ((GiftModel)entity).getGiftName());
            NumAnim numAnim = new NumAnim();
            numAnim.start(llGiftNum);
        }
        return view;
    }

    @Override
    public AnimatorSet getIntAnim(View view, QueueEntity entity) {
        if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            return getGiftInAnim(view);
        } else {
            if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM) {
                return AnimUtils.getInAnim(view, SizeUtils.dp2px(350), 0);
            }
            AnimatorSet inAnim = AnimUtils.getInAnim(view, ScreenUtils.getAppScreenWidth(), 0);
            inAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        if (view != null) {
                            view.findViewById(R.id.noble_enter_svga).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return inAnim;
        }
    }

    /**
     * The count row is shown and pulsed only after the notice finishes sliding in.
     */
    private AnimatorSet getGiftInAnim(View view){
        View gift_num = view.findViewById(R.id.sender_gift_num);
        AnimatorSet animatorSet = AnimUtils.getInAnim(view, -SizeUtils.dp2px(350), 0);
        AnimUtils.getInAnim(gift_num, -SizeUtils.dp2px(350), 0);
        NumAnim comboAnim = new NumAnim();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                gift_num.setVisibility(View.VISIBLE);
                comboAnim.start(gift_num);
            }
        });
        return animatorSet;
    }

    @Override
    public AnimatorSet getOutAnim(View view, QueueEntity entity) {
        if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            return AnimUtils.getOutAnim(view, 0, -SizeUtils.dp2px(350));
        } else {
            if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM) {
                return AnimUtils.getOutAnim(view, 0, -SizeUtils.dp2px(375));
            }
            if (view != null) {
                try {
                    SVGAImageView svgaImageView = view.findViewById(R.id.noble_enter_svga);
                    svgaImageView.stopAnimation(true);
                    svgaImageView.clearAnimation();
                    svgaImageView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return AnimUtils.getOutAnim(view, 0, -SizeUtils.dp2px(375));
        }
    }

    @Override
    public boolean onCheckUnique(QueueEntity targetEntity, QueueEntity sourceEntity) {
        boolean result = false;
        if (targetEntity.getItemType() != sourceEntity.getItemType()) {
            return false;
        }
        if (sourceEntity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            GiftModel giftModel = (GiftModel) targetEntity;
            GiftModel newGiftModel = (GiftModel) sourceEntity;
            result = giftModel.getGiftId().equals(newGiftModel.getGiftId())
                    && giftModel.getSendUserId().equals(newGiftModel.getSendUserId());
        } else if(sourceEntity.getItemType() == QueueAnimManger.ITEM_TYPE_ENTER_ANIM){
            NobleEnterAnimEntity enterAnimEntity = (NobleEnterAnimEntity) targetEntity;
            NobleEnterAnimEntity newAnimEntity = (NobleEnterAnimEntity) sourceEntity;
            result = enterAnimEntity.getUid().equals(newAnimEntity.getUid());
        } else if (sourceEntity.getItemType() == QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM) {
            VipEnterAnimEntity enterAnimEntity = (VipEnterAnimEntity) targetEntity;
            VipEnterAnimEntity newAnimEntity = (VipEnterAnimEntity) sourceEntity;
            result = enterAnimEntity.getUid().equals(newAnimEntity.getUid());
        }
        return result;
    }

    @Override
    public QueueEntity onGenerateEntity(QueueEntity entity) {
        QueueEntity result;
        if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_GIFT_ANIM) {
            result = ((GiftModel)entity).clone();
        } else {
            if (entity.getItemType() == QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM) {
                result = ((VipEnterAnimEntity)entity).clone();
            } else {
                result = ((NobleEnterAnimEntity)entity).clone();
            }
        }
        return result;
    }
}
