/*
 * Shows entry banners for users joining the room, plus a periodic follow-the-anchor prompt, in a
 * QueuesLayout placed inside the given container, only while the activity is in landscape. The
 * layout is built lazily on the first banner and torn down when the adapter's combo listener fires
 * or on destroy. A shared CommonCountDown tick drives the prompt. While the stream plays and the
 * viewer neither follows the anchor nor owns the room, the tick counts down and queues the prompt
 * on reaching zero. updateLiveInfo feeds room data into the single prompt entity, which the layout
 * refreshes in place.
 */
package com.talreria.common.ui.live.player.danmu;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.active.base.ActiveAreaInf;
import com.talreria.common.ui.live.active.noble.modle.NobleEnterAnimEntity;
import com.talreria.common.ui.live.base.ManagerInf;
import com.talreria.common.ui.live.player.PlayerControl;
import com.talreria.common.ui.live.player.danmu.adapter.EnterTrackAdapter;
import com.talreria.common.ui.live.player.danmu.model.DanmuAnchorFollowEntity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.CommonCountDown;
import com.talreria.common.widget.queuelayout.QueuesLayout;

public class EnterTrackManager implements ManagerInf, CommonCountDown.OnCountDownTick {
    //普通进场类型
    public static final int ITEM_TYPE_NORMAL_TRACK = 1;
    //关注主播进场类型
    public static final int ITEM_TYPE_ANCHOR_FOLLOW = 2;

    private BaseActivity activity;
    private FrameLayout mContainer;
    private QueuesLayout mTrackLayout;
    /**
     * A single entity is reused for every prompt and updated in place by updateFollowTrack.
     */
    private DanmuAnchorFollowEntity danmuAnchorFollow;
    /**
     * 关注主播倒计时
     * < 0 停止 0:1次展示
     */
    private long followCountDown = -1;
    /**
     * Number of countdowns started: the first runs from 120 and later ones from 300. It resets to
     * 0 once the viewer follows or owns the room.
     */
    private long count;
    private String roomId;
    /**
     * This stays null when the activity is not an ActiveAreaInf, and onTick then never counts
     * down.
     */
    private PlayerControl playerControl;

    public EnterTrackManager(BaseActivity activity, FrameLayout container) {
        try {
            this.mContainer = container;
            this.activity = activity;
            initView();
            if (activity instanceof ActiveAreaInf) {
                playerControl = ((ActiveAreaInf) activity).getManager(PlayerControl.class);
            }
            // Subscribes to the shared ticker; destroy passes false to unsubscribe.
            CommonCountDown.getInstance().registerCountDownTick(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addTrack(DanmuAnchorFollowEntity model) {
        try {
            // Prompts arriving in portrait are dropped, not deferred.
            if (activity.isPortrait()) return;
            if (model != null) {
                checkTrackLayout();
                mTrackLayout.put(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addTrack(EnterRoomMsg model) {
        try {
            if (activity.isPortrait() || model == null) return;
            NobleEnterAnimEntity animModel = buildNobleEnterModel(model);
            // Only entries with both an effect name and an effect animation are queued; the rest
            // are ignored.
            if (!StringUtils.isEmpty(animModel.getEffectName()) && !StringUtils.isEmpty(animModel.getEffectAnimation())) {
                checkTrackLayout();
                mTrackLayout.put(animModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private NobleEnterAnimEntity buildNobleEnterModel(EnterRoomMsg msg) {
        NobleEnterAnimEntity model = new NobleEnterAnimEntity();
        model.setItemType(ITEM_TYPE_NORMAL_TRACK);
        model.setNickname(msg.nickname);
        model.setFigureUrl(msg.figureUrl);
        model.setUid(msg.uid);
        model.setSameCount(1);
        model.setEffectAnimation(msg.incomeSpecialEffectAnimation);
        model.setEffectAnimationCycle(msg.incomeSpecialEffectCycleTime);
        model.setEffectSmallAnimation(msg.incomeSpecialEffectSmallAnimation);
        model.setEffectName(msg.incomeSpecialEffectName);
        model.setAvatarPendantImg(msg.avatarPendantImg);
        model.setUserInfoBg(msg.appIncomeBannerBgImg);
        model.setDanmuBgImg(msg.playIncomeMessageBgImg);
        model.setAnimInfoBgImg(msg.incomeSpecialEffectBgImg);
        // Stay time is in milliseconds: 10 seconds per banner.
        model.setStayTime(10 * 1000);
        model.setLatestRefreshTime(System.currentTimeMillis());
        return model;
    }

    private void checkTrackLayout() {
        if (mTrackLayout != null) return;
        mTrackLayout = new QueuesLayout(activity);
        mTrackLayout.setShowMode(2);
        EnterTrackAdapter adapter = new EnterTrackAdapter(activity);
        adapter.setOnItemChildClickListener((entity, view) -> handlerAnchorFollow(view));
        mTrackLayout.setQueuesAdapter(adapter);
        // The layout gets a cap per item type: 10 for entry banners and 1 for the follow prompt.
        mTrackLayout.setMaxLimit(ITEM_TYPE_NORMAL_TRACK, 10);
        mTrackLayout.setMaxLimit(ITEM_TYPE_ANCHOR_FOLLOW, 1);
        // The combo listener destroys the whole layout; the next addTrack rebuilds it through
        // checkTrackLayout.
        adapter.setOnComboListener(this::releaseContainer);
        mTrackLayout.bindParentView(mContainer);
        // Lets banners draw outside the container's bounds.
        mContainer.setClipChildren(false);
    }

    private void handlerAnchorFollow(View view) {
        // Only taps on the follow button count, and only while not yet following.
        if (view.getId() != R.id.danmu_msg_anchor_follow) return;
        if (danmuAnchorFollow != null && !danmuAnchorFollow.isFollow()) {
            followAnchor();
        }
    }

    /**
     * The toast is shown on the activity callback whatever Boolean it receives.
     */
    private void followAnchor() {
        // 关注主播
        if (activity instanceof ActiveAreaInf) {
            ((ActiveAreaInf) activity).followAnchor(aBoolean -> ToastUtils.showLong(R.string.live_followed));
        }
    }

    private void releaseContainer() {
        try {
            if (mTrackLayout != null) {
                mTrackLayout.onDestroy();
                mTrackLayout = null;
            }
            mContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        fitScreenSize();
    }

    private void fitScreenSize() {
        int barHeight = activity.getBarHeight();
        // Pads the container's top by the activity's bar height.
        mContainer.setPadding(0, barHeight, 0, 0);
    }

    @Override
    public void destroy() {
        mContainer.removeAllViews();
        if (mTrackLayout != null) {
            mTrackLayout.onDestroy();
            mTrackLayout = null;
        }
        // Unsubscribing stops further onTick calls after teardown.
        CommonCountDown.getInstance().registerCountDownTick(this, false);
    }

    @Override
    public void onResume() {
        if (mTrackLayout != null) mTrackLayout.onResume();
    }

    @Override
    public void onPause() {
        if (mTrackLayout != null) mTrackLayout.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mTrackLayout != null) {
            // Animations are restarted so they run against the new configuration.
            mTrackLayout.stopAnimation();
            mTrackLayout.startAnimation();
        }
    }

    @Override
    public void updateLiveInfo(LiveRoomInfo roomInfo) {
        // onTick compares this id with the current user's id to skip the prompt in one's own room.
        this.roomId = roomInfo.getId();
        updateFollowTrack(roomInfo);
        // Pushes the updated prompt entity into a live layout so it shows the new follow state.
        if (mTrackLayout != null) mTrackLayout.updateRefresh(danmuAnchorFollow);
    }

    public void updateFollowTrack(LiveRoomInfo roomInfo) {
        try {
            if (danmuAnchorFollow == null) danmuAnchorFollow = new DanmuAnchorFollowEntity();
            danmuAnchorFollow.setAvatar(roomInfo.getFigureUrl());
            danmuAnchorFollow.setAvatarPendantImg(roomInfo.getAvatarPendantImg());
            danmuAnchorFollow.setUid(roomInfo.getId());
            // Any nonzero follow status counts as following.
            danmuAnchorFollow.setFollow(roomInfo.getFollowStatus() != 0);
            danmuAnchorFollow.setLatestRefreshTime(System.currentTimeMillis());
            //允许重复进场
            danmuAnchorFollow.setAllowSame(true);
            danmuAnchorFollow.setItemType(ITEM_TYPE_ANCHOR_FOLLOW);
            danmuAnchorFollow.setStayTime(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick() {
        try {
            if (danmuAnchorFollow == null) return;
            // Following, or owning the room, resets the countdown and the run count so nothing is
            // queued.
            if (danmuAnchorFollow.isFollow() || roomId.equals(UserConfig.getInstance().getUser().id)) {
                followCountDown = -1;
                count = 0;
                return;
            }
            // The countdown freezes while the stream is paused or stopped.
            if (playerControl == null || !playerControl.isPlaying()) return;
            if (followCountDown == -1) {
                // Worked example: the first playing tick sets 120, and the prompt is queued on the
                // 121st tick, when the value reaches 0. The decrement then gives -1, so the next
                // tick restarts from 300, and each later prompt comes 301 ticks apart.
                followCountDown = count > 0 ? 300 : 120;
                count++;
            }
            if (followCountDown == 0) {
                // In portrait addTrack returns early, so this prompt is lost while the countdown
                // keeps cycling.
                addTrack(danmuAnchorFollow);
            }
            followCountDown--;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean enable() {
        // The manager is active only in landscape.
        return !activity.isPortrait();
    }
}
