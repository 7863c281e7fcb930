/*
 * Live stream player view for a floating window. It extends LivePlayer with four additions: a
 * one-time guide overlay, a mute toggle, a close button and an error label, all inflated from
 * layout_floating_video. Playback starts in startPrepare, which takes over the shared
 * GSYVideoManager and requests audio focus. The manager's callbacks keep the local playing flag
 * current and pass events on to mPlayerListener. The mute state is stored in GSYVideoManager and
 * copied into LiveFloatManager, and checkVoiceStatus redraws the voice icon from the manager's
 * flag.
 */
package com.talreria.common.ui.live.player;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.user.UserConfig;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public class LiveFloatingPlayer extends LivePlayer {

    private View mGuideView;
    private ImageView mVoiceBtn;

    public LiveFloatingPlayer(Context context) {
        super(context);
    }

    public LiveFloatingPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the base set-up and uses whatever context the view was created with, since
     * getActivityContext returns getContext. In edit mode it stops after finding the surface
     * container, so the layout preview never reads display metrics or the audio service and never
     * wires the custom views. An exception is only printed, which leaves the view partly
     * initialised.
     */
    @Override
    protected void init(Context context) {
        try {
            if (getActivityContext() != null) {
                mContext = getActivityContext();
            } else {
                mContext = context;
            }

            initInflate(mContext);
            mTextureViewContainer = findViewById(R.id.surface_container);
            if (isInEditMode())
                return;
            mScreenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
            mScreenHeight = getActivityContext().getResources().getDisplayMetrics().heightPixels;
            mAudioManager = (AudioManager) getActivityContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            initCustomViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires three views: tapping the guide overlay dismisses it for good, the voice button toggles
     * mute, and the close button shuts the float window. It then paints the voice icon. If one id
     * is missing, findViewById returns null and the exception is caught, so the views after it
     * stay unwired.
     */
    private void initCustomViews() {
        try {
            mGuideView = findViewById(R.id.ll_guide);
            mGuideView.setOnClickListener(view -> dismissGuide());
            mVoiceBtn = findViewById(R.id.iv_voice_btn);
            mVoiceBtn.setOnClickListener(view -> setMute());
            // The tip dialog is requested before the float view is closed, in that order.
            findViewById(R.id.iv_close).setOnClickListener(v -> {
                LiveFloatManager.getInstance().showFloatWindowTipDialog();
                LiveFloatManager.getInstance().closeFloatView();
            });
            checkVoiceStatus();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public FrameLayout getSurfaceContainer() {
        return (FrameLayout) mTextureViewContainer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_floating_video;
    }

    /**
     * Maps a status code onto the error label: -1 shows live_status_anchor_closed, 1 hides the
     * label, and any other value, such as 0, shows live_status_anchor_off_line. If the label is
     * absent from the layout, nothing changes.
     */
    public void setPlayStatusView(int status) {
        try {
            TextView errorView = findViewById(R.id.player_error);
            if (status == -1) {
                if (errorView != null) {
                    errorView.setText(R.string.live_status_anchor_closed);
                    errorView.setVisibility(VISIBLE);
                }
            } else if (status == 1) {
                if (errorView != null)
                    errorView.setVisibility(GONE);
            } else {
                if (errorView != null) {
                    errorView.setText(R.string.live_status_anchor_off_line);
                    errorView.setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggle that reads the manager's current flag and inverts it, so false becomes true. The new
     * value is written to GSYVideoManager and LiveFloatManager so both hold the same state, and
     * then the icon is redrawn.
     */
    public void setMute() {
        boolean needMute = !GSYVideoManager.instance().isNeedMute();
        GSYVideoManager.instance().setNeedMute(needMute);
        LiveFloatManager.getInstance().setMute(needMute);
        checkVoiceStatus();
    }

    /**
     * Sets an explicit mute state instead of toggling, and keeps both managers and the icon in
     * step.
     */
    public void setMute(boolean needMute) {
        GSYVideoManager.instance().setNeedMute(needMute);
        LiveFloatManager.getInstance().setMute(needMute);
        checkVoiceStatus();
    }

    /**
     * The icon follows GSYVideoManager's flag, so a mute change made directly on the manager only
     * shows after this method is called again.
     */
    public void checkVoiceStatus() {
        boolean needMute = GSYVideoManager.instance().isNeedMute();
        if (mVoiceBtn != null) {
            mVoiceBtn.setImageResource(needMute ? R.drawable.icon_float_voice_off : R.drawable.icon_float_voice_on);
        }
    }

    /**
     * Claims the shared GSYVideoManager for this view. Whatever listener is still registered first
     * receives onCompletion, so the previous player tears down before this view becomes the
     * listener.
     */
    @Override
    protected void startPrepare() {
        try {
            if (getGSYVideoManager().listener() != null) {
                getGSYVideoManager().listener().onCompletion();
            }
            getGSYVideoManager().setListener(this);
            getGSYVideoManager().setPlayTag("live_float_window_tag");
            getGSYVideoManager().setPlayPosition(mPlayPosition);
            // Asks for transient focus on the music stream. onAutoCompletion and onCompletion give
            // it up using the same listener.
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mBackUpPlayingBufferState = -1;
            getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
            // The state moves to preparing only after prepare has been issued, and mPlayerListener
            // hears onStartPrepared after that.
            setStateAndUi(CURRENT_STATE_PREPAREING);
            if (mPlayerListener != null) {
                mPlayerListener.onStartPrepared();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the end of the stream. It empties the surface container, clears the last listener
     * unless the player is fullscreen, and drops audio focus and network tracking. onAutoComplete
     * reaches mVideoAllCallBack only while this view is still the manager's current media
     * listener.
     */
    @Override
    public void onAutoCompletion() {
        try {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            mSaveChangeViewTIme = 0;
            if (mTextureViewContainer.getChildCount() > 0) {
                mTextureViewContainer.removeAllViews();
            }
            if (!mIfCurrentIsFullscreen) {
                getGSYVideoManager().setLastListener(null);
            }
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
            releaseNetWorkState();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onAutoComplete");
                mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when another player takes the manager or when playback stops. It clears playing, resets
     * the UI to normal and removes the texture view. When not fullscreen it unhooks both manager
     * listeners so no further callbacks arrive here. The manager's stored video size is reset to 0
     * by 0.
     */
    @Override
    public void onCompletion() {
        try {
            playing = false;
            //make me normal first
            setStateAndUi(CURRENT_STATE_NORMAL);
            mSaveChangeViewTIme = 0;
            if (mTextureViewContainer.getChildCount() > 0) {
                mTextureViewContainer.removeAllViews();
            }
            if (!mIfCurrentIsFullscreen) {
                getGSYVideoManager().setListener(null);
                getGSYVideoManager().setLastListener(null);
            }
            getGSYVideoManager().setCurrentVideoHeight(0);
            getGSYVideoManager().setCurrentVideoWidth(0);

            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
            releaseNetWorkState();
            if (mPlayerListener != null) {
                mPlayerListener.onCompletion();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Info codes 1, 2 and 3 set playing. Each info event is also forwarded to mPlayerListener when
     * one is set.
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == 1 || what == 2 || what == 3) {
            playing = true;
        }
        if (mPlayerListener != null) {
            mPlayerListener.onInfo(what, extra);
        }
    }

    /**
     * Any error clears playing and resets the voice and live player flags before the listener
     * switches its UI to the error state.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        playing = false;
        setVoicePlayer(false);
        setMLivePlayer(false);
        if (mPlayerListener != null) {
            mPlayerListener.changeUiToError();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        this.playing = true;
        if (mPlayerListener != null) {
            mPlayerListener.onPrepared();
        }
    }

    /**
     * Besides the base pause, this drives the lifecycle of the attached web view when mAgentWeb
     * exists. A failure there is only printed.
     */
    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (playing) {
            playing = false;
        }
        try {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onPause();
                mAgentWeb.getWebCreator().getWebView().resumeTimers();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        try {
            if (mAgentWeb != null) {
                mAgentWeb.getWebLifeCycle().onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the view's own context. init and showWifiDialog both build on it.
     */
    @Override
    protected Context getActivityContext() {
        return getContext();
    }

    /**
     * 显示wifi确认框
     */
    @Override
    protected void showWifiDialog() {
        // With no network available the prompt is skipped and playback starts at once. Otherwise
        // startPlayLogic runs only after the user confirms, and cancelling just dismisses the
        // dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            startPlayLogic();
        });
        builder.setNegativeButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        // The dialog window gets an overlay type so it can show above other apps:
        // TYPE_APPLICATION_OVERLAY from Android O onwards, TYPE_SYSTEM_ALERT before that. Both
        // require the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        alertDialog.show();
    }

    /**
     * Sets the width and height in m_live's layout params to MATCH_PARENT. A null m_live returns
     * without doing anything.
     */
    @Override
    public void fitMLiveSize() {
        try {
            if (m_live == null)
                return;
            ViewGroup.LayoutParams layoutParams = m_live.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores in UserConfig that the guide has been seen, which makes setGuideView keep it hidden
     * from then on, and hides it now.
     */
    public void dismissGuide() {
        UserConfig.getInstance().setFloatGuideShow(true);
        if (mGuideView != null)
            mGuideView.setVisibility(GONE);
    }

    /**
     * Only asks the listener to reload the live room info; this method itself does not restart
     * playback.
     */
    @Override
    public void onRefresh() {
        try {
            if (mPlayerListener != null) {
                mPlayerListener.onRefreshLiveRoomInfo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After the base release, resets the same two flags that onError resets.
     */
    @Override
    public void release() {
        super.release();
        setVoicePlayer(false);
        setMLivePlayer(false);
    }

    /**
     * Uses the same label as setPlayStatusView, so a later status of 1 hides this message again.
     */
    @Override
    public void netWorkError() {
        super.netWorkError();
        TextView errorView = findViewById(R.id.player_error);
        if (errorView != null) {
            errorView.setText(R.string.network_error);
            errorView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected boolean isShowNetConfirm() {
        return false;
    }

    /**
     * The guide stays visible until dismissGuide has stored the flag in UserConfig.
     */
    public void setGuideView() {
        if (mGuideView != null)
            mGuideView.setVisibility(UserConfig.getInstance().getFloatGuideShow() ? GONE : VISIBLE);
    }
}
