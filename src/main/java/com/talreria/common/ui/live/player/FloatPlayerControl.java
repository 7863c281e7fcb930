/*
 * Drives the status overlay of a floating live player from player callbacks, room status updates
 * and IM messages. Player events arrive through the OnPlayerListener methods and room changes
 * through the FloatRoomListener methods; both end in showing a loading, error or watch-limit view
 * in the player's control container, or in asking for fresh room info. Refreshes and control
 * hiding run as messages on one main-looper Handler: a refresh uses the player's hashCode as its
 * what value and calls LiveFloatManager for room info, while HIDE_CONTROL hides the container if
 * it is visible and playing. destroy() unregisters the user observer and drops every queued
 * message.
 */
package com.talreria.common.ui.live.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.orhanobut.logger.Logger;
import com.talreria.common.R;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.LiveHitsMsg;
import com.talreria.common.im.message.LiveStatusMsg;
import com.talreria.common.im.message.UserLiveLimitGiftMsg;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.live.floatplayer.FloatRoomListener;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.ui.live.model.LiveWatchLimit;
import com.talreria.common.ui.live.model.PlayerResolution;
import com.talreria.common.user.OnUserUpdateListener;
import com.talreria.common.user.UserConfig;
import com.talreria.common.user.UserTaskReport;
import com.talreria.common.utils.TimeUtil;

import java.util.List;

/**
 * 播放控制器
 */
public class FloatPlayerControl implements OnPlayerListener, View.OnClickListener, FloatRoomListener, OnUserUpdateListener {

    /**
     * Message what value for hiding the control container; posted with a 3000 ms delay by
     * handlerHideControl, immediately by liveStatusError for status 1, and cancelled whenever a
     * status, error or limit view must stay visible.
     */
    private final int HIDE_CONTROL = 10001;//隐藏控制器
    private LiveFloatingPlayer mPlayer;//播放器
    private LiveRoomInfo mLiveRoomInfo;

    private final Handler mHandler;
    private LinearLayout live_status_info;
    /**
     * True while a delayed HIDE_CONTROL posted by handlerHideControl is pending, so a new request
     * first cancels the old one; set back to false when the container is actually hidden.
     */
    boolean hiding;

    private ViewGroup mContainer;//控制器

    private String liveId;

    /**
     * Set while the watch-limit tip is on screen; onPrepared pauses playback and onTick returns
     * early while it is set, and watchLimitTip uses it to avoid adding a second tip view.
     */
    private boolean watchLimitTipIng;//观看受限提示中

    private OnOperateListener listener;

    public FloatPlayerControl(LiveFloatingPlayer player, String liveId, LiveRoomInfo mLiveRoomInfo) {
        // The handler is created before the try block, so getHandler, destroy and the other
        // callers always have a non-null handler even when the player is null.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Refresh messages are identified by the player's hashCode, which
                // onRefreshLiveRoomInfo and delayRefreshLiveRoomInfo use as the what value.
                if (msg.what == mPlayer.hashCode()) {
                    LiveFloatManager.getInstance().getLiveRoomInfo();
                } else if (msg.what == HIDE_CONTROL) {
                    // The container is hidden only when it is still visible and the player is
                    // still playing, so a delayed hide that fires after an error or a pause leaves
                    // the status view on screen.
                    if (mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                        mContainer.setVisibility(View.GONE);
                        hiding = false;
                    }
                }
            }
        };
        try {
            this.liveId = liveId;
            this.mPlayer = player;
            this.mLiveRoomInfo = mLiveRoomInfo;
            // With a null player, no container or status view is looked up and no user observer is
            // registered, so destroy has nothing to unregister.
            if (player == null) {
                return;
            }
            mContainer = player.getControlContainer();
            initPlayControl();
            UserConfig.getInstance().observeOnUserUpdate(this, true);
        } catch (Exception e) {
        }
    }

    /**
     * Exposes the handler so that other code can post refresh or HIDE_CONTROL messages through it.
     */
    public Handler getHandler() {
        return mHandler;
    }

    private void initPlayControl() {
        live_status_info = mPlayer.findViewById(R.id.live_status_info);
    }


    /**
     * 重置view层
     */
    @Override
    public void resetView() {
        // Auto-hide is only scheduled while playing; otherwise the container stays as it is.
        if (mPlayer != null && mPlayer.isPlaying()) {
            handlerHideControl();
        }
    }


    @Override
    public void updateLiveInfo(LiveRoomInfo mLiveRoomInfo) {
        // Replaces the current room and re-runs liveStatusError, which stops playback or shows a
        // status view depending on the new status.
        this.liveId = mLiveRoomInfo.getId();
        this.mLiveRoomInfo = mLiveRoomInfo;
        liveStatusError();
    }

    private void liveLightForbid() {
        if (mLiveRoomInfo == null || mPlayer == null) {
            return;
        }
        // Only status 3 changes the voice and animation flags. Super admins get both turned off;
        // other users get voice-only mode when playing with light forbid set, and the animation
        // flag follows isAnimationForbid.
        if (mLiveRoomInfo.getStatus() == 3) {
            if (UserConfig.getInstance().superAdmin) {
                mPlayer.setVoicePlayer(false);
                mPlayer.setMLivePlayer(false);
                return;
            }
            mPlayer.setVoicePlayer(mPlayer.isPlaying() && mLiveRoomInfo.isLightForbid());
            mPlayer.setMLivePlayer(mLiveRoomInfo.isAnimationForbid());
        }
    }

    /**
     * Playback is released only if running, and the pending hide is cancelled so the status view
     * stays visible.
     */
    private void playForbid() {
        try {
            if (mPlayer.isPlaying()) {
                mPlayer.release();
            }
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }

    /**
     * 直播停止
     */
    private void liveStatusError() {
        try {
            if (mLiveRoomInfo == null) {
                return;
            }

            // Any status other than 1 or 3 stops playback and shows that status in the status
            // view. For example, status 2 releases the player and calls setPlayStatusView(2).
            if (mLiveRoomInfo.getStatus() != 1 && mLiveRoomInfo.getStatus() != 3) {
                if (mPlayer.isPlaying()) {
                    mPlayer.release();
                }
                mPlayer.setPlayStatusView(mLiveRoomInfo.getStatus());
                mHandler.removeMessages(HIDE_CONTROL);
            } else {
                // For status 3, play forbid wins over light forbid. Light forbid shows the view
                // for status 1, switches to voice mode and then releases playback. Status 3 with
                // neither flag set changes nothing here.
                if (mLiveRoomInfo.getStatus() == 3) {
                    if (mLiveRoomInfo.isPlayForbid()) {
                        mPlayer.setPlayStatusView(mLiveRoomInfo.getStatus());
                        playForbid();
                    } else if (mLiveRoomInfo.isLightForbid()) {
                        mPlayer.setPlayStatusView(1);
                        mPlayer.setVoicePlayer(mLiveRoomInfo.isLightForbid());
                        playForbid();
                    }
                } else if (mLiveRoomInfo.getStatus() == 1) {
                    mPlayer.setPlayStatusView(mLiveRoomInfo.getStatus());
                    // Status 1 sends the hide right away; the handler hides the container only if
                    // it is visible and the player is playing.
                    mHandler.sendEmptyMessage(HIDE_CONTROL);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 网络错误
     */
    private void liveStatusNetError() {
        try {
            // The net-error view replaces whatever status view was shown, and its retry button
            // hides the view and posts a refresh.
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            //增加刷新
            View view = View.inflate(Utils.getApp(), R.layout.layout_live_status_net_error, null);
            live_status_info.addView(view);
            view.findViewById(R.id.live_status_retry).setOnClickListener(v -> {
                //点击刷新
                live_status_info.setVisibility(View.GONE);
                onRefreshLiveRoomInfo();
            });
            // Cancelling the hide keeps the error view on screen.
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }

    /**
     * 流量播放提示
     */
    private void liveStatusNetMobile() {
        try {
            // The toast appears only when both wifiOnlyPlay is set and the device is on mobile
            // data; clearing the flag afterwards stops it from showing again on later prepares.
            if (!UserConfig.getInstance().wifiOnlyPlay) {
                live_status_info.setVisibility(View.GONE);
                return;
            }
            if (!NetworkUtils.isMobileData()) {
                live_status_info.setVisibility(View.GONE);
                return;
            }
            ToastUtils.showShort(R.string.live_status_net_mobile);
            UserConfig.getInstance().wifiOnlyPlay = false;
        } catch (Exception e) {
        }
    }

    /**
     * 播放错误
     */
    private void liveStatusPlayError() {
        try {
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();

            //增加刷新
            View view = View.inflate(Utils.getApp(), R.layout.layout_live_status_play_error, null);
            TextView des = view.findViewById(R.id.live_status_des);
            des.setText("网络连接断开");
            live_status_info.addView(view);
            view.findViewById(R.id.live_status_retry).setOnClickListener(v -> {
                //点击刷新
                live_status_info.setVisibility(View.GONE);
                onRefreshLiveRoomInfo();
            });

            // Unlike the net-error path, the play-error path also releases the player, so a retry
            // must start playback again through the refresh.
            mPlayer.release();
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }


    @Override
    public void onCompletion() {
        Logger.i("onCompletion:");
        // A finished stream is not treated as final; a delayed refresh fetches the room status
        // again, limited by retryCount.
        delayRefreshLiveRoomInfo();
    }

    @Override
    public void onInfo(int what, int extra) {
        Logger.i("onInfo:" + "what:" + what + ":extra:" + extra);
    }

    @Override
    public void onPrepared() {
        try {
            Logger.i("onPrepared:");
            // If the watch-limit tip is showing, playback that became ready is paused at once and
            // the normal setup below is skipped.
            if (watchLimitTipIng) {
                mPlayer.onVideoPause();
                return;
            }
            // Order matters: old status views are cleared before the auto-hide is scheduled, so
            // the container that gets hidden no longer holds a loading or error view.
            clearLiveStatus();
            handlerHideControl();
            liveStatusNetMobile();
            liveLightForbid();

            if (mPlayer != null) {
                mPlayer.setMute(LiveFloatManager.getInstance().isMute());
            }
            // A successful prepare resets the counter, so delayRefreshLiveRoomInfo again allows
            // its full set of retries.
            retryCount = 0;
        } catch (Exception e) {
        }
    }

    private void clearLiveStatus() {
        if (live_status_info != null) {
            live_status_info.removeAllViews();
            live_status_info.setVisibility(View.GONE);
        }
        if (mPlayer != null) {
            mPlayer.setGuideView();
        }
    }


    @Override
    public void onStartPrepared() {
        Logger.i("onStartPrepared:");
        // The watch limit is checked before loading; when it applies, the limit tip is shown
        // instead of the loading view.
        if (UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), false)) {
            watchLimitTip(mLiveRoomInfo.getWl());
        } else {
            playerLoading();
        }
    }

    @Override
    public void netWorkError() {
        Logger.i("netWorkError:");
        liveStatusNetError();
    }

    @Override
    public void changeUiToError() {
        Logger.i("changeUiToError:");
        liveStatusPlayError();
    }

    @Override
    public void onClickUiToggle() {
        try {
            Logger.i("onClickUiToggle:");
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the live_refresh view reacts; clicks on any other view are ignored.
            if (v.getId() == R.id.live_refresh) {
                onRefreshLiveRoomInfo();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 播放加载中
     */
    private void playerLoading() {
        try {
            // The loading view replaces any earlier status view, and the pending hide is cancelled
            // so it stays visible until onPrepared clears it.
            mContainer.setVisibility(View.VISIBLE);
            live_status_info.setVisibility(View.VISIBLE);
            live_status_info.removeAllViews();
            View view = View.inflate(Utils.getApp(), R.layout.layout_live_status_loading, null);
            live_status_info.addView(view);
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }

    private void handlerHideControl() {
        try {
            // Any earlier delayed hide is cancelled first, so at most one is pending. If the
            // container is hidden or the player is not playing, nothing new is posted.
            if (hiding) {
                mHandler.removeMessages(HIDE_CONTROL);
            }
            if (mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                mHandler.sendEmptyMessageDelayed(HIDE_CONTROL, 3000);
                hiding = true;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        try {
            if (mPlayer != null) {
                // Resume refreshes room info only when playback is stopped and a URL was set
                // earlier, so a player that never got a stream is left alone.
                if (!mPlayer.isPlaying()) {
                    if (!StringUtils.isEmpty(mPlayer.getCurrentUrl())) {
                        onRefreshLiveRoomInfo();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        try {
            if (mPlayer != null) {
                // Pause is followed by release, so onResume must go through a room-info refresh to
                // play again.
                mPlayer.onVideoPause();
                mPlayer.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onBackPressed() {
        try {
            if (mPlayer != null) {
                // Detaches the player callbacks and always returns false.
                mPlayer.setVideoAllCallBack(null);
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void disEnable() {
        try {
            // Only the pending hide is cancelled; refresh messages already queued still run.
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }

    @Override
    public void onRefreshLiveRoomInfo() {
        try {
            // Posts the refresh at once on the main looper; the handler answers it by calling
            // LiveFloatManager for the room info.
            mHandler.sendEmptyMessage(mPlayer.hashCode());
        } catch (Exception e) {
        }
    }

    @Override
    public void handleMessages(List<BaseIMMessage> messages) {
        try {
            // Messages are handled in list order, and any exception ends the handling of the rest
            // of the list.
            for (BaseIMMessage message : messages) {
                // Type 2001 carries a LiveStatusMsg. Statuses 3 and 10 get a delayed refresh;
                // status 1 refreshes at once if not playing; statuses 2, 0 and -1 are copied into
                // the room, with reason and expiry, and shown through liveStatusError. Any other
                // status is ignored.
                if (message.getType() == 2001) {
                    LiveStatusMsg liveStatusMsg = (LiveStatusMsg) message.getContent();
                    // A status message for another room is skipped, and later messages in the same
                    // list are still handled.
                    if (!mLiveRoomInfo.getId().equals(liveStatusMsg.roomId)) {
                        continue;
                    }
                    if (liveStatusMsg.status == 3 || liveStatusMsg.status == 10) {
                        delayRefreshLiveRoomInfo();
                    } else if (liveStatusMsg.status == 1) {
                        if (!mPlayer.isPlaying()) {
                            onRefreshLiveRoomInfo();
                        }
                    } else if (liveStatusMsg.status == 2 || liveStatusMsg.status == 0 || liveStatusMsg.status == -1) {
                        mLiveRoomInfo.setStatus(liveStatusMsg.status);
                        mLiveRoomInfo.setCloseDesc(liveStatusMsg.reason);
                        mLiveRoomInfo.setCloseExpireTime(liveStatusMsg.expires);
                        liveStatusError();
                    }
                } else if (message.getType() == 20003) {
                    LiveHitsMsg hitsMsg = (LiveHitsMsg) message.getContent();
                    mLiveRoomInfo.setHits(hitsMsg.hits);
                } else if (message.getType() == 20019) {
                    watchLimitTipUpdate((UserLiveLimitGiftMsg) message.getContent());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts delayed refreshes since the last successful prepare.
     */
    int retryCount = 0;

    public void delayRefreshLiveRoomInfo() {
        // Calls proceed while retryCount is 0 through 5, so six delayed refreshes are posted
        // before the seventh call is dropped. onPrepared resets the count.
        if (retryCount > 5) {//超过5次不再重试
            return;
        }
        retryCount++;
        // The delay comes from TimeUtil.getRandom with bounds 1 and 3000 ms.
        mHandler.sendEmptyMessageDelayed(mPlayer.hashCode(), TimeUtil.getRandom(1L, 3000L));
    }

    @Override
    public void onHandlerMessage(android.os.Message msg) {
        try {
            // Same hide rule as the handler's HIDE_CONTROL branch, for messages delivered through
            // this listener method instead.
            if (msg.what == HIDE_CONTROL) {
                if (mContainer.getVisibility() == View.VISIBLE && mPlayer.isPlaying()) {
                    mContainer.setVisibility(View.GONE);
                    hiding = false;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void destroy() {
        try {
            if (mPlayer != null) {
                mPlayer.setVideoAllCallBack(null);
                mPlayer.release();
            }
            // A null token removes every message and callback on the handler, including pending
            // refreshes and hides.
            mHandler.removeCallbacksAndMessages(null);
            UserConfig.getInstance().observeOnUserUpdate(this, false);
        } catch (Exception e) {
        }
    }

    @Override
    public void updateRoomStatus(LiveRoomInfo roomInfo) {
        // The status reaction runs only when a room was already set, but updateLiveInfo below
        // always runs. It stores the new room and calls liveStatusError, so statuses 2, 0 and -1
        // pass through liveStatusError twice.
        if (mLiveRoomInfo != null) {
            mLiveRoomInfo = roomInfo;
            if (mLiveRoomInfo.getStatus() == 3 || mLiveRoomInfo.getStatus() == 10) {
                delayRefreshLiveRoomInfo();
            } else if (mLiveRoomInfo.getStatus() == 1) {
                if (!mPlayer.isPlaying()) {
                    onRefreshLiveRoomInfo();
                }
            } else if (mLiveRoomInfo.getStatus() == 2 || mLiveRoomInfo.getStatus() == 0 || mLiveRoomInfo.getStatus() == -1) {
                liveStatusError();
            }
        }
        updateLiveInfo(roomInfo);
    }

    public void onTick() {
        if (mLiveRoomInfo == null) {
            return;
        }
        // Playing state is read before any limit handling, so a tick that was playing still
        // reports watch time after a resolution switch.
        boolean timeTick = (mPlayer != null && mPlayer.isPlaying());
        if (watchLimitTipIng) {
            return;
        }
        // The per-tick check passes true where onStartPrepared passes false; when the limit
        // applies, the tip pauses playback.
        if (UserConfig.getInstance().checkWatchLimit(liveId, mLiveRoomInfo.getWl(), true)) {
            watchLimitTip(mLiveRoomInfo.getWl());
        } else {
            boolean loginTip = UserConfig.getInstance().tipLookLiveLogin;
            if (!loginTip) {
                boolean tip = UserConfig.getInstance().checkTipLookLiveLogin(true);
                // When checkTipLookLiveLogin returns true, playback above resolution level 2
                // switches to the room's low resolution and refreshes. Nothing changes if no low
                // resolution is set.
                if (tip) {
                    //切换到低清晰度播放
                    String lowResolution = mLiveRoomInfo.getLowResolution();
                    if (PlayerResolution.getResolutionLevel(mPlayer.getResolution()) > 2 && !StringUtils.isEmpty(lowResolution)) {
                        mPlayer.setResolutionChanging(false);
                        mPlayer.setTmpResolution(lowResolution, false);
                        onRefreshLiveRoomInfo();
                    }
                }
            }
        }
        // Watch reports are sent only for ticks where the player was playing and no limit tip was
        // showing.
        if (timeTick) {
            UserTaskReport.getInstance().checkWatchLiveReport(mLiveRoomInfo);
        }
    }

    private void watchLimitTipUpdate(UserLiveLimitGiftMsg giftMsg) {
        // Gift updates for another room or for a room without a watch limit are ignored; otherwise
        // the gift sum is stored with setDs.
        LiveWatchLimit watchLimit = mLiveRoomInfo.getWl();
        if (watchLimit != null && mLiveRoomInfo.getId().equals(giftMsg.roomId)) {
            watchLimit.setDs(giftMsg.dayGiftCoinSum);
            mLiveRoomInfo.setWl(watchLimit);
            // Only gift-type limits change with gifts sent. The last child is the tip view that
            // watchLimitTip added on top of the container.
            if (watchLimitTipIng && "giftCion".equals(watchLimit.getLt())) {
                // An empty container means no tip view is there to update or remove.
                if (mContainer.getChildCount() == 0) {
                    return;
                }
                // Once the limit no longer applies, the tip is removed, the flag is cleared and a
                // refresh restarts playback.
                if (!UserConfig.getInstance().checkWatchLimit(liveId, watchLimit, false)) {
                    watchLimitTipIng = false;
                    mContainer.removeViewAt(mContainer.getChildCount() - 1);
                    onRefreshLiveRoomInfo();
                    return;
                }
                View itemView = mContainer.getChildAt(mContainer.getChildCount() - 1);
                TextView titleView = itemView.findViewById(R.id.live_watch_limit_title);
                if (titleView == null) {
                    return;
                }
                // The remaining count is getDn() minus getDs(). For example, with getDn() 10 and a
                // new gift sum of 3 the title shows 7.
                SpanUtils.with(titleView)
                        .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10).append("" + (watchLimit.getDn() - watchLimit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10).append("个" + watchLimit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
            }
        }
    }


    private void watchLimitTip(final LiveWatchLimit watchLimit) {
        try {
            // Guards against stacking a second tip while one is shown.
            if (watchLimitTipIng) {
                return;
            }
            // Playback is paused before the tip appears, and the flag is set before the view is
            // added so that onPrepared and onTick see it.
            mPlayer.onVideoPause();
            watchLimitTipIng = true;
            View itemView = ViewUtils.layoutId2View(R.layout.layout_live_watch_limit_float);
            // The tip is added on top of the control container and the status view is hidden.
            live_status_info.setVisibility(View.GONE);
            mContainer.addView(itemView);
            mContainer.setVisibility(View.VISIBLE);
            TextView titleView = itemView.findViewById(R.id.live_watch_limit_title);
            TextView subtitleView = itemView.findViewById(R.id.live_watch_limit_subtitle);
            // The limit type picks the text: "giftCion" shows the remaining gift count and
            // getOwt() as hours, "login" shows the login text, and any other value shows the
            // app-update text.
            if ("giftCion".equals(watchLimit.getLt())) {
                SpanUtils.with(titleView)
                        .append("送主播").setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10).append("" + (watchLimit.getDn() - watchLimit.getDs())).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933))
                        .appendSpace(10).append("个" + watchLimit.getGn()).setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
                SpanUtils.with(subtitleView).append("畅享")
                        .setForegroundColor(ColorUtils.getColor(R.color.white))
                        .appendSpace(10).append("" + watchLimit.getOwt()).setForegroundColor(ColorUtils.getColor(R.color.color_FF9933)).appendSpace(10)
                        .append("小时高清直播").setForegroundColor(ColorUtils.getColor(R.color.white)).create();
            } else if ("login".equals(watchLimit.getLt())) {
                titleView.setText(R.string.live_watch_limit_login_des);
                subtitleView.setText(R.string.live_watch_limit_des);
            } else {
                titleView.setText(R.string.live_watch_limit_app_update_des);
                subtitleView.setText(R.string.live_watch_limit_des);
            }
            // A click on the tip hands control to the OnOperateListener through backLiveRoom.
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> backLiveRoom());
            // Cancelling the hide keeps the container and the tip visible.
            mHandler.removeMessages(HIDE_CONTROL);
        } catch (Exception e) {
        }
    }

    private void backLiveRoom() {
        // Does nothing if no listener was set through setOnClickListener.
        if (listener != null) {
            listener.onBackLiveRoom();
        }
    }

    public void setOnClickListener(OnOperateListener listener) {
        this.listener = listener;
    }

    public interface OnOperateListener {
        void onBackLiveRoom();
    }


}
