/*
 * Plays gift animations in a live room one at a time, in arrival order, from a queue. Gifts come
 * in through addGiftModel, either as a finished GiftModel or as a gift id looked up in the room's
 * gift catalogue. startAnim takes the head of the queue when nothing is playing. showSVGAAnim then
 * decodes the SVGA file from its URL into one reused SVGAImageView inside the container. The
 * finish callback, decode errors and bad URLs all lead to nextGiftAnim, which clears mIsPlaying
 * and tries the next gift. mIsPlaying is the shared gate: onPause sets it so queued gifts wait,
 * and onResume clears it. releaseSVGA empties the queue and removes the view when the queue runs
 * dry, on a room switch, on shielding and on destroy.
 */
package com.talreria.common.ui.live.gift;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.talreria.common.R;
import com.talreria.common.base.SimpleSVGACallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.CommonGiftMsg;
import com.talreria.common.im.message.GoldFishGiftMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.ui.live.model.GiftModel;
import com.talreria.common.ui.live.model.GiftTypeInfo;
import com.talreria.common.user.OnShieldAnimListener;
import com.talreria.common.user.UserConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftAnimManager implements ManagerInf, OnShieldAnimListener {
    private LinearLayout mRealContainer;
    /**
     * A single view reused for every gift. It is null until the first gift is shown and again
     * after releaseSVGA.
     */
    private SVGAImageView mGiftSVGAView;
    /**
     * True while a gift is decoding or playing, and also while paused. startAnim returns early
     * whenever it is set.
     */
    private boolean mIsPlaying;
    /**
     * Pending gifts, oldest first. Collections.synchronizedList locks each single add, get, remove
     * and clear on the list.
     */
    private final List<GiftModel> mGiftAminQueue = Collections.synchronizedList(new ArrayList<>());
    private final BaseActivity mActivity;

    public GiftAnimManager(BaseActivity activity, View root) {
        mActivity = activity;
        // With no root the container stays null, so addGiftModel(GiftModel) drops every gift and
        // the shield listener is never registered.
        if (root == null) {
            return;
        }
        mRealContainer = root.findViewById(R.id.live_gift_container);
        // Registers for shield changes; destroy unregisters the same listener by passing false.
        UserConfig.getInstance().observeReceiveShieldGiftAnim(this, true);
    }

    public void addGiftModel(GiftModel giftModel) {
        if (mRealContainer == null) {
            return;
        }
        mGiftAminQueue.add(giftModel);
        startAnim();
    }

    private void startAnim() {
        try {
            // The gift just added stays queued and plays when the current one ends through
            // nextGiftAnim.
            if (mIsPlaying) {
                return;
            }
            if (!mGiftAminQueue.isEmpty()) {
                mIsPlaying = true;
                // For a queue [A, B], A is removed and shown while B waits for A's finish
                // callback.
                GiftModel giftModel = mGiftAminQueue.get(0);
                mGiftAminQueue.remove(0);
                showSVGAAnim(giftModel);
            } else {
                // An empty queue after the last gift removes the view, so nothing stays on screen
                // between gifts.
                releaseSVGA();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 出现异常，接着执行
            nextGiftAnim();
        }
    }


    /**
     * Drops all pending gifts and the view. The field is nulled so the next showSVGAAnim builds a
     * fresh view. mIsPlaying is cleared so the next gift can play.
     */
    private void releaseSVGA() {
        try {
            //清空连送队列
            if (!mGiftAminQueue.isEmpty()) {
                mGiftAminQueue.clear();
            }
            mIsPlaying = false;
            //释放资源
            SVGAImageView svgaImageView = mGiftSVGAView;
            if (mRealContainer != null) {
                mRealContainer.removeAllViews();
            }
            mGiftSVGAView = null;
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(true);
                svgaImageView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchLiveRoom(LiveRoomInfo live) {
       // Switching rooms discards gifts queued for the previous room.
       releaseSVGA();
    }


    private void showSVGAAnim(GiftModel giftModel) {
        try {
            // A gift with no animation URL is skipped and the queue moves on.
            if (StringUtils.isEmpty(giftModel.getAnimUrl())) {
                nextGiftAnim();
                return;
            }
            // The view is created on first use and after each release. setLoops(1) plays each gift
            // once, so onFinished fires and advances the queue. removeAllViews keeps the new view
            // as the container's only child.
            if (mGiftSVGAView == null) {
                mGiftSVGAView = new SVGAImageView(mActivity);
                mGiftSVGAView.setLoops(1);
                mGiftSVGAView.setCallback(new SimpleSVGACallBack() {
                    @Override
                    public void onFinished() {
                        nextGiftAnim();
                    }
                });
                mRealContainer.removeAllViews();
                mRealContainer.setVisibility(View.VISIBLE);
                mRealContainer.addView(mGiftSVGAView);
            }
            // Decoding runs asynchronously, and mIsPlaying stays true until one of these callbacks
            // leads to nextGiftAnim.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(giftModel.getAnimUrl()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    try {
                        // The view may have been released while the file was decoding; in that
                        // case the result is discarded and the queue moves on.
                        if (mGiftSVGAView != null) {
                            fitSVGASize(giftModel, svgaVideoEntity.getVideoSize());
                            mGiftSVGAView.setVideoItem(svgaVideoEntity);
                            mGiftSVGAView.startAnimation();
                        } else {
                            nextGiftAnim();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    // A failed download or decode advances the queue instead of leaving mIsPlaying
                    // set.
                    nextGiftAnim();
                }
            }, null);
        } catch (MalformedURLException e) {
            // new URL throws this for a string it cannot parse; that gift is dropped.
            e.printStackTrace();
            nextGiftAnim();
        }
    }

    private void nextGiftAnim() {
        // The flag must be cleared first, because startAnim returns at once while it is set.
        mIsPlaying = false;
        startAnim();
    }

    private void stopGiftAnim() {
        try {
            if (mGiftSVGAView != null) {
                mGiftSVGAView.stopAnimation(true);
                mGiftSVGAView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a model from the catalogue entry with a count of 1 and no sender or stay time, then
     * queues it. An unknown id queues nothing.
     */
    public void addGiftModel(List<GiftTypeInfo> totalGiftRoomList, String giftId) {
        try {
            GiftInfo.Gift gift = getGiftInfoById(totalGiftRoomList, giftId);
            if (gift == null) {
                return;
            }
            GiftModel giftModel = new GiftModel();
            giftModel.setGiftName(gift.getGiftName())
                    .setGiftId(gift.getId())
                    .setGiftPic(gift.getGiftImg())
                    .setAnimType(gift.getMobileAnimType())
                    .setAnimPortraitUrl(gift.getMobileVerticalAnimUrl())
                    .setGiftAnimPreview(gift.getGiftAnimPreview())
                    .setAnimLandscapeUrl(gift.getMobileLandAnimUrl());
            giftModel.setSameCount(1L);
            giftModel.setLatestRefreshTime(System.currentTimeMillis());
            mGiftAminQueue.add(giftModel);
            startAnim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every gift type and its gifts and returns the first whose id matches. Any exception on
     * the way, such as a null list or a null giftId, is caught and gives null.
     */
    private GiftInfo.Gift getGiftInfoById(List<GiftTypeInfo> totalGiftRoomList, String giftId) {
        try {
            for (GiftTypeInfo info : totalGiftRoomList) {
                for (GiftInfo giftInfo : info.getGiftRoomDTOS()) {
                    if (giftId.equals(giftInfo.getGift().getId())) {
                        return giftInfo.getGift();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public GiftModel buildGiftModel(CommonGiftMsg card) {
        // A notice time of 0 is treated as 3 seconds and written back into the message. The stay
        // time is in milliseconds, so 3 becomes 3000.
        if (card.giftNoticeTime == 0) {
            card.giftNoticeTime = 3;
        }
        GiftModel giftModel = new GiftModel();
        giftModel.setGiftName(card.giftName)
                .setGiftId(card.giftId)
                .setGiftPic(card.giftIcon)
                .setAnimType(card.mobileAnimType)
                .setAnimPortraitUrl(card.mobileVerticalAnimUrl)
                .setGiftAnimPreview(card.giftAnimPreview)
                .setAnimLandscapeUrl(card.mobileLandAnimUrl)
                .setSendUserPic(card.figureUrl)
                .setSendUserName(card.nickname)
                .setGiftNoticeBg(card.mobileGiftNoticeBg)
                .setSendUserId(card.uid);
        giftModel.setSameCount(card.giftNum);
        giftModel.setStayTime(card.giftNoticeTime * 1000L);
        giftModel.setLatestRefreshTime(System.currentTimeMillis());
        return giftModel;
    }

    /**
     * Same mapping as the CommonGiftMsg overload, with the same 3-second default written back into
     * the message.
     */
    public GiftModel buildGiftModel(GoldFishGiftMsg card) {
        if (card.giftNoticeTime == 0) {
            card.giftNoticeTime = 3;
        }
        GiftModel giftModel = new GiftModel();
        giftModel.setGiftName(card.giftName)
                .setGiftId(card.giftId)
                .setGiftPic(card.giftIcon)
                .setAnimType(card.mobileAnimType)
                .setAnimPortraitUrl(card.mobileVerticalAnimUrl)
                .setGiftAnimPreview(card.giftAnimPreview)
                .setAnimLandscapeUrl(card.mobileLandAnimUrl)
                .setSendUserPic(card.figureUrl)
                .setSendUserName(card.nickname)
                .setGiftNoticeBg(card.mobileGiftNoticeBg)
                .setSendUserId(card.uid);
        giftModel.setSameCount(card.giftNum);
        giftModel.setStayTime(card.giftNoticeTime * 1000L);
        giftModel.setLatestRefreshTime(System.currentTimeMillis());
        return giftModel;
    }

    private void fitSVGASize(GiftModel giftModel, SVGARect videoSize) {
        try {
            // Both parameter objects are changed in place and applied at the end. The container is
            // first reset to fill its parent, with no padding and centered content.
            ViewGroup.LayoutParams svgaParams = mGiftSVGAView.getLayoutParams();
            ViewGroup.LayoutParams realContainerParams = mRealContainer.getLayoutParams();
            realContainerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            realContainerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mRealContainer.setPadding(0, 0, 0, 0);
            mRealContainer.setGravity(Gravity.CENTER);
            //让播放控件fitcenter
            mGiftSVGAView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int screenW = ScreenUtils.getAppScreenWidth();
            int screenH = ScreenUtils.getAppScreenHeight();
            if (giftModel.getAnimType() == 3) {
                // Type 3 keeps the video's aspect ratio. In portrait a 750x1334 video on a
                // 1080-wide screen gets height (1334/750)*1080 ≈ 1920, and the container shrinks
                // to that height. A null videoSize gives 0/0 = NaN, which the int cast turns into
                // 0.
                double rawWidth = videoSize != null ? videoSize.getWidth() : 0;
                double rawHeight = videoSize != null ? videoSize.getHeight() : 0;
                if (mActivity.isPortrait()) {//竖屏
                    //黑边，让动画控件等于屏幕宽度
                    svgaParams.width = screenW;
                    svgaParams.height = (int) ((rawHeight / rawWidth) * screenW);
                    realContainerParams.height = svgaParams.height;
                } else {//横屏
                    svgaParams.width = (int) ((rawWidth / rawHeight) * screenH);
                    svgaParams.height = screenH;
                    realContainerParams.width = svgaParams.width;
                }
                // Full-screen animations sit at the bottom; portrait uses CENTER_CROP, landscape
                // FIT_CENTER.
                mRealContainer.setGravity(Gravity.BOTTOM);
                mGiftSVGAView.setScaleType(mActivity.isPortrait() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            } else if (giftModel.getAnimType() == 2) {
                // Type 2 is a square: in portrait it is screen-wide and sits 80dp above the
                // bottom; in landscape its side is the screen height.
                if (mActivity.isPortrait()) {//竖屏
                    mRealContainer.setPadding(0, 0, 0, SizeUtils.dp2px(80));
                    //让播放控件等于屏幕宽度
                    svgaParams.width = screenW;
                    svgaParams.height = svgaParams.width;
                    mRealContainer.setGravity(Gravity.BOTTOM);
                } else {//横屏
                    svgaParams.height = screenH;
                    svgaParams.width = svgaParams.height;
                }
            } else {
                if (mActivity.isPortrait()) {
                    // 减去 16:9 播放区高度和 45dp
                    realContainerParams.height = screenH - ((int) (screenW / 1.7777778F) + SizeUtils.dp2px(45));
                    svgaParams.height = SizeUtils.dp2px(160);
                    svgaParams.width = SizeUtils.dp2px(160);
                } else {
                    svgaParams.height = SizeUtils.dp2px(160);
                    svgaParams.width = SizeUtils.dp2px(160);
                }
            }
            mGiftSVGAView.setLayoutParams(svgaParams);
            mRealContainer.setLayoutParams(realContainerParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Only the current animation is stopped; the queue and mIsPlaying are left as they
            // are.
            if (mGiftSVGAView != null) {
                mGiftSVGAView.stopAnimation(true);
                mGiftSVGAView.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            // Setting the flag blocks startAnim, so gifts that arrive while paused only queue.
            mIsPlaying = true;
            stopGiftAnim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            // The gift stopped by onPause is not replayed; the next queued gift starts instead.
            mIsPlaying = false;
            startAnim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            releaseSVGA();
            // Unregisters the shield listener that the constructor added with true.
            UserConfig.getInstance().observeReceiveShieldGiftAnim(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShieldGiftAnim(boolean isShield) {
        // Shielding drops the queue and the view. Unshielding does nothing here, and later gifts
        // play as usual.
        if (isShield) {
            try {
                releaseSVGA();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
